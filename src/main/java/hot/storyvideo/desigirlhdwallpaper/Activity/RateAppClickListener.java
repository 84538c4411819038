/*
 * Opens this app's own store listing so the user can rate it, building the address from the
 * running package name.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateAppClickListener implements View.OnClickListener {
   final FirstPageActivity activity;

    RateAppClickListener(FirstPageActivity activity) {
        this.activity=activity;
    }

    public void onClick(View v) {
        Uri marketUri = Uri.parse("market://details?id="
                + activity.getPackageName());
        Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        // The market link needs an activity that handles it. If none exists, the same listing is
        // opened as an http address in whatever handles web links.
        try {
            activity.startActivity(rateAppIntent);
        } catch (ActivityNotFoundException e) {
            Intent visitPlayStoreIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + activity.getPackageName()));
            activity.startActivity(visitPlayStoreIntent);
        }

    }
}
