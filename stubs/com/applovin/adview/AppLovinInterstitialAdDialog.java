// Stand-in for the AppLovin SDK's interstitial dialog: a shown ad is displayed and hidden at once.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {

    private AppLovinAdDisplayListener adDisplayListener;

    AppLovinInterstitialAdDialog() {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener adDisplayListener) {
        this.adDisplayListener = adDisplayListener;
    }

    public void showAndRender(AppLovinAd ad) {
        if (adDisplayListener != null) {
            adDisplayListener.adDisplayed(ad);
            adDisplayListener.adHidden(ad);
        }
    }
}
