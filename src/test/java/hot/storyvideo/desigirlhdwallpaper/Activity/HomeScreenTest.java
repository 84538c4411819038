/*
 * Robolectric tests of the home screen: asset font, loading dialog, the four buttons and the ads.
 * Each test builds a fresh home activity, and click() presses a view and returns the intent it
 * started, read from the activity's shadow, so each check is on the intent rather than on another
 * screen.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import hot.storyvideo.desigirlhdwallpaper.LoadingDialog;
import hot.storyvideo.desigirlhdwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The home screen's buttons, font, loading dialog and ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final FirstPageActivity home = Robolectric.buildActivity(FirstPageActivity.class).setup().get();

    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void titleAndButtonsUseAssetFontAndLoadingDialogIsBuilt() {
        // The title's typeface must be loaded and not the default, and all four buttons must share
        // that exact Typeface object.
        Typeface font = ((TextView) home.findViewById(R.id.txtActionBarTitle)).getTypeface();
        assertNotNull(font);
        assertNotSame(Typeface.DEFAULT, font);
        for (int id : new int[] {R.id.btnWallpaper, R.id.btnShareApp, R.id.btnRateApp, R.id.btnMoreApp}) {
            assertSame(font, ((TextView) home.findViewById(id)).getTypeface());
        }
        // LoadingDialog.dialog is static and the test expects it to exist once the home screen is
        // set up; its message is read from the dialog's private mMessage field.
        assertEquals("Please wait...", ReflectionHelpers.getField(LoadingDialog.dialog, "mMessage").toString());
    }

    @Test
    public void wallpaperButtonOpensBrowser() {
        assertEquals(MainActivity.class.getName(), click(R.id.btnWallpaper).getComponent().getClassName());
    }

    @Test
    public void shareButtonSharesStoreLinkThroughChooser() {
        Intent chooser = click(R.id.btnShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The expected link ends with the package name under which the tests run.
        assertEquals("https://play.google.com/store/apps/details?id=hot.storyvideo.desigirlhdwallpaper",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndMoreOpenStorePages() {
        // Rate opens the market-scheme page for this package; More opens the web developer page.
        assertEquals("market://details?id=hot.storyvideo.desigirlhdwallpaper", click(R.id.btnRateApp).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample Apps Dev",
                click(R.id.btnMoreApp).getDataString());
    }

    @Test
    public void rateAndMoreFallBackWhenNoAppTakesTheStoreLink() {
        // With activity checks on, starting an intent that nothing resolves fails, so only the two
        // registered fallbacks, the http details link and a market search, can open.
        shadowOf(home.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=hot.storyvideo.desigirlhdwallpaper";
        for (String fallback : new String[] {web, "market://search?q=Wallpapers"}) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallback));
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "viewer";
            info.activityInfo.name = "Viewer";
            shadowOf(home.getPackageManager()).addResolveInfoForIntent(intent, info);
        }
        // Rate's market link has no handler, so it falls back to the http page; More's developer
        // page has none, so it falls back to the search.
        assertEquals(web, click(R.id.btnRateApp).getDataString());
        assertEquals("market://search?q=Wallpapers", click(R.id.btnMoreApp).getDataString());
    }

    @Test
    public void bannerAndLoadedInterstitialShow() {
        assertTrue(((ViewGroup) home.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
        // Idling runs the stub's posted load, after which the interstitial is loaded and its
        // dialog is showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.interstitialAd.isLoaded());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
