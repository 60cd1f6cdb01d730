package brasarex.truthordare;

import android.content.Context;
import android.os.Bundle;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

/**
 * AdMob custom event that serves an Amazon interstitial. The lifecycle hooks are empty, and no
 * cleanup is done.
 */
public class AmazonInt implements CustomEventInterstitial {
    private InterstitialAd interstitial;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void requestInterstitialAd(Context context,
                                      final CustomEventInterstitialListener listener, String serverParameter,
                                      MediationAdRequest request, Bundle customEventExtras) {
        interstitial = new InterstitialAd(context);
        // The key is set on every request. It must be set before loadAd().
        AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
        // Testing is off, so requests ask for live ads.
        AdRegistration.enableTesting(false);
        /*
         * InterstitialAdListener implementation of Amazon as specified in
         * Amazon documentation. Note this listener is  different than
         * the listener in AdMob mediation.
         */

        interstitial.setListener(new AdListener() {

            /*
             * This method is called when the interstitial ad expands by
             * user click When an Interstitial expands your application is
             * taken out of focus.
             */
            public void onAdExpanded(Ad ad) {
                listener.onAdClicked();

            }

            /*
             * An ad is dismissed when user Presses "X" . Add any thing
             * happens after ad dismiss, like application can be resumed
             * again.
             */
            public void onAdDismissed(Ad ad) {
                listener.onAdClosed();

            }

            /*
             * This method is called when the interstitial ad collapses by
             * user click
             */
            public void onAdCollapsed(Ad ad) {
                listener.onAdClosed();

            }

            /*
             *  This method is called once Interstitial ad is loaded. Now
             *  we can show the ad to the user. Here
             *  CustomEventInterstitialListener.onAdLoaded() is called.
             */

            public void onAdLoaded(Ad ad, AdProperties properties) {
                listener.onAdLoaded();

            }

            /*
             * Method is called when error occurs loading the Interstitial
             * ad. Here
             * CustomEventInterstitialListener.onAdFailedToLoad(..)
             * is called.
             */
            public void onAdFailedToLoad(Ad ad, AdError error) {
                // Amazon's error code is passed on as the nearest AdMob error code.
                AdError.ErrorCode code = error.getCode();
                listener.onAdFailedToLoad(code == AdError.ErrorCode.NO_FILL ? AdRequest.ERROR_CODE_NO_FILL
                        : code == AdError.ErrorCode.NETWORK_ERROR ? AdRequest.ERROR_CODE_NETWORK_ERROR
                        : AdRequest.ERROR_CODE_INTERNAL_ERROR);

            }

        });

        interstitial.loadAd();

    }

    @Override
    public void showInterstitial() {
        // Only valid after requestInterstitialAd. Otherwise interstitial is null.
        interstitial.showAd();
    }

}
