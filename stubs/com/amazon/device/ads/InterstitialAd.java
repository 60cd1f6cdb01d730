// Stand-in for the Amazon Mobile Ads SDK's interstitial: loads at once; a show dismisses at once.
package com.amazon.device.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this, new AdProperties());
        }
        return true;
    }

    // Nothing is shown, so a loaded ad is used up and reported dismissed at once. Returns false if
    // no ad is loaded.
    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdDismissed(this);
        }
        return true;
    }
}
