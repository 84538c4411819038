/*
 * Shows the wallpaper gallery. A ViewPager backed by ImagePagerAdapter pages through the images,
 * arrow buttons step one page at a time, and separate listeners share, save or set the current
 * page as wallpaper. Those listeners reach into this activity's package-visible fields (viewPager,
 * imageIds, progressDialog, interstitialAd and currentDrawable), which form the state they share.
 * The pager's current position is used as an index into imageIds, so its order must match the
 * adapter's own list. Banner and interstitial ads load on create, as on the start screen.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import hot.storyvideo.desigirlhdwallpaper.ButtonTintTouchListener;
import hot.storyvideo.desigirlhdwallpaper.ImagePagerAdapter;
import hot.storyvideo.desigirlhdwallpaper.LoadingDialog;
import hot.storyvideo.desigirlhdwallpaper.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends Activity {
	/**
	 * Drawable ids in pager order, 64 entries, so valid indices run from 0 to 63. Saving and
	 * setting the wallpaper index this array by the pager's current item, so it must hold the same
	 * ids in the same order as ImagePagerAdapter.imageIds.
	 */
	int[] imageIds = { 
				R.drawable.x2, R.drawable.x3,R.drawable.x4,R.drawable.x5,R.drawable.x6, R.drawable.x22,
				R.drawable.x37, R.drawable.x51, R.drawable.x7, R.drawable.x23, R.drawable.x38, R.drawable.x52, R.drawable.x8,
				R.drawable.x24, R.drawable.x39, R.drawable.x53, R.drawable.x9, R.drawable.x25, R.drawable.x40, R.drawable.x54,
				R.drawable.x10, R.drawable.x26, R.drawable.x41, R.drawable.x55,  R.drawable.x11,
				R.drawable.x27,R.drawable.x41, R.drawable.x56, R.drawable.x12, R.drawable.x28, R.drawable.x42, 
				R.drawable.x57,  R.drawable.x13,  R.drawable.x29, R.drawable.x43, R.drawable.x58,  R.drawable.x14,
				R.drawable.x30,  R.drawable.x44, R.drawable.x59,  R.drawable.x15, R.drawable.x31, R.drawable.x45,
				R.drawable.x60,  R.drawable.x16,  R.drawable.x32, R.drawable.x46,R.drawable.x61,  R.drawable.x17,
				R.drawable.x33, R.drawable.x47, R.drawable.x62,  R.drawable.x18,  R.drawable.x34, R.drawable.x48,
				R.drawable.x63,  R.drawable.x19,  R.drawable.x35,R.drawable.x49, R.drawable.x64,  R.drawable.x20,
				R.drawable.x36, R.drawable.x50, R.drawable.x65

	};
	/**
	 * Package-visible so the page, save and wallpaper listeners can read and move the current
	 * item.
	 */
	ViewPager viewPager;
	private Button leftButton,rightButton;
	private TextView assignButton;
	/**
	 * Assigned by SetWallpaperTask before it runs and dismissed when it finishes. It stays null
	 * until the first set-wallpaper tap.
	 */
	ProgressDialog progressDialog;
	 InterstitialAd interstitialAd;
	/**
	 * Written by SetWallpaperTask with the drawable for the page being set.
	 */
	Drawable currentDrawable;

	/**
	 * Must run before bindListeners and setupPager, which use the fields it fills.
	 */
	private void findViews() {
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		leftButton = (Button) findViewById(R.id.leftButton);
		rightButton = (Button) findViewById(R.id.rightButton);
	}

	@SuppressLint("HandlerLeak")
	private void bindListeners() {
		leftButton.setOnClickListener(new PreviousPageClickListener(this));
		rightButton.setOnClickListener(new NextPageClickListener(this));

		// The touch listeners only tint the buttons and return false, so the click listeners above
		// still fire.
		leftButton.setOnTouchListener(new ButtonTintTouchListener(leftButton));
		rightButton.setOnTouchListener(new ButtonTintTouchListener(rightButton));
	}

	/**
	 * The adapter has its own id list, so pager positions map to imageIds only while both lists
	 * stay in step.
	 */
	private void setupPager() {
		ImagePagerAdapter adapter = new ImagePagerAdapter(this);
		viewPager.setAdapter(adapter);
	}

	/**
	 * Encodes the bitmap as JPEG at quality 100 in memory, creates the fixed folder, then writes
	 * fname plus .jpg into it; fname a gives a.jpg. Any IOException during the write shows the
	 * failure toast instead of the success one.
	 */
	public void saveBitmap(Bitmap bmp, String fname) {
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    bmp.compress(Bitmap.CompressFormat.JPEG,100, bytes);
	    File wallpaperDirectory = new File("/sdcard/Girl wallpaper/");
	    // The mkdirs result is not checked. If the folder is absent, opening the stream throws
	    // FileNotFoundException, which is an IOException, so the failure toast shows.
	    wallpaperDirectory.mkdirs();
	    File f = new File(wallpaperDirectory, fname+".jpg");
	    try {
	        // createNewFile returns false when the file already exists, and the stream then
	        // overwrites it. Two saves in the same second therefore end in one file.
	        f.createNewFile();
	        FileOutputStream fo = new FileOutputStream(f);
	        fo.write(bytes.toByteArray());
	        fo.close();
	        Toast.makeText(this, "Save Successfully", Toast.LENGTH_SHORT).show();
	    } catch (IOException e) {
	        e.printStackTrace();
	        Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
	    }
	}
	
    protected void onCreate(Bundle savedInstanceState) {
    	// Builds the loading dialog without showing it, replacing the start screen's dialog in the
    	// shared static field.
    	LoadingDialog.createLoadingDialog(MainActivity.this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(),"A039000D.TTF");

        // Views must be found before listeners bind to them, and the adapter is set on the pager
        // that was found.
        findViews();
        bindListeners();
        setupPager();
        TextView titleText = (TextView) findViewById(R.id.txtActionBarTitle);
        titleText.setTypeface(myTypeface);

        TextView shareWallpaperButton = (TextView) findViewById(R.id.btnShareWallpaper);
        shareWallpaperButton.setTypeface(myTypeface);
        shareWallpaperButton.setOnClickListener(new ShareWallpaperClickListener(this));

         // Any failure in ad setup is caught and ignored so the gallery still opens.
         try {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdUnitIds.bannerAdUnitId);

            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adView);
            adContainer.addView(adView);

            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
            interstitialAd.loadAd(adRequest);
            // MainAdListener shows this interstitial as soon as it loads, so an ad can cover the
            // gallery shortly after it opens.
            interstitialAd.setAdListener(new MainAdListener(this));
        } catch (Exception e) { }

        assignButton = (TextView) findViewById(R.id.assignWallpaperButton);
        assignButton.setTypeface(myTypeface);
        assignButton.setOnClickListener(new SetWallpaperClickListener(this));

        TextView saveButton = (TextView) findViewById(R.id.btnSaveWallpaper);
        saveButton.setTypeface(myTypeface);
        saveButton.setOnClickListener(new SaveWallpaperClickListener(this));

    }
}
