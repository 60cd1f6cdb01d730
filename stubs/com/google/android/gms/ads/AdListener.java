// Stand-in for the Google Mobile Ads SDK's ad listener: empty callbacks for callers to override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
