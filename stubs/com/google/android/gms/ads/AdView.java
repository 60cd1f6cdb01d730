// Stand-in for the Google Mobile Ads SDK's banner view: a blank View; a load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The blank ad "loads" at once; nothing is drawn and no listener is told.
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
