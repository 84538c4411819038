/*
 * Opens the wallpaper gallery on top of the start screen, which stays on the back stack so back
 * returns to it.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.content.Intent;
import android.view.View;

class StartMainActivityListener implements View.OnClickListener {
   final FirstPageActivity activity;

    StartMainActivityListener(FirstPageActivity activity) {
        this.activity=activity;
    }

    public void onClick(View v) {
    	Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);

    }
}
