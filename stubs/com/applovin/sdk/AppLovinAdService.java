// Stand-in for the AppLovin SDK's ad service: every load succeeds at once with a blank ad.
package com.applovin.sdk;

public class AppLovinAdService {

    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        if (listener != null) {
            listener.adReceived(new AppLovinAd());
        }
    }
}
