/*
 * Shows the gallery's interstitial the moment it finishes loading. Failed loads are ignored,
 * leaving no ad and no retry.
 */
package hot.storyvideo.desigirlhdwallpaper.Activity;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;
    
    MainAdListener(MainActivity activity) {
        this.activity=activity;
    }
    
        @Override
        public void onAdFailedToLoad(int errorCode) {
        }

        @Override
        public void onAdLoaded() {
             if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
             }
        }
}
