/*
 * Moves the gallery back one page. On the first page the index -1 is clamped to 0 by the pager, so
 * nothing changes.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {

	final MainActivity activity;

	PreviousPageClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		int currentPageIndex = activity.viewPager.getCurrentItem();
        activity.viewPager.setCurrentItem(currentPageIndex - 1);
	}
	
}
