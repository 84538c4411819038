/*
 * Advances the gallery one page. On the last page the pager clamps the index to the last item, so
 * the tap changes nothing.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {

	final MainActivity activity;

	NextPageClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
				
				int currentPageIndex = activity.viewPager.getCurrentItem();
		        activity.viewPager.setCurrentItem(currentPageIndex + 1);
	}
	
}
