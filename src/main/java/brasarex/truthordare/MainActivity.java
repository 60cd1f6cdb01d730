/*
 * Runs the start screen, which sets up crash reporting, the AppLovin and AdMob SDKs and Play
 * billing for a remove-ads product, and sends its buttons to GameMode, Settings and AddQuestion.
 * The shared state is the "removeAds" boolean in "MyPref". onCreate writes false when billing
 * works and the product is not owned, and onProductPurchased writes true and hides the banner and
 * the purchase button. GameMode reads the same flag for its own banner. Billing results reach bp
 * through onActivityResult, and onDestroy releases bp and the ad view.
 */
package brasarex.truthordare;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.applovin.sdk.AppLovinSdk;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

public class MainActivity extends AppCompatActivity
    implements BillingProcessor.IBillingHandler {

    /**
     * This is a field so that onProductPurchased and onDestroy can reach the banner after onCreate
     * returns.
     */
    AdView mAdView;
    /**
     * Created in onCreate and used by the remove-ads listener, the billing callbacks,
     * onActivityResult and onDestroy.
     */
    BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fabric is set up here, before any Answers call; GameMode only checks
        // Fabric.isInitialized().
        Fabric.with(this, new Crashlytics());
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        // Setup Applovin Ads
        AppLovinSdk.initializeSdk(this);

        // Language
        String lang = getResources().getConfiguration().locale.getLanguage();

        // Setup In-App Purchases
        bp = BillingProcessor.newBillingProcessor(this, "YOUR_LICENSE_KEY", this);
        // The connection finishes asynchronously, and the library then calls onBillingInitialized.
        bp.initialize();


        // Get shared preferences
        final SharedPreferences prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();


        // Setup Remove Ads Button, hide it if in-app purchases are unavailable

            final TextView removeAds = (TextView) findViewById(R.id.removeAds);
            // When the device has no billing service, the purchase button is hidden and the stored
            // flag is not touched.
            boolean available = BillingProcessor.isIabServiceAvailable(this);
            if (available) {

                    if(bp.isPurchased("haha")){

                    }else {
                        // Written false only when billing is available and the product is not
                        // reported as owned. An owned product leaves the stored value as it was.
                        editor.putBoolean("removeAds",false);
                        editor.commit();
                    }
            }else{
                removeAds.setVisibility(View.INVISIBLE);
            }
        removeAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Fabric.isInitialized()) {
                    Answers.getInstance().logCustom(new CustomEvent("RemoveAdsOpened")
                    .putCustomAttribute("RemoveAdsOpened","RemoveAdsOpened"));
                }
                // This launches the purchase flow. Its result comes back through onActivityResult
                // and, on success, onProductPurchased.
                bp.purchase(MainActivity.this, "haha");

            }
        });



        //Setup Ads
        mAdView = (AdView) findViewById(R.id.adView);
        MobileAds.initialize(getApplicationContext(),
                "YOUR_ADMOB_APP_ID");
        // This is read after the write above, so when billing works and the product is not owned
        // it is always false here.
        boolean removeAdss = prefs.getBoolean("removeAds",false);
        if ( removeAdss == true){
            // When the flag is set, the ad is never requested and only the purchase button is
            // hidden.
            removeAds.setVisibility(View.INVISIBLE);
        }else {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("848A05B571E953A43118B6BF5F9F2C95")
                    .addTestDevice("7994C7C0875CEB00225378948369C8C7")
                    .addTestDevice("A56DDF4436EA192EAE2A05881D13F34C")
                    .addTestDevice("9C02D4743C7910CAA4EBDDA5D851F4C3")
                    .addTestDevice("97336D45ABE7B8BC914A5D47F8D6771A")

                    .build();
            mAdView.loadAd(adRequest);
        }


        // Hide Remove Ads for some languages

            if (getResources().getConfiguration().locale.getLanguage().equals("es") ||
                getResources().getConfiguration().locale.getLanguage().equals("de") ||
                getResources().getConfiguration().locale.getLanguage().equals("it") ||
                getResources().getConfiguration().locale.getLanguage().equals("fr") ) {

                // For these four language codes the button is hidden whatever the purchase state.
                removeAds.setVisibility(View.INVISIBLE);

            }

        TextView imageView = (TextView) findViewById(R.id.imageView);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/love.ttf");
        Typeface buttonFont = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");
        imageView.setTypeface(font);


            Button play = (Button) findViewById(R.id.play);
            play.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, GameMode.class);
                        startActivity(intent);
                }
            });


            Button settings = (Button) findViewById(R.id.settings);
            settings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, Settings.class);
                        startActivity(intent);
                }
            });

            Button addquestion = (Button) findViewById(R.id.addquestion);
            addquestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, AddQuestion.class);
                        startActivity(intent);
                }
            });

            // Language font size
            if ("de".equals(lang) || "it".equals(lang) || "fr".equals(lang)){
                addquestion.setTextSize(TypedValue.COMPLEX_UNIT_PX,addquestion.getTextSize()-30);
                settings.setTextSize(TypedValue.COMPLEX_UNIT_PX,settings.getTextSize()-30);
                play.setTextSize(TypedValue.COMPLEX_UNIT_PX,play.getTextSize()-30);
                // The same pixel-based shrink as in GameMode: each button loses 30 px and the
                // title loses 50 px, so for example a 90 px button becomes 60 px.
                imageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,imageView.getTextSize()-50);
            }

        removeAds.setTypeface(buttonFont);
        addquestion.setTypeface(buttonFont);
        settings.setTypeface(buttonFont);
        play.setTypeface(buttonFont);

    }

    @Override
    public void onBackPressed() {
        // Back sends the task to the background instead of finishing, so the activity and bp stay
        // alive.
        moveTaskToBack(true);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run at this point, before classes from secondary dex files are
        // loaded on older Android versions.
        MultiDex.install(this);
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

        // The product id argument is ignored; ownership of "haha" is checked against the billing
        // library instead.
        if(bp.isPurchased("haha")){
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                //Analytics
                if (Fabric.isInitialized()) {
                    Answers.getInstance().logCustom(new CustomEvent("RemoveAdsPurchased")
                            .putCustomAttribute("RemoveAdsPurchased","RemoveAdsPurchased"));
                }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("removeAds",true);
            // Stored so that GameMode and later launches skip their ad requests.
            editor.commit();
            // Hide Ads
            if (mAdView != null) {
                mAdView.destroy();
                // GONE, unlike the INVISIBLE used in onCreate, also gives up the banner's layout
                // space.
                mAdView.setVisibility(View.GONE);
            }
            // Hide Remove Ads
            TextView removeAds = (TextView) findViewById(R.id.removeAds);
            // Looked up again because the view from onCreate was a local variable.
            removeAds.setVisibility(View.GONE);
        }
    }
    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

    }

    @Override
    public void onBillingInitialized() {
        // Owned purchases are loaded from the store once the service has connected.
        bp.loadOwnedPurchasesFromGoogle();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returns true when the result belongs to the billing flow, and only
        // other results reach super.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // bp and mAdView are null-checked because they are assigned in onCreate.
        if (bp != null)
            bp.release();
        if (mAdView != null)
            mAdView.destroy();

        super.onDestroy();
    }

}
