// Stand-in for the legacy Google AdMob SDK's listener that custom event banners report to.
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {

    void onReceivedAd(View view);

    void onFailedToReceiveAd();

    void onClick();

    void onDismissScreen();
}
