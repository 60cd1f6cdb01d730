package brasarex.truthordare;

import android.app.ActionBar;
import android.app.Activity;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

/**
 * AdMob custom event that serves an Amazon banner and passes Amazon callbacks on to the mediation
 * listener.
 */
public class AmazonBanner implements CustomEventBanner {
    /*
     * AdLayout variable is used by Amazon APIs. It
     * is used here to stored so that it can be
     * detroyed.
     */
    private AdLayout mAdLayout;

    // You need to change "Your APP_KEY here" with your app key.
    //Every Amazon APP has a app key assigned during registration.
    @Override
    public void requestBannerAd(final CustomEventBannerListener listener,
                                Activity activity, String label, String serverParameter,
                                AdSize size, MediationAdRequest request,
                                Object customEventExtra) {

        /*
         * If you have only one Amazon APP, you can set the AppKey here. If you
         * have more than one Amazon app key, then you could leave it and pass
         * as a server parameter.
         */
        AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");

        /*
         * This call made to create Amazon mAdLayout. The listener below
         * reports a loaded ad through CustomEventBannerListener.onReceivedAd(..)
         * and a failed load through CustomEventBannerListener.onFailedToReceiveAd().
         */
        mAdLayout = new AdLayout(activity, com.amazon.device.ads.AdSize.SIZE_AUTO);

        /*
         * Define LayoutParams for the AdLayout. width and height
         * are taken from the requested banner size.
         */
        mAdLayout.setLayoutParams(new ActionBar.LayoutParams(
                size.getWidthInPixels(activity), size.getHeightInPixels(activity)));

        /*
         * Call Amazon Ad APIs to register as callback for the banner.
         */

        mAdLayout.setListener(new AdListener() {

            @Override
            public void onAdExpanded(Ad ad) {
                // Expansion is reported as a click, and both dismiss and collapse are reported as
                // dismissing the screen.
                listener.onClick();

            }

            @Override
            public void onAdDismissed(Ad ad) {
                listener.onDismissScreen();

            }

            @Override
            public void onAdCollapsed(Ad ad) {
                listener.onDismissScreen();

            }

            @Override
            public void onAdLoaded(Ad ad, AdProperties properties) {

                // The AdLayout itself is passed as the view AdMob will display.
                listener.onReceivedAd(mAdLayout);
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError error) {
                listener.onFailedToReceiveAd();

            }

        });
        // Loads with default targeting. The outcome arrives through the listener above.
        mAdLayout.loadAd(new AdTargetingOptions());

    }

    /*
     * Destroy method is added here to clear any Amazon AdLayout created. This
     * is important to prevent any memory leak.
     */
    @Override
    public void destroy() {
        if (mAdLayout != null) {
            // Set to null so a second destroy() does nothing.
            mAdLayout.destroy();
            mAdLayout = null;
        }
    }

}
