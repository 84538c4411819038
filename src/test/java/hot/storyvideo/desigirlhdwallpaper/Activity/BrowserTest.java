/*
 * Robolectric tests of the wallpaper browser: ads, the 64-page pager, arrow buttons and the set,
 * save and share actions. Each test gets a fresh browser opened as the app opens it, by clicking
 * the home screen's button and starting the intent it records. Pages are told apart by the colour
 * of pixel (5, 5), compared exactly for decoded bitmaps and within a margin where the image went
 * through JPEG.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import hot.storyvideo.desigirlhdwallpaper.R;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallpaper browser, opened from the home screen's Wallpaper button. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private final MainActivity browser = open();

    private static MainActivity open() {
        FirstPageActivity home = Robolectric.buildActivity(FirstPageActivity.class).setup().get();
        home.findViewById(R.id.btnWallpaper).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Decodes the page's resource afresh, so the result does not depend on the pager's own
     * bitmaps, some of which get recycled.
     */
    private int colourOf(int page) {
        return BitmapFactory.decodeResource(browser.getResources(), browser.imageIds[page]).getPixel(5, 5);
    }

    /**
     * Compares two ARGB ints one byte at a time; each byte must differ by under 8. For example
     * 0xFF102030 against 0xFF132231 differs by 1, 2, 3 and 0 from the low byte up, and passes.
     */
    private static void assertNear(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            assertTrue(Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) < 8);
        }
    }

    private void click(int id) {
        browser.findViewById(id).performClick();
        // Runs whatever the click posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerAndLoadedInterstitialShow() {
        assertTrue(((ViewGroup) browser.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
        // The stub interstitial reports loaded through a post, so isLoaded and the shown dialog
        // only hold after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(browser.interstitialAd.isLoaded());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pagerShowsEachImageAndReleasesDestroyedPages() {
        assertEquals(64, browser.viewPager.getAdapter().getCount());
        Set<ImageView> first = new HashSet<>();
        for (int i = 0; i < browser.viewPager.getChildCount(); i++) {
            first.add((ImageView) browser.viewPager.getChildAt(i));
        }
        browser.viewPager.setCurrentItem(10, false);
        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < browser.viewPager.getChildCount(); i++) {
            ImageView page = (ImageView) browser.viewPager.getChildAt(i);
            shown.add(((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(5, 5));
        }
        // After a jump to 10 without animation the pager holds exactly items 9, 10 and 11.
        assertEquals(Set.of(colourOf(9), colourOf(10), colourOf(11)), shown);
        // Every view built around the start page has been destroyed: its bitmap is recycled and it
        // has no parent.
        for (ImageView gone : first) {
            assertTrue(((BitmapDrawable) gone.getDrawable()).getBitmap().isRecycled());
            assertNull(gone.getParent());
        }
    }

    @Test
    public void arrowButtonsMoveOnePage() {
        click(R.id.rightButton);
        assertEquals(1, browser.viewPager.getCurrentItem());
        click(R.id.leftButton);
        assertEquals(0, browser.viewPager.getCurrentItem());
    }

    @Test
    public void arrowButtonsStayAtEndsOfPager() {
        // At item 0 the left arrow leaves the pager where it is; at 63, the last of 64 items, so
        // does the right arrow.
        click(R.id.leftButton);
        assertEquals(0, browser.viewPager.getCurrentItem());
        browser.viewPager.setCurrentItem(63, false);
        click(R.id.rightButton);
        assertEquals(63, browser.viewPager.getCurrentItem());
    }

    @Test
    public void arrowButtonGreysWhilePressedAndStillClicks() {
        Button right = browser.findViewById(R.id.rightButton);
        long now = SystemClock.uptimeMillis();
        // Pressing greys the button with a colour filter on its background while the other arrow
        // stays unfiltered, and lifting clears the filter before the click moves one page.
        right.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNotNull(right.getBackground().getColorFilter());
        assertNull(browser.findViewById(R.id.leftButton).getBackground().getColorFilter());
        right.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertNull(right.getBackground().getColorFilter());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, browser.viewPager.getCurrentItem());
    }

    @Test
    public void setButtonSetsCurrentPageAsScreenSizedWallpaper() throws Exception {
        browser.viewPager.setCurrentItem(3, false);
        browser.findViewById(R.id.assignWallpaperButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The set action finishes off the main thread: polls up to 500 times 10 ms, idling the
        // looper each round so work posted to the main thread can run.
        for (int i = 0; i < 500 && dialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.isShowing());
        assertEquals(" Set as Successfully..", ShadowToast.getTextOfLatestToast());
        // The shadow wallpaper manager keeps the bitmap; it must match the screen's pixel size and
        // still show page 3's colour.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(browser)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        DisplayMetrics screen = browser.getResources().getDisplayMetrics();
        assertEquals(screen.widthPixels, wallpaper.getWidth());
        assertEquals(screen.heightPixels, wallpaper.getHeight());
        assertEquals(colourOf(3), wallpaper.getPixel(5, 5));
    }

    @Test
    public void saveButtonWritesCurrentPageAsJpeg() {
        // A real host path; whether the folder and its parent existed is noted so the cleanup
        // removes only what the save created.
        File folder = new File("/sdcard/Girl wallpaper/");
        File sdcard = folder.getParentFile();
        boolean folderExisted = folder.exists();
        boolean sdcardExisted = sdcard.exists();
        Set<String> before = new HashSet<>();
        // list() returns null when the folder is missing.
        if (folder.list() != null) {
            before.addAll(Set.of(folder.list()));
        }
        browser.viewPager.setCurrentItem(5, false);
        click(R.id.btnSaveWallpaper);
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
        // The saved file is the one name not seen before; it is decoded, then deleted with any
        // folders the test caused, before the asserts so a failure leaves nothing behind.
        for (String name : folder.list()) {
            if (!before.contains(name)) {
                File saved = new File(folder, name);
                Bitmap image = BitmapFactory.decodeFile(saved.getPath());
                saved.delete();
                if (!folderExisted) {
                    folder.delete();
                }
                if (!sdcardExisted) {
                    sdcard.delete();
                }
                // The name must be eight digits, an underscore, six digits and .jpg.
                assertTrue(name, name.matches("\\d{8}_\\d{6}\\.jpg"));
                assertNear(colourOf(5), image.getPixel(5, 5));
                return;
            }
        }
        // Reached only if no new file appeared in the folder.
        throw new AssertionError("nothing saved");
    }

    @Test
    public void shareButtonSendsCurrentPageImageThroughChooser() throws Exception {
        browser.viewPager.setCurrentItem(7, false);
        click(R.id.btnShareWallpaper);
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The stream is a content Uri, which the test reads back through the content resolver and
        // compares within the JPEG margin.
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        Bitmap shared = BitmapFactory.decodeStream(browser.getContentResolver().openInputStream(image));
        assertNear(colourOf(7), shared.getPixel(5, 5));
    }

    @Test
    public void saveThatCannotWriteSaysItFailed() {
        File folder = new File("/sdcard/Girl wallpaper/");
        boolean folderExisted = folder.exists();
        boolean sdcardExisted = folder.getParentFile().exists();
        // A name inside a missing subfolder makes the write fail; the cleanup then removes the
        // folders if they were not there before the call.
        browser.saveBitmap(BitmapFactory.decodeResource(browser.getResources(), browser.imageIds[0]), "no such folder/x");
        if (!folderExisted) {
            folder.delete();
        }
        if (!sdcardExisted) {
            folder.getParentFile().delete();
        }
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
    }
}
