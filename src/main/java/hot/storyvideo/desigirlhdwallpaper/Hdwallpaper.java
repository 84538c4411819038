/*
 * Application entry point that logs startup and opens the asset source streams before the base
 * onCreate runs.
 */
package hot.storyvideo.desigirlhdwallpaper;

import android.app.Application;

public class Hdwallpaper extends Application {
	@Override
	public void onCreate() {
		AppLog.log("WallpaperApplication :: onCreate");
		AssetLoader.loadSources(this);
		super.onCreate();
	}
}
