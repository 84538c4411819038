/*
 * Builds the start screen. Four buttons in a shared typeface each hand off to a listener that
 * opens the wallpaper gallery, shares, rates or lists more apps. A banner and an interstitial ad
 * load in the background. The interstitial sits in a package-visible field so FirstPageAdListener
 * can show it once loading finishes.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import hot.storyvideo.desigirlhdwallpaper.LoadingDialog;
import hot.storyvideo.desigirlhdwallpaper.R;

public class FirstPageActivity extends Activity {
	 private TextView wallpaperButton,shareButton,rateButton,moreButton;
	 private TextView titleText;
	 InterstitialAd interstitialAd;


	    protected void onCreate(Bundle savedInstanceState) {
	    	// Builds the shared loading dialog before the layout exists. The call creates the
	    	// dialog but does not show it, and each later call replaces LoadingDialog.dialog.
	    	LoadingDialog.createLoadingDialog(FirstPageActivity.this);

	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.firstppage);

	        // One typeface from the assets folder is reused for the title and all four buttons.
	        Typeface myTypeface = Typeface.createFromAsset(getAssets(),"A039000D.TTF");
	        titleText = (TextView) findViewById(R.id.txtActionBarTitle);
	        titleText.setTypeface(myTypeface);

	        wallpaperButton = (TextView) findViewById(R.id.btnWallpaper);
	        wallpaperButton.setTypeface(myTypeface);
	        wallpaperButton.setOnClickListener(new StartMainActivityListener(this));

	        shareButton = (TextView) findViewById(R.id.btnShareApp);
	        shareButton.setTypeface(myTypeface);
	        shareButton.setOnClickListener(new ShareAppClickListener(this));

	        rateButton = (TextView) findViewById(R.id.btnRateApp);
	        rateButton.setTypeface(myTypeface);
	        rateButton.setOnClickListener(new RateAppClickListener(this));

	        moreButton = (TextView) findViewById(R.id.btnMoreApp);
	        moreButton.setTypeface(myTypeface);
	        moreButton.setOnClickListener(new MoreAppsClickListener(this));
	        // Any exception during ad setup, such as a missing adView container, is caught and
	        // dropped. The screen then works without ads.
	        try {
	            AdView adView = new AdView(this);
	            adView.setAdSize(AdSize.BANNER);
	            adView.setAdUnitId(AdUnitIds.bannerAdUnitId);

	            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adView);
	            adContainer.addView(adView);

	            // One request object is shared by the banner load and the interstitial load.
	            AdRequest adRequest = new AdRequest.Builder()
	                    .build();
	            adView.loadAd(adRequest);

	            interstitialAd = new InterstitialAd(this);
	            interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
	            interstitialAd.loadAd(adRequest);
	            // The listener reads interstitialAd from this activity, so the field is assigned
	            // above before any load can finish.
	            interstitialAd.setAdListener(new FirstPageAdListener(this));
	        } catch (Exception e) {
	        }
	    }
	}
