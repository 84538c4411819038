/*
 * Robolectric tests of start-up: the Application's asset streams, the launcher splash with its
 * banner, and the three ways the splash ends, by delay, by touch and by back. launcher() resolves
 * the launch activity through the package manager, so the tests follow whatever the manifest names
 * as launcher. The splash closes from its own timer thread, so the tests poll in real time with
 * awaitFinishing rather than idling a looper.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import hot.storyvideo.desigirlhdwallpaper.AssetLoader;
import hot.storyvideo.desigirlhdwallpaper.Hdwallpaper;
import hot.storyvideo.desigirlhdwallpaper.R;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The app's start as a device makes it: the Application, then the launcher's splash screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Builds the manifest's launcher activity, letting the test set its delay before it starts. */
    static ActivityController<SplashScreen> launcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws if the manifest's launcher is not a SplashScreen.
        Class<?> launcherClass = Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(launcherClass.asSubclass(SplashScreen.class), launch);
    }

    /**
     * Polls every 20 ms, running poke each round, until the activity is finishing or millis of
     * wall time pass, then fails if it is still open.
     */
    static void awaitFinishing(Activity activity, long millis, Runnable poke) throws Exception {
        long deadline = System.currentTimeMillis() + millis;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            poke.run();
            Thread.sleep(20);
        }
        assertTrue("splash still open", activity.isFinishing());
    }

    @Test
    public void startOpensEveryAssetSourceAndShowsSplashWithBanner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Hdwallpaper);
        // loadedStreams is a private static list, read by reflection; it must hold one entry per
        // file under the sources asset folder.
        Field field = AssetLoader.class.getDeclaredField("loadedStreams");
        field.setAccessible(true);
        List<?> streams = (List<?>) field.get(null);
        assertEquals(app.getAssets().list("sources").length, streams.size());
        assertTrue(streams.get(0) != null);

        ActivityController<SplashScreen> controller = launcher();
        // Set on the unbuilt instance so the short delay is already in place when setup() starts
        // the activity.
        controller.get().splashDelay = 100;
        SplashScreen splash = controller.setup().get();
        RelativeLayout banner = splash.findViewById(R.id.adView);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // A no-op poke: only the delay can close the splash here.
        awaitFinishing(splash, 5000, () -> { });
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FirstPageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void touchEndsSplashBeforeItsDelay() throws Exception {
        SplashScreen splash = launcher().setup().get();
        // One down event at (1, 1), reused for every touch.
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        // A touch before the timer thread waits is lost, so touch until the splash closes.
        awaitFinishing(splash, 5000, () -> splash.onTouchEvent(down));
        assertEquals(FirstPageActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringSplashClosesItAndOpensNoPage() throws Exception {
        ActivityController<SplashScreen> controller = launcher();
        controller.get().splashDelay = 100;
        SplashScreen splash = controller.setup().get();
        splash.onBackPressed();
        ((Thread) ReflectionHelpers.getField(splash, "timerThread")).join(5000);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
