// Stand-in for the ad SDK's AdListener, which no package registry serves; onAdLoaded() is told that an ad loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
