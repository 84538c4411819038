/*
 * Shows a splash layout with a banner ad; SplashTimerThread then opens the start screen after
 * splashDelay, or sooner on a touch. The activity and the thread share the thread object as a
 * monitor: a touch calls notifyAll on it to end the wait early. Back finishes this activity and
 * then interrupts the thread, which sees isFinishing and opens nothing.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import hot.storyvideo.desigirlhdwallpaper.R;

public class SplashScreen extends Activity {

	/**
	 * Delay in milliseconds: 10 * 1000 gives 10 seconds.
	 */
	protected int splashDelay = 10*1000;
	private Thread timerThread;

	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	
		setContentView(R.layout.activity_splash_screen);
		
		 try {
	            AdView adView = new AdView(this);
	            adView.setAdSize(AdSize.BANNER);
	            adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
	            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adView);
	            adContainer.addView(adView);
	            AdRequest adRequest = new AdRequest.Builder()
	                    .build();
	            adView.loadAd(adRequest);
	        } catch (Exception e) {
	        }
	
		timerThread = new SplashTimerThread(this);
		timerThread.start();

	}
	

	// Touching the screen wakes the timer thread and ends the splash early
	@Override
	public boolean onTouchEvent(MotionEvent evt) {
		if (evt.getAction() == MotionEvent.ACTION_DOWN) {
			// notifyAll requires holding the monitor, so the lock is taken on the same object the
			// thread waits on.
			synchronized (timerThread) {
				timerThread.notifyAll();
			}
		}
		return true;
	}

	// Back closes the splash for good; the timer thread then opens no page.
	@Override
	public void onBackPressed() {
		// finish runs before interrupt so isFinishing is already true when the thread wakes.
		finish();
		timerThread.interrupt();
	}
	
}
