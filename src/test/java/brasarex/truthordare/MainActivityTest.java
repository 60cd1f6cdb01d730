/*
 * Tests the start screen's navigation and its ad removal, which depends on Play billing. A fake
 * billing service reports owned products, and the tests check the "removeAds" flag in "MyPref" and
 * which ad views show. The static helpers here are shared by the other screen tests for reading
 * preferences and for finding which activity a click started.
 */
package brasarex.truthordare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.android.vending.billing.IInAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Play's billing service, as a test double that reports the given products owned. */
    static class FakeBilling extends IInAppBillingService.Stub {
        /**
         * Purchase JSON strings, one per product, each with purchaseState 0.
         */
        final List<String> owned = new ArrayList<>();

        FakeBilling(String... products) {
            for (String p : products) {
                owned.add("{\"productId\":\"" + p + "\",\"purchaseState\":0}");
            }
        }

        /**
         * The other billing calls answer 0 or an empty bundle; only getPurchases carries data.
         */
        @Override public int isBillingSupported(int v, String p, String t) { return 0; }
        @Override public Bundle getSkuDetails(int v, String p, String t, Bundle b) { return new Bundle(); }
        @Override public Bundle getBuyIntent(int v, String p, String s, String t, String d) { return new Bundle(); }
        @Override public int consumePurchase(int v, String p, String t) { return 0; }
        @Override public int stub(int v, String p, String t) { return 0; }
        @Override public Bundle getBuyIntentToReplaceSkus(int v, String p, List<String> o, String s, String t, String d) { return new Bundle(); }
        @Override public Bundle getBuyIntentExtraParams(int v, String p, String s, String t, String d, Bundle b) { return new Bundle(); }
        @Override public Bundle getPurchaseHistory(int v, String p, String t, String c, Bundle b) { return new Bundle(); }
        @Override public int isBillingSupportedExtraParams(int v, String p, String t, Bundle b) { return 0; }

        @Override
        public Bundle getPurchases(int v, String p, String type, String token) {
            Bundle b = new Bundle();
            b.putInt("RESPONSE_CODE", 0);
            // Owned products are reported only for the "inapp" type; any other type gets an empty
            // list.
            ArrayList<String> data = new ArrayList<>(type.equals("inapp") ? owned : new ArrayList<String>());
            ArrayList<String> signatures = new ArrayList<>();
            // One signature per purchase keeps the two lists the same length; each signature is an
            // empty string.
            for (String ignored : data) {
                signatures.add("");
            }
            b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            b.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return b;
        }
    }

    /** Installs the fake as the billing service that the library finds and binds. */
    static void installBilling(FakeBilling billing) {
        // Two registrations are needed: the package manager resolves the billing bind intent to
        // the com.android.vending service, and the application binds that intent to the fake.
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "InAppBillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("com.android.vending", "InAppBillingService"), billing);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0);
    }

    /**
     * Clicks the view and returns the class of the activity it started, taking that intent off
     * Robolectric's queue so the next call sees only later starts.
     */
    static Class<?> clickOpens(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return classOf(shadowOf(activity).getNextStartedActivity());
    }

    static Class<?> classOf(Intent intent) {
        try {
            // A component that names a missing class fails the test with an AssertionError.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void startScreenOpensEachScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Truth or Dare", ((TextView) main.findViewById(R.id.imageView)).getText().toString());
        // With no purchase, the banner stays visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
        // No billing service here: the Remove Ads button hides.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.removeAds).getVisibility());
        // Play, settings and add question each start their own screen.
        assertEquals(GameMode.class, clickOpens(main, R.id.play));
        assertEquals(Settings.class, clickOpens(main, R.id.settings));
        assertEquals(AddQuestion.class, clickOpens(main, R.id.addquestion));
    }

    @Test
    public void purchaseRemovesAds() {
        // The fake reports "haha" as owned before the start screen binds to billing.
        installBilling(new FakeBilling("haha"));
        // The library reads the owned purchases in an AsyncTask: run it in place.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Idling lets the service connection and the queued main-thread work finish.
        shadowOf(Looper.getMainLooper()).idle();

        // The purchase callback sets "removeAds" and hides both the banner and the button, and
        // GameMode then keeps its banner invisible.
        main.onProductPurchased("haha", null);

        assertEquals(true, prefs().getBoolean("removeAds", false));
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.removeAds).getVisibility());
        GameMode mode = Robolectric.setupActivity(GameMode.class);
        assertEquals(View.INVISIBLE, mode.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void availableAndUnpaidResetsTheFlag() {
        // A stale true flag, with billing reachable and nothing owned, must be cleared on start,
        // and the button must be offered.
        prefs().edit().putBoolean("removeAds", true).commit();
        installBilling(new FakeBilling());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(false, prefs().getBoolean("removeAds", true));
        assertEquals(View.VISIBLE, main.findViewById(R.id.removeAds).getVisibility());
        // Reporting the purchase when billing owns nothing leaves the flag false.
        main.onProductPurchased("haha", null);
        assertEquals(false, prefs().getBoolean("removeAds", true));
    }

    @Test
    @Config(qualifiers = "fr")
    public void listedLanguageHidesRemoveAds() {
        installBilling(new FakeBilling());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.removeAds).getVisibility());
    }
}
