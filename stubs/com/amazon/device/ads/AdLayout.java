// Stand-in for the Amazon Mobile Ads SDK's banner view: a blank View; a load succeeds at once.
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;

public class AdLayout extends View implements Ad {

    private AdListener listener;

    public AdLayout(Context context, AdSize adSize) {
        super(context);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd(AdTargetingOptions options) {
        if (listener != null) {
            listener.onAdLoaded(this, new AdProperties());
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
