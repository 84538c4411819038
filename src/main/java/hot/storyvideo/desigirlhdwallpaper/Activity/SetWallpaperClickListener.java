/*
 * Starts a new SetWallpaperTask on each tap, because an AsyncTask instance can execute only once.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.view.View;

class SetWallpaperClickListener implements View.OnClickListener {

	final MainActivity activity;

	SetWallpaperClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
        new SetWallpaperTask(activity).execute();
	}
	
}
