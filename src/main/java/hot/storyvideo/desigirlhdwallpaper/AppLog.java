/*
 * Writes debug log messages under a tag taken from the application class's simple name.
 */
package hot.storyvideo.desigirlhdwallpaper;

import android.util.Log;

public class AppLog {
	
    private static final String TAG = Hdwallpaper.class.getSimpleName();

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
