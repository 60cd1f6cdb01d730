/*
 * Covers the Amazon banner and two interstitial events. Callbacks are recorded as short strings in
 * one shared list, so a test can compare their exact order and see which callbacks were never
 * sent.
 */
package brasarex.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.amazon.device.ads.AdLayout;
import com.google.ads.AdSize;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Does AdMob mediation's part: loads each custom event by name and reads what it was told. */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    /**
     * Starts empty in every test, since JUnit makes a new instance for each test method.
     */
    final List<String> told = new ArrayList<>();

    final CustomEventInterstitialListener interstitialListener = new CustomEventInterstitialListener() {
        @Override public void onAdLoaded() { told.add("loaded"); }
        @Override public void onAdFailedToLoad(int errorCode) { told.add("failed " + errorCode); }
        @Override public void onAdOpened() { told.add("opened"); }
        @Override public void onAdClicked() { told.add("clicked"); }
        @Override public void onAdClosed() { told.add("closed"); }
    };

    static Object load(String name) throws Exception {
        // Reflection matches mediation, which names the class as a string; a missing class, or one
        // without a no-argument constructor, fails the test.
        return Class.forName("brasarex.truthordare." + name).getDeclaredConstructor().newInstance();
    }

    @Test
    public void amazonBannerReportsItsLayout() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final List<View> received = new ArrayList<>();
        AmazonBanner banner = (AmazonBanner) load("AmazonBanner");
        banner.requestBannerAd(new CustomEventBannerListener() {
            @Override public void onReceivedAd(View view) { received.add(view); }
            @Override public void onFailedToReceiveAd() { told.add("failed"); }
            @Override public void onClick() { told.add("click"); }
            @Override public void onDismissScreen() { told.add("dismiss"); }
        }, activity, "amazon", "", AdSize.BANNER, null, null);

        // Exactly one AdLayout is delivered, sized to the banner width in pixels for this
        // activity, with no failure, click or dismiss.
        assertEquals(1, received.size());
        assertTrue(received.get(0) instanceof AdLayout);
        assertEquals(AdSize.BANNER.getWidthInPixels(activity), received.get(0).getLayoutParams().width);
        assertTrue(told.isEmpty());
        // destroy is called twice and must not throw the second time.
        banner.destroy();
        banner.destroy();
    }

    @Test
    public void interstitialsLoadShowAndClose() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Each event is loaded and then shown at once, with an empty server parameter and null
        // request and extras.
        for (String name : new String[]{"AmazonInt", "AdMobMediationInterEvent"}) {
            CustomEventInterstitial event = (CustomEventInterstitial) load(name);
            event.requestInterstitialAd(activity, interstitialListener, "", null, null);
            event.showInterstitial();
        }
        // The combined sequence over both events is two loads, one open and two closes.
        assertEquals(List.of("loaded", "closed", "loaded", "opened", "closed"), told);
    }
}
