/*
 * Loads one AppLovin interstitial when mediation requests it, shows that ad later on demand, and
 * reports each step to the AdMob listener. requestInterstitialAd must come first: it saves the
 * context and the listener, and it saves the ad itself once the ad arrives. showInterstitial then
 * reads all three. Load failures pass AppLovin's error code on unchanged.
 */
package brasarex.truthordare;

import android.content.Context;
import android.os.Bundle;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

/**
 * AdMob custom event that serves an AppLovin interstitial and passes its load, display and
 * closing on to the mediation listener.
 */
public class AppLovinCustomEventInterstitial implements CustomEventInterstitial {
    /**
     * Context and listener from the latest request; showInterstitial builds its dialog from this
     * context and reports to this listener.
     */
    private Context context;
    private CustomEventInterstitialListener listener;
    /**
     * Set only in adReceived, so it holds the most recent ad delivered for this event.
     */
    private AppLovinAd loadedAd;

    @Override
    public void requestInterstitialAd(Context context,
                                      final CustomEventInterstitialListener listener, String serverParameter,
                                      MediationAdRequest request, Bundle customEventExtras) {
        this.context = context;
        this.listener = listener;
        AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // The ad is stored before the listener hears of the load, so a show triggered from
                // onAdLoaded renders this ad.
                loadedAd = ad;
                listener.onAdLoaded();
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                listener.onAdFailedToLoad(errorCode);
            }
        });
    }

    @Override
    public void showInterstitial() {
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
        // AppLovin's display and hide become opened and closed on the mediation listener.
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                listener.onAdOpened();
            }

            @Override
            public void adHidden(AppLovinAd ad) {
                listener.onAdClosed();
            }
        });
        interstitialAd.showAndRender(loadedAd);
    }

    /**
     * Lifecycle calls need no work here.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
