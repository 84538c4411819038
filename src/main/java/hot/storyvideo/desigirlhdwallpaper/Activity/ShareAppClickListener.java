/*
 * Click handler that shares the store link for the running package as plain text, addressed to the
 * activity it was built with.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.content.Intent;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
	final FirstPageActivity activity;

	ShareAppClickListener(FirstPageActivity activity) {
		this.activity = activity;
	}

	// Shares the app's store page as plain text through a chooser
	public void onClick(View v) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The package name is read from the activity at click time.
		shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
				+ activity.getPackageName());
		activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
	}
}
