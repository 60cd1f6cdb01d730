/*
 * Shows the game-mode choice screen, which starts a new game: it shows or hides the banner ad
 * according to the stored "removeAds" flag and zeroes all eight player scores in the "MyPref"
 * preferences. When a mode label is tapped, the code writes the choice to "gamemode" and moves on.
 * The adult choice opens an AdultWarning dialog, while kids and teen go straight to AddPlayers. A
 * single editor is shared by onCreate and the three click listeners, and each write is committed
 * before the next screen opens.
 */
package brasarex.truthordare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.fabric.sdk.android.Fabric;

/**
 * Each time this activity is created, the previous game's scores are discarded.
 */
public class GameMode extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game_mode);
        SharedPreferences prefs = getSharedPreferences("MyPref", MODE_PRIVATE); // Get Persistance



        // Load Ad
            boolean removeAds = prefs.getBoolean("removeAds",false);
                // The flag defaults to false when the key was never written, so the ad is
                // requested unless MainActivity has stored a completed purchase.
                if (removeAds == false) {
                    AdView mAdView = (AdView) findViewById(R.id.adView);
                    // The AdMob request marks the listed devices as test devices, so they receive
                    // test ads instead of live ones.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addTestDevice("848A05B571E953A43118B6BF5F9F2C95")
                            .addTestDevice("A56DDF4436EA192EAE2A05881D13F34C")
                            .addTestDevice("7994C7C0875CEB00225378948369C8C7")
                            .addTestDevice("9C02D4743C7910CAA4EBDDA5D851F4C3")
                            .addTestDevice("97336D45ABE7B8BC914A5D47F8D6771A")
                            .build();

                    mAdView.loadAd(adRequest);
                }else{
                    AdView mAdView = (AdView) findViewById(R.id.adView);
                    // INVISIBLE keeps the banner's layout space, so the other views stay where the
                    // layout puts them.
                    mAdView.setVisibility(View.INVISIBLE);

                }



        final TextView adult = (TextView) findViewById(R.id.adult);
        final TextView teen = (TextView) findViewById(R.id.teen);
        TextView kids = (TextView) findViewById(R.id.kids);
        // This one editor is captured by all three click listeners below, which is why it is
        // final.
        final SharedPreferences.Editor editor = prefs.edit();


        // Reset Score
        editor.putInt("playerone-score",0);
        editor.putInt("playertwo-score",0);
        editor.putInt("playerthree-score",0);
        editor.putInt("playerfour-score",0);
        editor.putInt("playerfive-score",0);
        editor.putInt("playersix-score",0);
        editor.putInt("playerseven-score",0);
        editor.putInt("playereight-score",0);
        // commit() writes synchronously, so all eight zeros are stored before any later screen
        // reads a score.
        editor.commit();



        //Font Type
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");
        adult.setTypeface(font);
        kids.setTypeface(font);
        teen.setTypeface(font);

        // logo font
        TextView logo = (TextView) findViewById(R.id.title);
        Typeface fontlogo = Typeface.createFromAsset(getAssets(),"fonts/love.ttf");
        logo.setTypeface(fontlogo);
        String lang = getResources().getConfiguration().locale.getLanguage(); //Language
        if ("de".equals(lang) || "it".equals(lang) || "fr".equals(lang)){
            // getTextSize() returns pixels, so the new size stays in the same unit; for example, a
            // 150 px title becomes 100 px. The shrink runs once per creation and only for the de,
            // it and fr language codes.
            logo.setTextSize(TypedValue.COMPLEX_UNIT_PX,logo.getTextSize()-50);
            adult.setTextSize(TypedValue.COMPLEX_UNIT_PX,adult.getTextSize()-23);
            kids.setTextSize(TypedValue.COMPLEX_UNIT_PX,kids.getTextSize()-23);
            teen.setTextSize(TypedValue.COMPLEX_UNIT_PX,teen.getTextSize()-23);
        }

        adult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics call is guarded so the choice still works when Fabric has not been
                // set up.
                if (Fabric.isInitialized()) {
                    Answers.getInstance().logCustom(new CustomEvent("Adult")
                    .putCustomAttribute("Adult","Adult"));
                }
                // The mode is saved before the dialog appears, so it is already stored whatever
                // the dialog does next.
                editor.putString("gamemode","adult");
                editor.commit();
                // Unlike kids and teen, the adult choice does not start AddPlayers here and hands
                // control to the AdultWarning dialog.
                AdultWarning alert = new AdultWarning(GameMode.this);
                alert.show();

            }
        });

        kids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Fabric.isInitialized()) {
                    Answers.getInstance().logCustom(new CustomEvent("Kids")
                            .putCustomAttribute("Kids","Kids"));
                }
                editor.putString("gamemode","kids");
                editor.commit();
                Intent intent = new Intent(GameMode.this,AddPlayers.class);
                startActivity(intent);
            }
        });

        teen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the mode is stored first and the analytics event is logged afterwards, the
                // reverse of the other two listeners.
                editor.putString("gamemode","teen");
                editor.commit();
                if (Fabric.isInitialized()) {
                    Answers.getInstance().logCustom(new CustomEvent("Kids")
                            .putCustomAttribute("Teen","Teen"));
                }
                Intent intent = new Intent(GameMode.this,AddPlayers.class);
                startActivity(intent);
            }
        });

    }




}
