package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.content.Intent;

class SplashTimerThread extends Thread {
	final SplashScreen activity;

	SplashTimerThread(SplashScreen activity){
		this.activity=activity;
	}
	@Override
	public void run(){
		try {
			// Waits for the splash delay or until a touch wakes this thread
			synchronized (this) {
				// Waits on this thread's own monitor, which SplashScreen.onTouchEvent notifies.
				wait(activity.splashDelay);			}
		} catch (InterruptedException ex) {
		} finally {
			// Runs after a timeout, a touch or an interrupt alike; the first page opens unless back closed the splash.
			if (!activity.isFinishing()) {
				activity.finish();
				Intent firstPageIntent = new Intent();
				firstPageIntent.setClass(activity, FirstPageActivity.class);
				activity.startActivity(firstPageIntent);			try {
					sleep(activity.splashDelay);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
