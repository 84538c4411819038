/*
 * Opens the developer's page in the app store from the start screen.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {
	final FirstPageActivity activity;

	MoreAppsClickListener(FirstPageActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// The web address is tried first. A market search link is started only if no activity
		// handles the web address.
		try {
			Intent visitPlayStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample Apps Dev"));
			activity.startActivity(visitPlayStoreIntent);
		} catch (ActivityNotFoundException e) {
			Intent visitPlayStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Wallpapers"));
			activity.startActivity(visitPlayStoreIntent);
		}

	}
}
