/*
 * Runs one truth-or-dare session on a single screen. onCreate reads settings from the "MyPref"
 * SharedPreferences and builds the truth and dare lists for the chosen game mode, adding custom
 * entries from two database helpers. It shuffles both lists and wires five buttons whose listeners
 * share the fields below. Each turn moves from a prompt screen to a reveal screen after Truth or
 * Dare. When play wraps back to player one it can also show a scoreboard. The static reveal
 * counter decides when requestAd preloads interstitials and when LoadAds shows one or asks for a
 * rating.
 */
package brasarex.truthordare;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.codechimp.apprater.AppRater;

/**
 * Game state lives in fields so the anonymous click listeners created in onCreate can read and
 * replace it between clicks: the current player, one read position into each list, and the lists
 * themselves. When a list runs out, the reshuffle swaps in a new list object instead of editing
 * the old one.
 */
public class Game extends AppCompatActivity {


    /**
     * 1-based number of the player whose turn it is. onCreate sets it to 1, and the Next and
     * Completed listeners advance it through GetNextPlayerNo, which wraps back to 1 after
     * noOfPlayers.
     */
    public int playerNumber;

    /**
     * Index of the dare shown last. The Dare listener increments it before reading, so play starts
     * at index 1. Once index dares.size()-1 has been shown, the list is reshuffled and this is set
     * back to 1.
     */
    public int dareCounter;

    /**
     * Index of the truth shown last, following the same increment-then-read and wrap-to-1 rule as
     * dareCounter, but driven by the Truth listener.
     */
    public int truthCounter;

    /**
     * These are preference strings compared with "true" instead of booleans. Any other stored
     * value, including "false", turns custom entries or the scoreboard off.
     */
    public String custom;
    public String scores;
    /**
     * Language code of the current locale. It picks the wording of the turn label, shrinks the
     * heading for German, Italian and French, and gates the English-only literal entries in
     * GetTruths and GetDares.
     */
    public String lang;

    /**
     * getAllContacts on mydb supplies the custom truth texts, and on mydb2 the custom dare texts.
     * Both are read only once, in onCreate, so entries added while a game runs appear in the next
     * game.
     */
    public DBHelper2 mydb;
    public DBHelper3 mydb2;

    /**
     * Parsed from the "noPlayers" preference string, which defaults to "2". It bounds
     * GetNextPlayerNo and sets how many lines playerNames and getScores produce. Name and score
     * keys exist only for players 1 to 20.
     */
    public int noOfPlayers;

    /**
     * Built as LinkedLists by GetDares and GetTruths, then replaced by the ArrayLists that the
     * shuffle methods return before any reads by index. Every get(index) during play therefore
     * runs on an ArrayList.
     */
    public List<Dares> dares;
    public List<Truth> truths;

    /**
     * Counts Truth and Dare reveals. Because it is static and onCreate never resets it, the count
     * carries over to later Game instances in the same process. The ad and rating thresholds in
     * LoadAds and requestAd therefore continue from where the previous game left off.
     */
    public static int counter = 0;

    /**
     * Read once in onCreate. When true, no ad object is created or loaded, the banner is hidden,
     * and requestAd and LoadAds skip every ad step. LoadAds still runs its rating check.
     */
    public  boolean removeAds;

    /**
     * AppLovin dialog used as the third and last interstitial choice in LoadAds, after IronSource
     * and AdMob.
     */
    private AppLovinInterstitialAdDialog interstitialAd;

    /**
     * Last AppLovin ad received from a load listener. It is null until a load succeeds and again
     * after LoadAds shows it, and LoadAds uses that null check to decide whether one is ready.
     */
    private AppLovinAd currentAd;

    /**
     * AdMob interstitial. It is created only when ads are on, so requestAd and LoadAds test
     * removeAds before touching it.
     */
    public InterstitialAd mInterstitialAd;

    public String hasUpgraded;

    /**
     * Preferences file "MyPref" and its editor, used by every method here for settings, names,
     * scores and flags. Every write here is followed by commit(), which writes synchronously.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Read before any lists or labels are built, because the turn label, the heading size and
        // the English literals all depend on it.
        lang = getResources().getConfiguration().locale.getLanguage();

        // Mode 0 is Context.MODE_PRIVATE. The application context is used, so the file is the same
        // one other screens reading "MyPref" see.
        pref = getApplicationContext().getSharedPreferences("MyPref", 0);
        editor = pref.edit();
        removeAds = pref.getBoolean("removeAds", false);

        // Keeps the display awake and hides the status bar for the whole game. Both window flags
        // are set before setContentView inflates the layout.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game);


        //get number of players (defatult 2)
        noOfPlayers = Integer.parseInt(pref.getString("noPlayers", "2"));

        // Every analytics call in this class is wrapped in Fabric.isInitialized(), so logging is
        // skipped when Fabric was not started and never throws for that reason.
        if (Fabric.isInitialized()) {
            Answers.getInstance().logCustom(new CustomEvent("Started Game")

                    .putCustomAttribute("Started Game", 1));
        }

        // Stored as a string, so it is compared as text wherever it is used.
        hasUpgraded = pref.getString("upgrade123", "false");

        // All ad networks are set up only in this branch. The else branch just hides the banner,
        // leaving mInterstitialAd, interstitialAd and currentAd unset.
        if (!removeAds) {

            // IronSource is initialised for interstitials only. All its listener callbacks below
            // are empty, so readiness is checked later by polling isInterstitialReady in LoadAds
            // rather than by callbacks.
            IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);

            // Add interstitial callbacks
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdReady() {

                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError error) {

                }

                @Override
                public void onInterstitialAdOpened() {

                }

                @Override
                public void onInterstitialAdClosed() {

                }

                @Override
                public void onInterstitialAdShowSucceeded() {

                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError error) {

                }

                @Override
                public void onInterstitialAdClicked() {

                }
            });

            //Request initial interstitial at runtime
            IronSource.loadInterstitial();


            // Second choice in LoadAds when IronSource has nothing ready.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // Reloading inside onAdClosed means a fresh AdMob interstitial starts loading as soon
            // as a shown one is dismissed, ready for the next show level.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial();

                }
            });


            // First AdMob load. Without it, isLoaded would stay false until requestAd next fires
            // at counter 4 or a shown ad is closed.
            requestNewInterstitial();


            // Banner in the game layout. It uses the same kind of test-device builder as
            // requestNewInterstitial, and this list has one more device id.
            AdView mAdView = (AdView) findViewById(R.id.adView3);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("848A05B571E953A43118B6BF5F9F2C95")
                    .addTestDevice("A56DDF4436EA192EAE2A05881D13F34C")
                    .addTestDevice("7994C7C0875CEB00225378948369C8C7")
                    .addTestDevice("97336D45ABE7B8BC914A5D47F8D6771A")
                    .addTestDevice("9C02D4743C7910CAA4EBDDA5D851F4C3")
                    .build();
            mAdView.loadAd(adRequest);


            // The dialog only renders ads handed to showAndRender. Loading goes separately through
            // the SDK's ad service below.
            interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);

            interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                    // This listener only logs that the AppLovin fallback was actually displayed;
                    // nothing happens when the ad is hidden.
                    if (Fabric.isInitialized()) {
                        Answers.getInstance().logCustom(new CustomEvent("ApplovinBackFill")

                                .putCustomAttribute("ApplovinBackFill", "ApplovinBackFill"));
                    }

                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {

                }
            });

            // Preloads one AppLovin interstitial into currentAd. A failed load changes nothing, so
            // currentAd stays null and LoadAds will request another the next time no ad is ready.
            AppLovinSdk.getInstance(getApplicationContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {

                    // A later successful load replaces any ad already cached here.
                    currentAd = ad;
                }

                @Override
                public void failedToReceiveAd(int errorCode) {


                }
            });
        } else{
            // Without ads the banner is set INVISIBLE, not GONE, so it still takes its space in
            // the layout.
            AdView mAdView = (AdView) findViewById(R.id.adView3);
            mAdView.setVisibility(View.INVISIBLE);
        }
        //truths and dares database
        mydb = new DBHelper2(this);
        mydb2 = new DBHelper3(this);

        // Three asset fonts: buttonFont for buttons and the "or" label, textFont for the turn
        // label, body text and scoreboard, and headingFont (below) for the heading.
        Typeface buttonFont = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");
        Typeface textFont = Typeface.createFromAsset(getAssets(), "fonts/ch.ttf");

        //sets up buttons
        final Button next = (Button) findViewById(R.id.next);
        final Button completed = (Button) findViewById(R.id.completed);


        final TextView maintext = (TextView) findViewById(R.id.maintext);
        // Long dares can overflow the body TextView, so ScrollingMovementMethod lets it scroll,
        // and the scrollbar is kept visible instead of fading.
        maintext.setMovementMethod(new ScrollingMovementMethod());
        maintext.setScrollbarFadingEnabled(false);

        final Button truthButton = (Button) findViewById(R.id.imageButton5);
        final Button dareButton = (Button) findViewById(R.id.imageButton6);

        //sets up text
        final Button continueBtn = (Button) findViewById(R.id.Continue);
        final TextView turn = (TextView) findViewById(R.id.turn);
        final TextView or = (TextView) findViewById(R.id.or);
        // Heading view with id imageView. It shows Truth, Dare, their custom variants, Truth or
        // Dare, or Current Scores, depending on the screen.
        final TextView text = (TextView) findViewById(R.id.imageView);

        // Scoreboard parts: names go in currentScores and numbers in actualScores, side by side
        // inside a ScrollView whose scrollbar stays visible.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView);
        scrollView.setScrollbarFadingEnabled(false);
        final TextView currentScores = (TextView) findViewById(R.id.currentscores);
        final TextView actualScores = (TextView) findViewById(R.id.actualscores);

        Typeface headingFont = Typeface.createFromAsset(getAssets(), "fonts/love.ttf");
        text.setTypeface(headingFont);

        // The two choice buttons slide in from opposite edges. The same pair of animations runs
        // every time the prompt screen comes back.
        truthButton.startAnimation(inFromLeftAnimation());

        dareButton.startAnimation(inFromRightAnimation());

        //reset counters
        truthCounter = 0;
        // Both positions start at 0. Because each reveal increments before reading, the first
        // truth and the first dare read are at index 1.
        dareCounter = 0;

        //check if custom truth or dares.
        custom = pref.getString("custom", "true");
        // The preference defaults make both custom entries and the scoreboard on when these
        // settings were never saved.
        scores = pref.getString("scores", "true");

        // gamemode decides which layers GetTruths and GetDares add, and "adult" is the default.
        // review is read here and passed on to GetDares.
        String gamemode = pref.getString("gamemode", "adult");
        String review = pref.getString("review", "false");

        //get all truths thad dares fella
        truths = GetTruths(gamemode);
        dares = GetDares(gamemode, review);

        //if selected add in custom truth adn dares
        if (custom.equals("true")) {
            // Custom texts are wrapped with cat "c", which the reveal listeners test to pick the
            // CustomTruth or CustomDare heading. All custom entries share the Id "115".
            ArrayList<String> customTruths = mydb.getAllContacts();

            for (int i = 0; i < customTruths.size(); i++) {
                truths.add(new Truth("115", customTruths.get(i), "c"));
            }

            ArrayList<String> customDares = mydb2.getAllContacts();

            for (int i = 0; i < customDares.size(); i++) {
                dares.add(new Dares("115",customDares.get(i), "c"));
            }
        }

        // Shuffled once before play. The returned ArrayLists replace the LinkedLists, so the
        // reveal listeners index into shuffled ArrayLists.
        dares = ShuffleDares(dares);
        truths = ShuffleTruths(truths);


        // First turn label for player one, built the same way GetNextPlayerName does for slot 1.
        // The name is upper-cased, its first character is taken and the rest of the original is
        // appended, so "red" becomes "Red" and "mIxed" becomes "MIxed".
        String playerone= pref.getString("playerOne","Player One");
        String Player1= playerone.toUpperCase().charAt(0) + playerone.substring(1);

        // Spanish and Italian put a prefix before the name, German and French show the bare name,
        // and every other language gets the English "'s turn" suffix.
        if ("es".equals(lang)) {
            turn.setText("Turno del " + Player1);
        } else if ("it".equals(lang)) {
            turn.setText("Turno di " + Player1);
        } else if ("de".equals(lang) || "fr".equals(lang)) {
            turn.setText(Player1);
        } else {
            turn.setText(Player1 + "'s turn");
        }

        //change size

        if ("de".equals(lang) || "it".equals(lang) || "fr".equals(lang)) {
            // getTextSize returns pixels, so the reduced size is set back with COMPLEX_UNIT_PX. A
            // heading of 150 px becomes 100 px in German, Italian or French.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() - 50);
        }


        // Fonts are applied after the texts are set; only the typeface changes, not the content.
        turn.setTypeface(textFont);
        maintext.setTypeface(textFont);
        truthButton.setTypeface(buttonFont);
        dareButton.setTypeface(buttonFont);
        next.setTypeface(buttonFont);
        completed.setTypeface(buttonFont);
        or.setTypeface(buttonFont);
        currentScores.setTypeface(textFont);
        continueBtn.setTypeface(buttonFont);
        actualScores.setTypeface(textFont);

        // Player one starts, matching the label set above.
        playerNumber = 1;

        // Truth reveal. It swaps the prompt views for the reveal views, counts the reveal, shows
        // the next truth and its heading, and may preload ads or reshuffle the list.
        final View.OnClickListener truth = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each reveal sets the body text colour to white, parsed from the hex string.
                maintext.setTextColor(Color.parseColor("#FFFFFF"));
                maintext.setVisibility(v.VISIBLE);
                turn.setVisibility(v.GONE);
                truthButton.setVisibility(v.GONE);
                dareButton.setVisibility(v.GONE);
                or.setVisibility(v.GONE);
                next.setVisibility(v.VISIBLE);
                completed.setVisibility(v.VISIBLE);
                // Incremented before requestAd is called below, so requestAd sees the number of
                // this reveal. With three earlier reveals this one makes counter 4, which triggers
                // a preload.
                counter++;

                //setText from truth array and id
                truthCounter = truthCounter + 1;


                // Only custom entries (cat "c") get the CustomTruth heading; "k" and "a" entries
                // both get the plain Truth heading.
                if (truths.get(truthCounter).cat.equals("c")) {
                    text.setText(R.string.CustomTruth);
                } else {

                    text.setText(R.string.Truth);
                }

                maintext.setText(truths.get(truthCounter).details);

                // A truth whose text contains the substring "review" sets the "review" preference
                // to "true" and commits it at once. onCreate reads that value for the next game.
                if(truths.get(truthCounter).details.contains("review")){

                    editor.putString("review", "true");
                    editor.commit();
                }


                // Preloading happens on reveals, while LoadAds later shows ads on Next or
                // Completed, so a load has the rest of the turn to finish.
                requestAd();

                // check if this is the last truth in the array if so shuffle and set counter to 1;

                if (truthCounter == truths.size() - 1) {

                    //shuffle list
                    truths = ShuffleTruths(truths);
                    // Reshuffles right after the last index is shown and restarts at 1, so the
                    // next click reads index 2 of the new order. With 10 truths the reads go 1
                    // through 9; at 9 the list is reshuffled and the next read is index 2.
                    truthCounter = 1;

                }


            }
        };

        // Dare reveal. It follows the same steps as the Truth listener, but reads dares through
        // dareCounter and uses the Dare and CustomDare headings.
        final View.OnClickListener dare = new View.OnClickListener() {
            public void onClick(View v) {

                maintext.setTextColor(Color.parseColor("#FFFFFF"));
                maintext.setVisibility(v.VISIBLE);
                turn.setVisibility(v.GONE);
                truthButton.setVisibility(v.GONE);
                dareButton.setVisibility(v.GONE);
                or.setVisibility(v.GONE);
                next.setVisibility(v.VISIBLE);
                completed.setVisibility(v.VISIBLE);
                // Shares the same static counter as truths, so truth and dare reveals together
                // decide the ad and rating levels.
                counter++;


                //setText from dare array and id
                dareCounter = dareCounter + 1;
                // Reads by index on the shuffled ArrayList, at the position just incremented.
                maintext.setText(dares.get(dareCounter).details);

                if (dares.get(dareCounter).cat.equals("c")) {
                    text.setText(R.string.CustomDare);
                } else {
                    text.setText(R.string.Dare);
                }

                if(truths.get(truthCounter).details.contains("review")){

                    editor.putString("review", "true");
                    editor.commit();
                }

                requestAd();

                // check if this is the last dare in the array if so shuffle and set counter to 1;

                if (dareCounter == dares.size()-1) {

                    //shuffle list
                    dares = ShuffleDares(dares);
                    // Same wrap rule as truths: once index dares.size()-1 has been shown, the list
                    // is reshuffled and the position restarts at 1.
                    dareCounter = 1;

                }


            }
        };



        // Completed: awards a point to the current player, then shows either the scoreboard, when
        // the turn wraps to player one and scores are on, or the prompt for the next player.
        final View.OnClickListener comp = new View.OnClickListener() {
            public void onClick(View v) {

                text.setText(R.string.truth_or_dare);
                // LoadAds sees the counter left by this turn's reveal, so an interstitial can
                // appear between turns at counts 2, 7, 12 and so on.
                LoadAds(true);
                // Must run before GetNextPlayerNo so the point goes to the player who just
                // finished, not the one about to play.
                updateScore(playerNumber);

                //get next player
                playerNumber = GetNextPlayerNo(playerNumber, noOfPlayers);

                // The scoreboard appears once per round, when the next number has wrapped to 1.
                // With 3 players, player 3 completes, next becomes 1, and the scores show before
                // player one chooses.
                if (playerNumber == 1 && scores.equals("true")) {

                    //update scores if player one
                    String playerNames = playerNames(noOfPlayers, pref);
                    // playerNames and getScores both produce one line per player in the same
                    // order, so line i of each TextView refers to the same player.
                    currentScores.setText(playerNames);

                    String actual = getScores(noOfPlayers, pref);
                    actualScores.setText(actual);

                    currentScores.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);

                    text.setText(R.string.CurrentScores);
                    actualScores.setVisibility(View.VISIBLE);
                    // Continue is the only way off the scoreboard, and playerNumber is already 1
                    // here.
                    continueBtn.setVisibility(View.VISIBLE);

                    // Reveal controls are hidden so only the scoreboard and Continue can be used.
                    next.setVisibility(View.GONE);
                    completed.setVisibility(View.GONE);
                    maintext.setVisibility(View.GONE);


                } else {

                    //hide
                    actualScores.setVisibility(View.GONE);
                    // Prompt screen for the next player: the scoreboard is hidden, the heading
                    // reset, and the turn label and choice buttons shown with their slide-in
                    // animations.
                    currentScores.setVisibility(View.GONE);
                    scrollView.setVisibility(View.GONE);
                    //next player - update text update animation



                    text.setText(R.string.truth_or_dare);
                    continueBtn.setVisibility(View.GONE);
                    turn.setVisibility(v.VISIBLE);

                    // playerNumber has already been advanced above, so the label names the player
                    // who is about to choose.
                    String player = GetNextPlayerName(playerNumber);

                    turn.setText(player);
                    truthButton.setVisibility(v.VISIBLE);
                    dareButton.setVisibility(v.VISIBLE);
                    or.setVisibility(v.VISIBLE);

                    truthButton.startAnimation(inFromLeftAnimation());
                    dareButton.startAnimation(inFromRightAnimation());

                    next.setVisibility(v.GONE);
                    completed.setVisibility(v.GONE);
                    maintext.setVisibility(v.GONE);

                }
            }
        };

        // Next skips the current dare or truth. It advances the player without calling
        // updateScore, but otherwise switches screens exactly like Completed.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                playerNumber = GetNextPlayerNo(playerNumber, noOfPlayers);
                // Both branches below replace this heading, with Current Scores or with Truth or
                // Dare.
                text.setText(R.string.Truth);
                // Ads can show whether the player completed or skipped, since both paths call
                // LoadAds.
                LoadAds(true);

                // Same wrap test as in Completed: the scoreboard appears when the next player is
                // number 1 and scores are enabled.
                if (playerNumber == 1 && scores.equals("true")) {

                    //update scores if player one
                    String playerNames = playerNames(noOfPlayers, pref);
                    currentScores.setText(playerNames);

                    String actual = getScores(noOfPlayers, pref);
                    actualScores.setText(actual);

                    currentScores.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);

                    text.setText(R.string.CurrentScores);
                    actualScores.setVisibility(View.VISIBLE);
                    continueBtn.setVisibility(View.VISIBLE);
                    next.setVisibility(View.GONE);
                    completed.setVisibility(View.GONE);
                    maintext.setVisibility(View.GONE);


                } else {

                    //hide
                    actualScores.setVisibility(View.GONE);
                    currentScores.setVisibility(View.GONE);
                    scrollView.setVisibility(View.GONE);

                    //next player - update text update animation

                    text.setText(R.string.truth_or_dare);
                    continueBtn.setVisibility(View.GONE);
                    turn.setVisibility(v.VISIBLE);

                    // Names the newly advanced player, as in Completed.
                    String player = GetNextPlayerName(playerNumber);

                    turn.setText(player);
                    truthButton.setVisibility(v.VISIBLE);
                    dareButton.setVisibility(v.VISIBLE);
                    or.setVisibility(v.VISIBLE);

                    truthButton.startAnimation(inFromLeftAnimation());
                    dareButton.startAnimation(inFromRightAnimation());

                    next.setVisibility(v.GONE);
                    completed.setVisibility(v.GONE);
                    maintext.setVisibility(v.GONE);

                }

            }
        });

        // Completed, Truth and Dare use the listeners defined above; Next and Continue have their
        // own inline listeners.
        completed.setOnClickListener(comp);
        truthButton.setOnClickListener(truth);
        dareButton.setOnClickListener(dare);

        // Continue closes the scoreboard and shows the prompt for playerNumber, which is always 1
        // while the scoreboard is on screen.
        continueBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                //hide
                actualScores.setVisibility(View.GONE);
                currentScores.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                //next player - update text update animation



                text.setText(R.string.truth_or_dare);
                continueBtn.setVisibility(View.GONE);
                turn.setVisibility(v.VISIBLE);

                String player = GetNextPlayerName(playerNumber);

                turn.setText(player);
                truthButton.setVisibility(v.VISIBLE);
                dareButton.setVisibility(v.VISIBLE);
                or.setVisibility(v.VISIBLE);

                truthButton.startAnimation(inFromLeftAnimation());
                dareButton.startAnimation(inFromRightAnimation());

                next.setVisibility(v.GONE);
                completed.setVisibility(v.GONE);
                maintext.setVisibility(v.GONE);

            }
        });
    }


    //Asks for a rating on level 5 and shows an interstitial on level 2 and every 5 levels after
    public void LoadAds(boolean request) {


        // The rating dialog shows at most once per install: at the fifth reveal, and only if
        // "rate" was never set. The flag is committed before the dialog opens, so a later process
        // reaching counter 5 again does not ask again.
        boolean rated = pref.getBoolean("rate", false);


        if (!rated && counter ==5) {
            editor.putBoolean("rate", true);
            editor.commit();
            AppRater.showRateDialog(this);

        }

        // The ad steps below use objects created only when ads are on in onCreate, so they are all
        // inside this check.
        if (!removeAds) {
            //drop off levels
            if (counter == 1 || counter == 2 || counter == 3 || counter ==4 ) {

                // Logs one event per reveal count from 1 to 4, with the count in the event name,
                // while ads are on.
                if (Fabric.isInitialized()) {
                    Answers.getInstance().logCustom(new CustomEvent("Dropoff level" + counter)

                            .putCustomAttribute("Dropoff level " + counter, counter));
                }

            }

            //on level 2 and every 5 levels after show full screen ads
            if (counter == 2 || counter > 5 && (counter - 2) % 5 == 0) {

                // && binds tighter than ||, so ads show at counter 2, or above 5 where counter-2
                // divides by 5: 2, 7, 12, 17 and so on. For 12 the test is 12>5 and 10%5==0, so it
                // shows; for 6 it is 4%5, so it does not.
                if (Fabric.isInitialized()) {
                    Answers.getInstance().logCustom(new CustomEvent("Level" + counter)

                            .putCustomAttribute("Level " + counter, counter));
                }

                //check if ad exist

                if (IronSource.isInterstitialReady()) {
                    // Tries the networks in a fixed order, IronSource then AdMob then the cached
                    // AppLovin ad, and shows only the first that is ready.
                    IronSource.showInterstitial();



                } else if (mInterstitialAd.isLoaded()) {
                    // After this ad closes, the AdMob listener set in onCreate starts the next
                    // load.
                    mInterstitialAd.show();
                    if (Fabric.isInitialized()) {
                        Answers.getInstance().logCustom(new CustomEvent("NewAdmob " + counter)

                                .putCustomAttribute("NewAdmob " + counter, counter));
                    }
                } else {

                    // AppLovin is the last choice. currentAd is cleared after showAndRender so the
                    // same ad object is never passed in twice.
                    if (currentAd != null) {

                        if (Fabric.isInitialized()) {
                            Answers.getInstance().logCustom(new CustomEvent("NewestApplovin" + counter)

                                    .putCustomAttribute("NewestApplovin" + counter, counter));
                        }
                        interstitialAd.showAndRender(currentAd);
                        currentAd = null;

                    } else {

                        // No network had an ad ready at a show level; this is logged with the
                        // count.
                        if (Fabric.isInitialized()) {
                            Answers.getInstance().logCustom(new CustomEvent("NoAd" + counter)

                                    .putCustomAttribute("NoAd" + counter, counter));
                        }

                        // Requests an AppLovin ad now. This call shows nothing, but currentAd may
                        // be filled by the next show level.
                        AppLovinSdk.getInstance(getApplicationContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                            @Override
                            public void adReceived(AppLovinAd ad) {

                                currentAd = ad;
                            }

                            @Override
                            public void failedToReceiveAd(int errorCode) {


                            }
                        });
                    }
                }

            }

        }

    }


    /**
     * Preloads interstitials before the show levels in LoadAds. It is called from the reveal
     * listeners after the counter is incremented. && before || gives counter 4, then 11, 16, 21
     * and so on, each one ahead of a show level: 4 before 7, 11 before 12, 16 before 17.
     */
    public void requestAd(){

        if(!removeAds) {
            // load ad on 4th, 11th and then every 5 after
            if (counter == 4 || counter > 9 && (counter - 1) % 5 == 0) {
                // AdMob is reloaded only when no ad is waiting. An IronSource load is requested
                // every time this fires.
                if (!mInterstitialAd.isLoaded()) {
                    requestNewInterstitial();
                }
                IronSource.loadInterstitial();
            }
        }
    }


    /**
     * Builds an AdMob request with the test-device list and loads it into mInterstitialAd. It is
     * called at startup, after each AdMob ad closes, and from requestAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("848A05B571E953A43118B6BF5F9F2C95")
                .addTestDevice("7994C7C0875CEB00225378948369C8C7")
                .addTestDevice("A56DDF4436EA192EAE2A05881D13F34C")
                .addTestDevice("9C02D4743C7910CAA4EBDDA5D851F4C3")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Builds the turn label for a 1-based player number. It reads the stored name, upper-cases its
     * first character and wraps it by language. Slots 1 to 7 use spelled keys ("playerOne" to
     * "playerSeven") and 8 to 20 use numbered keys ("player8" to "player20"), each with an English
     * default. Example: slot 2 stored as "red" with lang "it" gives "Turno di Red".
     */
    public String GetNextPlayerName(int playerNumber) {

        // Each branch repeats the same three steps: read the name key, capitalise it, and wrap it
        // for lang.
        if (playerNumber == 1) {
            String playerone= pref.getString("playerOne","Player One");
            String Player1= playerone.toUpperCase().charAt(0) + playerone.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player1;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player1;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player1;
            } else {
                return Player1 + "'s turn";
            }
        } else if (playerNumber == 2) {
            String player2= pref.getString("playerTwo","Player Two");
            String Player2= player2.toUpperCase().charAt(0) + player2.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player2;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player2;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player2;
            } else {
                return Player2 + "'s turn";
            }

        } else if (playerNumber == 3) {
            String player3= pref.getString("playerThree","Player Three");
            String Player3= player3.toUpperCase().charAt(0) + player3.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player3;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player3;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player3;
            } else {
                return Player3 + "'s turn";
            }

        } else if (playerNumber == 4) {
            String player4= pref.getString("playerFour","Player Four");
            String Player4= player4.toUpperCase().charAt(0) + player4.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player4;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player4;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player4;
            } else {
                return Player4 + "'s turn";
            }

        } else if (playerNumber == 5) {
            String player5= pref.getString("playerFive","Player Five");
            String Player5= player5.toUpperCase().charAt(0) + player5.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player5;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player5;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player5;
            } else {
                return Player5 + "'s turn";
            }

        } else if (playerNumber == 6) {
            String player6= pref.getString("playerSix","Player Six");
            String Player6= player6.toUpperCase().charAt(0) + player6.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player6;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player6;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player6;
            } else {
                return Player6 + "'s turn";
            }

        } else if (playerNumber == 7) {
            String player7= pref.getString("playerSeven","Player Seven");
            String Player7= player7.toUpperCase().charAt(0) + player7.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player7;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player7;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player7;
            } else {
                return Player7 + "'s turn";
            }

        } else if (playerNumber == 8) {
            // From slot 8 on, the name keys switch to the numbered form, matching playerNames.
            String player8= pref.getString("player8","Player Eight");
            String Player8= player8.toUpperCase().charAt(0) + player8.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player8;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player8;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player8;
            } else {
                return Player8 + "'s turn";
            }

        } else if (playerNumber == 9) {
            String player9= pref.getString("player9","Player Nine");
            String Player9= player9.toUpperCase().charAt(0) + player9.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player9;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player9;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player9;
            } else {
                return Player9 + "'s turn";
            }

        } else if (playerNumber == 10) {
            String player10= pref.getString("player10","Player Ten");
            String Player10= player10.toUpperCase().charAt(0) + player10.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player10;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player10;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player10;
            } else {
                return Player10 + "'s turn";
            }

        } else if (playerNumber == 11) {
            String player11= pref.getString("player11","Player Eleven");
            String Player11= player11.toUpperCase().charAt(0) + player11.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player11;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player11;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player11;
            } else {
                return Player11 + "'s turn";
            }

        } else if (playerNumber == 12) {
            String player12= pref.getString("player12","Player Twelve");
            String Player12= player12.toUpperCase().charAt(0) + player12.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player12;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player12;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player12;
            } else {
                return Player12 + "'s turn";
            }

        } else if (playerNumber == 13) {
            String player13= pref.getString("player13","Player Thirteen");
            String Player13= player13.toUpperCase().charAt(0) + player13.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player13;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player13;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player13;
            } else {
                return Player13 + "'s turn";
            }

        } else if (playerNumber == 14) {
            String player14= pref.getString("player14","Player Fourteen");
            String Player14= player14.toUpperCase().charAt(0) + player14.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player14;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player14;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player14;
            } else {
                return Player14 + "'s turn";
            }

        } else if (playerNumber == 15) {
            String player15= pref.getString("player15","Player Fifteen");
            String Player15= player15.toUpperCase().charAt(0) + player15.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player15;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player15;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player15;
            } else {
                return Player15 + "'s turn";
            }

        } else if (playerNumber == 16) {
            String player16= pref.getString("player16","Player Sixteen");
            String Player16= player16.toUpperCase().charAt(0) + player16.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player16;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player16;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player16;
            } else {
                return Player16 + "'s turn";
            }

        } else if (playerNumber == 17) {
            String player17= pref.getString("player17","Player Seventeen");
            String Player17= player17.toUpperCase().charAt(0) + player17.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player17;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player17;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player17;
            } else {
                return Player17 + "'s turn";
            }

        } else if (playerNumber == 18) {
            String player18= pref.getString("player18","Player Eighteen");
            String Player18= player18.toUpperCase().charAt(0) + player18.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player18;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player18;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player18;
            } else {
                return Player18 + "'s turn";
            }

        } else if (playerNumber == 19) {
            String player19= pref.getString("player19","Player Nineteen");
            String Player19= player19.toUpperCase().charAt(0) + player19.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player19;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player19;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player19;
            } else {
                return Player19 + "'s turn";
            }

        } else if (playerNumber == 20) {
            String player20= pref.getString("player20","Player Twenty");
            String Player20= player20.toUpperCase().charAt(0) + player20.substring(1);

            if ("es".equals(lang)) {
                return "Turno del " + Player20;
            } else if ("it".equals(lang)) {
                return "Turno di " + Player20;
            } else if ("de".equals(lang) || "fr".equals(lang)) {
                return Player20;
            } else {
                return Player20 + "'s turn";
            }

        } else {


            // A number outside 1 to 20 has no name key, so the turn label is left blank.
            return "";
        }

    }


    /**
     * Adds the menu_game items to the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_game, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        // The settings item is consumed and does nothing else; every other item goes to the
        // default handler.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Slides a view in from the right. X starts one parent width to the right and reaches 0 over
     * 500 ms, speeding up as it goes, and Y stays at 0. A new Animation object is built on each
     * call.
     */
    private Animation inFromRightAnimation() {

        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromRight.setDuration(500);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    /**
     * Mirror of inFromRightAnimation. X starts one parent width to the left (-1.0) and moves to 0
     * over 500 ms with the same acceleration.
     */
    private Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
                Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
        );
        inFromLeft.setDuration(500);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    /**
     * Returns the next 1-based player number, wrapping past noOfPlayers back to 1. With 4 players,
     * 2 gives 3 and 4 gives 1; with noOfPlayers of 1, every call returns 1. The parameters shadow
     * the fields of the same names.
     */
    public int GetNextPlayerNo(int playerNumber, int noOfPlayers) {

        int nextPlayer = playerNumber + 1;

        //if greater than number of players go back to 1
        if (nextPlayer > noOfPlayers) {
            nextPlayer = 1;
        }
        return nextPlayer;

    }


    /**
     * Adds one to a player's stored score, commits it, and returns the new value. Keys are spelled
     * for players 1 to 8 ("playerone-score" to "playereight-score") and numbered for 9 to 20
     * ("player9-score"). A missing key counts as 0, so a first point stores 1. For a number
     * outside 1 to 20 nothing is put, and 0 is returned.
     */
    public int updateScore(int playerNo) {


        // Stays 0 when no branch matches, which is the value returned for unknown player numbers.
        int score = 0;
        //get currect score + 1 and sadve back to prefernce
        if (playerNo == 1) {

            score = pref.getInt("playerone-score", 0);
            score = score + 1;
            editor.putInt("playerone-score", score);
        } else if (playerNo == 2) {

            score = pref.getInt("playertwo-score", 0);
            score = score + 1;
            editor.putInt("playertwo-score", score);
        } else if (playerNo == 3) {

            score = pref.getInt("playerthree-score", 0);
            score = score + 1;
            editor.putInt("playerthree-score", score);
        } else if (playerNo == 4) {

            score = pref.getInt("playerfour-score", 0);
            score = score + 1;
            editor.putInt("playerfour-score", score);
        } else if (playerNo == 5) {

            score = pref.getInt("playerfive-score", 0);
            score = score + 1;
            editor.putInt("playerfive-score", score);
        } else if (playerNo == 6) {

            score = pref.getInt("playersix-score", 0);
            score = score + 1;
            editor.putInt("playersix-score", score);
        } else if (playerNo == 7) {

            score = pref.getInt("playerseven-score", 0);
            score = score + 1;
            editor.putInt("playerseven-score", score);
        } else if (playerNo == 8) {

            // Slot 8 still uses the spelled score key while its name key is "player8"; getScores
            // reads the same spelled key.
            score = pref.getInt("playereight-score", 0);
            score = score + 1;
            editor.putInt("playereight-score", score);
        } else if (playerNo == 9) {

            // From slot 9 on, score keys use digits, matching getScores.
            score = pref.getInt("player9-score", 0);
            score = score + 1;
            editor.putInt("player9-score", score);
        } else if (playerNo == 10) {

            score = pref.getInt("player10-score", 0);
            score = score + 1;
            editor.putInt("player10-score", score);
        } else if (playerNo == 11) {

            score = pref.getInt("player11-score", 0);
            score = score + 1;
            editor.putInt("player11-score", score);
        } else if (playerNo == 12) {

            score = pref.getInt("player12-score", 0);
            score = score + 1;
            editor.putInt("player12-score", score);
        } else if (playerNo == 13) {

            score = pref.getInt("player13-score", 0);
            score = score + 1;
            editor.putInt("player13-score", score);
        } else if (playerNo == 14) {

            score = pref.getInt("player14-score", 0);
            score = score + 1;
            editor.putInt("player14-score", score);
        } else if (playerNo == 15) {

            score = pref.getInt("player15-score", 0);
            score = score + 1;
            editor.putInt("player15-score", score);
        } else if (playerNo == 16) {

            score = pref.getInt("player16-score", 0);
            score = score + 1;
            editor.putInt("player16-score", score);
        } else if (playerNo == 17) {

            score = pref.getInt("player17-score", 0);
            score = score + 1;
            editor.putInt("player17-score", score);
        } else if (playerNo == 18) {

            score = pref.getInt("player18-score", 0);
            score = score + 1;
            editor.putInt("player18-score", score);
        } else if (playerNo == 19) {

            score = pref.getInt("player19-score", 0);
            score = score + 1;
            editor.putInt("player19-score", score);
        } else if (playerNo == 20) {

            score = pref.getInt("player20-score", 0);
            score = score + 1;
            editor.putInt("player20-score", score);
        }
        // commit writes synchronously, so a getScores call right after in the Completed listener
        // sees the new score.
        editor.commit();


        // The callers in this class ignore the returned score.
        return score;
    }


    /**
     * Joins the names of players 1 to noPlayers with newlines, using the same keys and defaults as
     * GetNextPlayerName but keeping names as stored. Player one is always included, so noPlayers
     * of 0 or 1 still gives one line. The pref parameter shadows the field.
     */
    public String playerNames(int noPlayers, SharedPreferences pref) {

        String str = pref.getString("playerOne", "Player One");


        // Each later test adds one line, so 3 players give "name1\nname2\nname3".
        if (noPlayers >= 2) {
            str = str + "\n" + pref.getString("playerTwo", "Player Two");
        }

        if (noPlayers >= 3) {
            str = str + "\n" + pref.getString("playerThree", "Player Three");
        }

        if (noPlayers >= 4) {
            str = str + "\n" + pref.getString("playerFour", "Player Four");
        }

        if (noPlayers >= 5) {
            str = str + "\n" + pref.getString("playerFive", "Player Five");
        }

        if (noPlayers >= 6) {
            str = str + "\n" + pref.getString("playerSix", "Player Six");
        }

        if (noPlayers >= 7) {
            str = str + "\n" + pref.getString("playerSeven", "Player Seven");
        }

        if (noPlayers >= 8) {
            str = str + "\n" + pref.getString("player8", "Player Eight");
        }

        if (noPlayers >= 9) {
            str = str + "\n" + pref.getString("player9", "Player Nine");
        }

        if (noPlayers >= 10) {
            str = str + "\n" + pref.getString("player10", "Player Ten");
        }

        if (noPlayers >= 11) {
            str = str + "\n" + pref.getString("player11", "Player Eleven");
        }

        if (noPlayers >= 12) {
            str = str + "\n" + pref.getString("player12", "Player Twelve");
        }

        if (noPlayers >= 13) {
            str = str + "\n" + pref.getString("player13", "Player Thirteen");
        }

        if (noPlayers >= 14) {
            str = str + "\n" + pref.getString("player14", "Player Fourteen");
        }

        if (noPlayers >= 15) {
            str = str + "\n" + pref.getString("player15", "Player Fifteen");
        }

        if (noPlayers >= 16) {
            str = str + "\n" + pref.getString("player16", "Player Sixteen");
        }

        if (noPlayers >= 17) {
            str = str + "\n" + pref.getString("player17", "Player Seventeen");
        }

        if (noPlayers >= 18) {
            str = str + "\n" + pref.getString("player18", "Player Eighteen");
        }

        if (noPlayers >= 19) {
            str = str + "\n" + pref.getString("player19", "Player Nineteen");
        }

        if (noPlayers >= 20) {
            str = str + "\n" + pref.getString("player20", "Player Twenty");
        }


        return str;
    }

    /**
     * Builds the score column line for line with playerNames, using 0 for any unset key. Unlike
     * playerNames, it returns an empty string when noPlayers is below 1. Example: 3 players with
     * stored scores 2, unset and 1 give "2\n0\n1".
     */
    public String getScores(int noPlayers, SharedPreferences pref) {

        String str = "";

        // The first score has no leading newline, so the column lines up with the names starting
        // at player one.
        if (noPlayers >= 1) {
            int score = pref.getInt("playerone-score", 0);
            str = str + score;
        }

        if (noPlayers >= 2) {
            int score = pref.getInt("playertwo-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 3) {
            int score = pref.getInt("playerthree-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 4) {
            int score = pref.getInt("playerfour-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 5) {
            int score = pref.getInt("playerfive-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 6) {
            int score = pref.getInt("playersix-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 7) {
            int score = pref.getInt("playerseven-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 8) {
            int score = pref.getInt("playereight-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 9) {
            int score = pref.getInt("player9-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 10) {
            int score = pref.getInt("player10-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 11) {
            int score = pref.getInt("player11-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 12) {
            int score = pref.getInt("player12-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 13) {
            int score = pref.getInt("player13-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 14) {
            int score = pref.getInt("player14-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 15) {
            int score = pref.getInt("player15-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 16) {
            int score = pref.getInt("player16-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 17) {
            int score = pref.getInt("player17-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 18) {
            int score = pref.getInt("player18-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 19) {
            int score = pref.getInt("player19-score", 0);
            str = str + "\n" + score;
        }

        if (noPlayers >= 20) {
            int score = pref.getInt("player20-score", 0);
            str = str + "\n" + score;
        }


        // Returns scores for players beyond 20 as absent, because there are no keys for them.
        return str;
    }


    /**
     * Builds the truth list from layers chosen by gamemode: kids only, kids and teen, one layer
     * shared by every mode, teen only, teen and adult, and adult only. English-only literals are
     * added when lang is "en". A gamemode other than the three names gets only the shared layer
     * and the English extras.
     */
    public List<Truth> GetTruths(String gamemode) {

        // LinkedList for cheap appends. onCreate shuffles it into an ArrayList before any reads by
        // index.
        List<Truth> truths = new LinkedList<Truth>();

        // Kids only.
        if (gamemode.equals("kids")) {

            // Resource strings follow the device locale; only the hard-coded literals further down
            // are fixed English. Ids repeat across entries (for example "71"), so they do not
            // identify one entry.
            truths.add(new Truth("11", getString(R.string.InvisibleWhatToDo), "k"));
            truths.add(new Truth("109", getString(R.string.OneDay10000Dollars), "k"));
            truths.add(new Truth("3", getString(R.string.TimeMachine), "k"));
            truths.add(new Truth("71", getString(R.string.PeedBed), "k"));
            truths.add(new Truth("71", getString(R.string.LastBook), "k"));
            truths.add(new Truth("71", getString(R.string.Older), "k"));
            truths.add(new Truth("71", getString(R.string.Animal), "k"));
            truths.add(new Truth("71", getString(R.string.TvCha), "k"));
            truths.add(new Truth("71", getString(R.string.Cook), "k"));
            truths.add(new Truth("71", getString(R.string.Mov), "k"));
            truths.add(new Truth("71", getString(R.string.Fav), "k"));
            truths.add(new Truth("71", getString(R.string.food), "k"));
            truths.add(new Truth("71", getString(R.string.song), "k"));
            truths.add(new Truth("71", getString(R.string.singer), "k"));
            truths.add(new Truth("71", getString(R.string.hobby), "k"));
            truths.add(new Truth("71", getString(R.string.often), "k"));
            truths.add(new Truth("57", getString(R.string.DoYouLikeThisApp), "k"));
            truths.add(new Truth("71", getString(R.string.color), "k"));
        }

        // Kids and teen, not adult.
        if (gamemode.equals("teen") || gamemode.equals("kids")) {

            truths.add(new Truth("71", getString(R.string.dream), "k"));
            truths.add(new Truth("9", getString(R.string.MusicEmbrassed), "k"));
            truths.add(new Truth("68", getString(R.string.PersonalHero), "k"));
            truths.add(new Truth("71", getString(R.string.thing), "k"));


        }

        // Shared by every game mode, so even an unknown gamemode has a non-empty list.
        truths.add(new Truth("71", getString(R.string.bedroom), "k"));
        truths.add(new Truth("71", getString(R.string.text), "k"));
        truths.add(new Truth("71", getString(R.string.knows), "k"));
        truths.add(new Truth("71", getString(R.string.regret), "k"));
        truths.add(new Truth("71", getString(R.string.desc), "k"));
        truths.add(new Truth("71", getString(R.string.nickname), "k"));
        truths.add(new Truth("71", getString(R.string.question), "k"));
        truths.add(new Truth("71", getString(R.string.talent), "k"));
        truths.add(new Truth("71", getString(R.string.sick), "k"));
        truths.add(new Truth("3", getString(R.string.WorstFear), "k"));
        truths.add(new Truth("4", getString(R.string.MeanestThing), "k"));
        truths.add(new Truth("5", getString(R.string.BestThingGottenAwayWith), "k"));
        truths.add(new Truth("6", getString(R.string.WerdiestThingEaten), "k"));
        truths.add(new Truth("8", getString(R.string.LastLie), "k"));
        truths.add(new Truth("10", getString(R.string.StolenAnything), "k"));
        truths.add(new Truth("16", getString(R.string.EmbrassedTVShow), "k"));
        truths.add(new Truth("19", getString(R.string.SomethingYouStole), "k"));
        truths.add(new Truth("21", getString(R.string.InaproiateFart), "k"));
        truths.add(new Truth("22", getString(R.string.StupiestThing), "k"));
        truths.add(new Truth("23", getString(R.string.NeverToldAnyone), "k"));
        truths.add(new Truth("24", getString(R.string.DigustingHabit), "k"));
        truths.add(new Truth("32", getString(R.string.OneObject), "k"));
        truths.add(new Truth("34", getString(R.string.GroestThing), "k"));
        truths.add(new Truth("35", getString(R.string.BestLookingInRoom), "k"));
        truths.add(new Truth("36", getString(R.string.BestFriend), "k"));
        truths.add(new Truth("38", getString(R.string.MoneyPowerFame), "k"));
        truths.add(new Truth("39", getString(R.string.GoogleName), "k"));
        truths.add(new Truth("41", getString(R.string.DumbRecently), "k"));
        truths.add(new Truth("43", getString(R.string.BulliedSomeone), "k"));
        truths.add(new Truth("44", getString(R.string.AloneIsland), "k"));
        truths.add(new Truth("46", getString(R.string.StuckOnABoat), "k"));
        truths.add(new Truth("47", getString(R.string.SwapLives), "k"));
        truths.add(new Truth("49", getString(R.string.LeastFavPersonLeft), "k"));
        truths.add(new Truth("49", getString(R.string.FavThingPersonLeft), "k"));
        truths.add(new Truth("50", getString(R.string.SmelliestPerson), "k"));
        truths.add(new Truth("51", getString(R.string.WorstOutfit), "k"));
        truths.add(new Truth("52", getString(R.string.BestHair), "k"));
        truths.add(new Truth("55", getString(R.string.LeastFavThingRight), "k"));
        truths.add(new Truth("60", getString(R.string.GuiltyPleasure), "k"));
        truths.add(new Truth("62", getString(R.string.EmbrassingTalent), "k"));
        truths.add(new Truth("73", getString(R.string.BestDressed), "k"));
        truths.add(new Truth("74", getString(R.string.SecretScared), "k"));
        truths.add(new Truth("76", getString(R.string.Gift1000), "k"));
        truths.add(new Truth("79", getString(R.string.HateMost), "k"));
        truths.add(new Truth("81", getString(R.string.EmbrassingStory), "k"));
        truths.add(new Truth("89", getString(R.string.FirstImpressionPersonRight), "k"));
        truths.add(new Truth("90", getString(R.string.CheatedExam), "k"));
        truths.add(new Truth("92", getString(R.string.LongestWithoutShowering), "k"));
        truths.add(new Truth("94", getString(R.string.NotHereWhatDoing), "k"));
        truths.add(new Truth("95", getString(R.string.SuperheroPower), "k"));
        truths.add(new Truth("96", getString(R.string.MoveHowPlayYou), "k"));
        truths.add(new Truth("98", getString(R.string.LastTimeYouShowered), "k"));
        truths.add(new Truth("100", getString(R.string.CraziestThingDone), "k"));
        truths.add(new Truth("104", getString(R.string.TwoWishes), "k"));
        truths.add(new Truth("108", getString(R.string.FirstImpressionPersonOppositeYou), "k"));
        truths.add(new Truth("111", getString(R.string.DaredYouStupid), "k"));
        truths.add(new Truth("115", getString(R.string.SpillSecret), "k"));
        truths.add(new Truth("119", getString(R.string.DareNeverDo), "k"));
        truths.add(new Truth("120", getString(R.string.BestLookkingFriend), "k"));

        truths.add(new Truth("93", getString(R.string.GoogleNewPeople), "k"));
        truths.add(new Truth("93", getString(R.string.RateYourself), "k"));
        truths.add(new Truth("93", getString(R.string.LockedInRoom), "k"));
        truths.add(new Truth("93", getString(R.string.phone), "k"));


        // Kids and teen again, added after the shared layer.
        if (gamemode.equals("teen") || gamemode.equals("kids")) {

            truths.add(new Truth("37", getString(R.string.WorstGift), "k"));
        }

        // Teen only.
        if (gamemode.equals("teen")) {

            truths.add(new Truth("29", getString(R.string.RoomNotDate), "k"));
            truths.add(new Truth("71", getString(R.string.dreamsca), "k"));
            truths.add(new Truth("71", "Do you know how to cook?", "k"));
            truths.add(new Truth("30", getString(R.string.CrushTeacher), "k"));
            truths.add(new Truth("30", getString(R.string.fight), "k"));
            truths.add(new Truth("30", getString(R.string.boy), "k"));
            truths.add(new Truth("30", getString(R.string.homealone), "k"));
            truths.add(new Truth("30", getString(R.string.trust), "k"));


            // This literal is English text, so it is added only when the locale is English.
            if ("en".equals(lang)) {

                truths.add(new Truth("71", "If you could do it, what would you change your name to?", "k"));

            }
        }


        // English literal added for every game mode when lang is "en".
        if ("en".equals(lang)) {

            truths.add(new Truth("71", "What is your dream job?", "k"));
        }

        // Teen and adult, the larger layer of romance and relationship questions.
        if (gamemode.equals("teen") || gamemode.equals("adult")) {

            if ("en".equals(lang)) {
                truths.add(new Truth("110", " What is the craziest event that you have ever been to?", "k"));
                truths.add(new Truth("30", "What's the first thing you would do, if you could become invisible?", "k"));
            }

            truths.add(new Truth("110", getString(R.string.BucketList), "k"));
            truths.add(new Truth("59", getString(R.string.FirstKiss), "k"));
            truths.add(new Truth("63", getString(R.string.BadDateRoom), "k"));
            truths.add(new Truth("27", getString(R.string.MarrySomeoneInRoom), "k"));
            truths.add(new Truth("7", getString(R.string.WorstThingAboutGender), "k"));
            truths.add(new Truth("71", getString(R.string.brain), "k"));
            truths.add(new Truth("71", getString(R.string.firstkiss), "k"));
            truths.add(new Truth("13", getString(R.string.CelebrityCrush), "k"));
            truths.add(new Truth("83", getString(R.string.FirstCrush), "k"));
            truths.add(new Truth("61", getString(R.string.YourPrice), "k"));
            truths.add(new Truth("61", getString(R.string.brokente), "k"));
            truths.add(new Truth("37", getString(R.string.beforedie), "k"));
            truths.add(new Truth("37", getString(R.string.hate), "k"));
            truths.add(new Truth("37", getString(R.string.end), "k"));
            truths.add(new Truth("93", getString(R.string.HouseBurning), "k"));
            truths.add(new Truth("25", getString(R.string.EmbrasingWebHistory), "k"));
            truths.add(new Truth("114", getString(R.string.UgliestFriend), "k"));
            truths.add(new Truth("84", getString(R.string.LongRelationShip), "k"));
            truths.add(new Truth("85", getString(R.string.KindOfGirlOfLike), "k"));
            truths.add(new Truth("82", getString(R.string.PeedPool), "k"));
            truths.add(new Truth("102", getString(R.string.RatePersonLeftOutOf10), "k"));
            truths.add(new Truth("86", getString(R.string.DumpedSomeone), "k"));
            truths.add(new Truth("87", getString(R.string.BackStabbedFriend), "k"));
            truths.add(new Truth("58", getString(R.string.CrushRoom), "k"));
            truths.add(new Truth("68", getString(R.string.MarriageMaterial), "k"));
            truths.add(new Truth("70", getString(R.string.FancyFriendsGirl), "k"));
            truths.add(new Truth("66", getString(R.string.OkToCheat), "k"));
            truths.add(new Truth("93", getString(R.string.KissingCheating), "k"));
            truths.add(new Truth("18", getString(R.string.BestAttribute), "k"));
            truths.add(new Truth("99", getString(R.string.LastDate), "k"));

            // cat "a" here; the reveal listeners treat it the same as "k", since they only test
            // for "c".
            truths.add(new Truth("113", getString(R.string.BestPickUpLine), "a"));
            truths.add(new Truth("20", getString(R.string.StrangestPlaceYouPeed), "k"));
            truths.add(new Truth("120", getString(R.string.HaveToDoToGetKiss), "k"));
            truths.add(new Truth("118", getString(R.string.LastKiss), "k"));
            truths.add(new Truth("112", getString(R.string.OppositeSexClothing), "k"));
            truths.add(new Truth("105", getString(R.string.KissSomeoneInRoom), "k"));
            truths.add(new Truth("12", getString(R.string.EverCheated), "k"));
            truths.add(new Truth("15", getString(R.string.MoneyLastYear), "k"));
            truths.add(new Truth("106", getString(R.string.KissPersonRightLeft), "k"));
            truths.add(new Truth("48", getString(R.string.RateEveryoneInRoom), "k"));
            truths.add(new Truth("53", getString(R.string.DayWithoutUnderwear), "k"));
            truths.add(new Truth("78", getString(R.string.KissBoyGirl), "k"));

            truths.add(new Truth("78", getString(R.string.kissroom), "k"));
            truths.add(new Truth("78", getString(R.string.changebody), "k"));
            truths.add(new Truth("78", getString(R.string.bodyearth), "k"));
            truths.add(new Truth("120", getString(R.string.DaringThing), "k"));


            truths.add(new Truth("71", getString(R.string.mouth), "k"));
            truths.add(new Truth("71", getString(R.string.sexopp), "k"));
            truths.add(new Truth("71", getString(R.string.parentsfind), "k"));
            truths.add(new Truth("93", getString(R.string.worstsin), "k"));
            truths.add(new Truth("93", getString(R.string.trade), "k"));


        }


        // Adult only, added last.
        if (gamemode.equals("adult")) {

            truths.add(new Truth("113", getString(R.string.YouVirgin), "a"));

            truths.add(new Truth("71", getString(R.string.brekaup), "k"));
            truths.add(new Truth("71", getString(R.string.sexy), "k"));
            truths.add(new Truth("71", getString(R.string.turnon), "k"));
            truths.add(new Truth("71", getString(R.string.turnoff), "k"));
            truths.add(new Truth("71", getString(R.string.butt), "k"));
            truths.add(new Truth("71", getString(R.string.kids), "k"));
            truths.add(new Truth("71", getString(R.string.drink), "k"));
            truths.add(new Truth("71", getString(R.string.adult), "k"));
            truths.add(new Truth("71", getString(R.string.bed), "k"));

            truths.add(new Truth("64", getString(R.string.HowDie), "k"));
            truths.add(new Truth("42", getString(R.string.MurderOnePerson), "k"));
            truths.add(new Truth("113", getString(R.string.BiggestTurnOn), "a"));
            truths.add(new Truth("113", getString(R.string.EverSexted), "a"));
            truths.add(new Truth("113", getString(R.string.FirstTimeDrunk), "a"));
            truths.add(new Truth("116", getString(R.string.SkinnyDipped), "k"));
            truths.add(new Truth("69", getString(R.string.HowManySeenNaked), "k"));
            truths.add(new Truth("75", getString(R.string.KissedSameSex), "k"));
            truths.add(new Truth("93", getString(R.string.ColorUnderwear), "k"));
            truths.add(new Truth("93", getString(R.string.FirstTimeSmoked), "k"));
            truths.add(new Truth("93", getString(R.string.ShavePubicHair), "k"));
            truths.add(new Truth("93", getString(R.string.HowManySleptWith), "k"));
            truths.add(new Truth("93", getString(R.string.FlashedSomeone), "k"));
            truths.add(new Truth("93", getString(R.string.WatchedCorn), "k"));
            truths.add(new Truth("93", getString(R.string.SleptNaked), "k"));
            truths.add(new Truth("93", getString(R.string.CarryingCondoms), "k"));
            truths.add(new Truth("93", getString(R.string.LikeInBed), "k"));
            truths.add(new Truth("93", getString(R.string.CraziestThingDoneNaked), "k"));
            truths.add(new Truth("93", getString(R.string.OneNightStand), "k"));
            truths.add(new Truth("93", getString(R.string.naked), "k"));
            truths.add(new Truth("93", getString(R.string.kidssed), "k"));

            truths.add(new Truth("93", getString(R.string.naught), "k"));
            truths.add(new Truth("93", getString(R.string.love), "k"));
            truths.add(new Truth("93", getString(R.string.worstkiss), "k"));
            truths.add(new Truth("93", getString(R.string.last), "k"));
        }

        return truths;
    }

    /**
     * Builds the dare list in the same layered way as GetTruths. The review argument is not read
     * here.
     */
    public List<Dares> GetDares(String gamemode, String review) {

        // LinkedList for appends, as in GetTruths, with the same layer pattern: kids only, kids
        // and teen, shared, teen only, teen and adult, and adult only.
        List<Dares> dares = new LinkedList<Dares>();

        // Kids only.
        if (gamemode.equals("kids")) {

            dares.add(new Dares("3", getString(R.string.Conversation), "k"));
            dares.add(new Dares("38", getString(R.string.TouchDownDance), "k"));
            dares.add(new Dares("11", getString(R.string.BreakDance), "k"));
            dares.add(new Dares("27", getString(R.string.ActLikeDog), "k"));
            dares.add(new Dares("50", getString(R.string.WeaKickMe), "k"));
            dares.add(new Dares("59", getString(R.string.CarryTeddyBear), "k"));
            dares.add(new Dares("80", getString(R.string.AnimalNoises), "k"));
            dares.add(new Dares("172", getString(R.string.HiFive), "k"));
            dares.add(new Dares("156", getString(R.string.DanceLikBallarina), "k"));
            dares.add(new Dares("81", getString(R.string.Alphabet), "k"));
            dares.add(new Dares("56", getString(R.string.RobotDance), "k"));
            dares.add(new Dares("151", getString(R.string.macarena), "k"));
            dares.add(new Dares("67", getString(R.string.ImitateAnimal), "k"));
            dares.add(new Dares("146", getString(R.string.Moonwalk), "k"));

            dares.add(new Dares("146", getString(R.string.impres), "k"));
            dares.add(new Dares("146", getString(R.string.move), "k"));
            dares.add(new Dares("146", getString(R.string.silldance), "k"));
            dares.add(new Dares("146", getString(R.string.spoonnose), "k"));
            dares.add(new Dares("146", getString(R.string.pretend), "k"));
            dares.add(new Dares("146", getString(R.string.still), "k"));

            dares.add(new Dares("71", getString(R.string.dance), "k"));
            dares.add(new Dares("71", getString(R.string.chee), "k"));
            dares.add(new Dares("71", getString(R.string.gori), "k"));
            dares.add(new Dares("71", getString(R.string.blink), "k"));
            dares.add(new Dares("116", getString(R.string.Tshirts), "k"));
            dares.add(new Dares("57", getString(R.string.minut), "k"));
            dares.add(new Dares("57", getString(R.string.songs), "k"));
            dares.add(new Dares("57", getString(R.string.pig), "k"));


        }

        // Kids and teen.
        if (gamemode.equals("kids") || gamemode.equals("teen")) {

            dares.add(new Dares("146", getString(R.string.left), "k"));
            dares.add(new Dares("146", getString(R.string.laught), "k"));
            dares.add(new Dares("146", getString(R.string.cartwheel), "k"));
            dares.add(new Dares("146", getString(R.string.magic), "k"));
            dares.add(new Dares("146", getString(R.string.sing), "k"));
            dares.add(new Dares("71", getString(R.string.create), "k"));
            dares.add(new Dares("71", getString(R.string.hug), "k"));
            dares.add(new Dares("71", getString(R.string.com), "k"));
            dares.add(new Dares("71", getString(R.string.spin), "k"));
            dares.add(new Dares("28", getString(R.string.ToothpasteOnFace), "k"));
            dares.add(new Dares("44", getString(R.string.BestJoke), "k"));
            dares.add(new Dares("69", getString(R.string.Juggle), "k"));
            dares.add(new Dares("122", getString(R.string.Cartwheel), "k"));
            dares.add(new Dares("139", getString(R.string.DrawGoatee), "k"));
            dares.add(new Dares("161", getString(R.string.AppleInWater), "k"));
            dares.add(new Dares("164", getString(R.string.BrushTeeth), "k"));

        }

        // Shared by every game mode.
        dares.add(new Dares("71", getString(R.string.butter), "k"));
        dares.add(new Dares("71", getString(R.string.spillglass), "k"));
        dares.add(new Dares("71", getString(R.string.massage), "k"));
        dares.add(new Dares("71", getString(R.string.eathan), "k"));
        dares.add(new Dares("71", getString(R.string.smell), "k"));
        dares.add(new Dares("1", getString(R.string.PrankRandomNumber), "k"));
        dares.add(new Dares("1", getString(R.string.danceplayerfront), "k"));
        dares.add(new Dares("1", getString(R.string.LetGroupDecideDare), "k"));
        dares.add(new Dares("2", getString(R.string.PersonNextToYouText), "k"));
        dares.add(new Dares("4", getString(R.string.SmellFeet), "k"));
        dares.add(new Dares("7", getString(R.string.DanceNoMusic), "k"));
        dares.add(new Dares("8", getString(R.string.WaterHandstandd), "k"));
        dares.add(new Dares("18", getString(R.string.MixSaucesEat), "k"));
        dares.add(new Dares("19", getString(R.string.LickFoot), "k"));
        dares.add(new Dares("24", getString(R.string.ClothesInsideOut), "k"));
        dares.add(new Dares("30", getString(R.string.ImprovisedDance), "k"));
        dares.add(new Dares("32", getString(R.string.PushUps), "k"));
        dares.add(new Dares("36", getString(R.string.LickFloor), "k"));
        dares.add(new Dares("39", getString(R.string.SitUps), "k"));
        dares.add(new Dares("43", getString(R.string.AnotherPlayPutMakeUp), "k"));
        dares.add(new Dares("48", getString(R.string.LickShoe), "k"));
        dares.add(new Dares("47", getString(R.string.LiftSmallestPerson), "k"));
        dares.add(new Dares("49", getString(R.string.ReadLastText), "k"));
        dares.add(new Dares("51", getString(R.string.FakeAccent), "k"));
        dares.add(new Dares("52", getString(R.string.SpinCircle), "k"));
        dares.add(new Dares("53", getString(R.string.Beatbox), "k"));
        dares.add(new Dares("54", getString(R.string.Impression), "k"));

        dares.add(new Dares("57", getString(R.string.PlayerDrawSomethingOnYou), "k"));

        // English-only literal, gated on lang because it is not a resource string.
        if ("en".equals(lang)) {
            dares.add(new Dares("57", "Yell out the first word that comes into your head", "k"));
        }

        dares.add(new Dares("60", getString(R.string.Rap), "k"));
        dares.add(new Dares("61", getString(R.string.ScareSomeone), "k"));

        dares.add(new Dares("66", getString(R.string.NewHairStyle), "k"));
        dares.add(new Dares("68", getString(R.string.GroupLookAtPhone), "k"));
        dares.add(new Dares("76", getString(R.string.RemoveSocksTeeth), "k"));
        dares.add(new Dares("84", getString(R.string.Sing2Minutes), "k"));
        dares.add(new Dares("85", getString(R.string.Handstand), "k"));
        dares.add(new Dares("100", getString(R.string.RapPersonleft), "k"));
        dares.add(new Dares("104", getString(R.string.Massage), "k"));
        dares.add(new Dares("115", getString(R.string.MakeUpSong), "k"));
        dares.add(new Dares("120", getString(R.string.PillowFight), "k"));
        dares.add(new Dares("121", getString(R.string.ImitatePlayer), "k"));
        dares.add(new Dares("124", getString(R.string.WrapPlayerToiletPlayer), "k"));
        dares.add(new Dares("129", getString(R.string.Blindflod), "k"));
        dares.add(new Dares("130", getString(R.string.FunnyGroup), "k"));
        dares.add(new Dares("136", getString(R.string.WorstBreath), "k"));
        dares.add(new Dares("138", getString(R.string.GuessAge), "k"));
        dares.add(new Dares("140", getString(R.string.SockHands), "k"));
        dares.add(new Dares("141", getString(R.string.SmallestPlayerPiggyback), "k"));
        dares.add(new Dares("142", getString(R.string.Splits), "k"));
        dares.add(new Dares("144", getString(R.string.FootMassage), "k"));
        dares.add(new Dares("154", getString(R.string.BannaFeet), "k"));
        dares.add(new Dares("157", getString(R.string.NewNickname), "k"));
        dares.add(new Dares("163", getString(R.string.DanceTable), "k"));
        dares.add(new Dares("74", getString(R.string.LipstickNoHands), "k"));
        dares.add(new Dares("107", getString(R.string.ArmWrestle), "k"));

        // Another English-only literal, added for every game mode.
        if ("en".equals(lang)) {
            dares.add(new Dares("107", "Describe everyone in the group in 3 words", "k"));
        }


        dares.add(new Dares("107", getString(R.string.PushupFriendBack), "k"));
        dares.add(new Dares("107", getString(R.string.TickledPlayer), "k"));
        dares.add(new Dares("107", getString(R.string.doeverythingask), "k"));

        dares.add(new Dares("107", getString(R.string.singrest), "k"));

        // Teen only, a single entry.
        if (gamemode.equals("teen")) {

            dares.add(new Dares("107", getString(R.string.pose), "k"));

        }

        // Teen and adult.
        if (gamemode.equals("teen") || gamemode.equals("adult")) {

            dares.add(new Dares("78", getString(R.string.HotSauce), "k"));
            dares.add(new Dares("87", getString(R.string.rockscissors), "k"));
            dares.add(new Dares("87", getString(R.string.closestlips), "k"));
            dares.add(new Dares("145", getString(R.string.ShowWallet), "k"));
            dares.add(new Dares("145", getString(R.string.whispersecret), "k"));
            dares.add(new Dares("91", getString(R.string.LickFace), "k"));
            dares.add(new Dares("91", getString(R.string.flirtsomeone), "k"));
            // English-only literal inside the teen and adult layer.
            if ("en".equals(lang)) {
                dares.add(new Dares("71", "Drink something prepared by the other players", "k"));
            }
            dares.add(new Dares("66", getString(R.string.EatDogFood), "k"));
            dares.add(new Dares("86", getString(R.string.PostFacebook), "k"));
            dares.add(new Dares("87", getString(R.string.PostInstagram), "k"));
            dares.add(new Dares("74", getString(R.string.DoWhatSay), "k"));
            dares.add(new Dares("83", getString(R.string.Twerk), "k"));
            dares.add(new Dares("107", getString(R.string.GoThroughPictures), "k"));
            dares.add(new Dares("106", getString(R.string.AskOut), "k"));
            dares.add(new Dares("35", getString(R.string.Makeover), "k"));
            dares.add(new Dares("46", getString(R.string.FingerInToilet), "k"));
            dares.add(new Dares("12", getString(R.string.WhyLikeLeast), "k"));
            dares.add(new Dares("55", getString(R.string.SendIloveyouText), "k"));
            dares.add(new Dares("107", getString(R.string.Choose2PplToKiss), "k"));
            dares.add(new Dares("14", getString(R.string.SwapClothes), "k"));
            dares.add(new Dares("9", getString(R.string.SomeoneShave), "k"));
            dares.add(new Dares("63", getString(R.string.Insult), "k"));
            dares.add(new Dares("26", getString(R.string.Ketchup), "k"));
            dares.add(new Dares("6", getString(R.string.SitOnSomeonesLap), "k"));

            dares.add(new Dares("20", getString(R.string.ClothesOppositeSex), "k"));
            dares.add(new Dares("88", getString(R.string.KissABoy), "k"));
            dares.add(new Dares("71", getString(R.string.SwapTShirt), "k"));
            dares.add(new Dares("103", getString(R.string.PostEmbrassingPhoto), "k"));
            dares.add(new Dares("89", getString(R.string.KissGirl), "k"));
            dares.add(new Dares("29", getString(R.string.Kiss2ndAttrative), "k"));
            dares.add(new Dares("92", getString(R.string.KissSomeone), "k"));
            dares.add(new Dares("96", getString(R.string.LickNose), "k"));
            dares.add(new Dares("37", getString(R.string.LickCheek), "k"));
            dares.add(new Dares("123", getString(R.string.ClothesReverseOrder), "k"));
            dares.add(new Dares("123", getString(R.string.MakeOutWithWall), "k"));
            dares.add(new Dares("107", getString(R.string.EskimoKiss), "k"));
            dares.add(new Dares("162", getString(R.string.BecomeSlave), "k"));
            dares.add(new Dares("117", getString(R.string.LetCutHair), "k"));
            dares.add(new Dares("15", getString(R.string.IceCubePants), "k"));
            dares.add(new Dares("15", getString(R.string.PersonEnterRoomKiss), "k"));


            dares.add(new Dares("15", getString(R.string.kisspet), "k"));
            dares.add(new Dares("107", getString(R.string.blindfoldyourself), "k"));


            dares.add(new Dares("107", getString(R.string.blind), "k"));
            dares.add(new Dares("107", getString(R.string.blank), "k"));
            dares.add(new Dares("107", getString(R.string.stom), "k"));
            dares.add(new Dares("107", getString(R.string.lover), "k"));
            dares.add(new Dares("107", getString(R.string.pepper), "k"));
            dares.add(new Dares("107", getString(R.string.kissfor), "k"));
            dares.add(new Dares("107", getString(R.string.share), "k"));
            dares.add(new Dares("107", getString(R.string.blow), "k"));
            dares.add(new Dares("107", getString(R.string.makeup), "k"));


        }

        // Adult only; a few entries carry cat "a", which shows the same heading as "k".
        if (gamemode.equals("adult")) {

            dares.add(new Dares("118", getString(R.string.UnderwearOutsideClothing), "k"));
            dares.add(new Dares("95", getString(R.string.TwerkPublic), "k"));
            dares.add(new Dares("119", getString(R.string.ShowButt), "a"));
            dares.add(new Dares("119", getString(R.string.GetDrinks), "a"));
            dares.add(new Dares("119", getString(R.string.ExchangeClothin), "a"));
            dares.add(new Dares("119", getString(R.string.BellyDance), "a"));
            dares.add(new Dares("108", getString(R.string.TwerkOnSomeone), "k"));
            dares.add(new Dares("72", getString(R.string.SwapUnderwear), "k"));
            dares.add(new Dares("125", getString(R.string.PretendOppositeSex), "k"));
            dares.add(new Dares("42", getString(R.string.RemoveClothing), "k"));
            dares.add(new Dares("124", getString(R.string.StripTease), "k"));
            dares.add(new Dares("45", getString(R.string.ExerciseOutside), "k"));
            dares.add(new Dares("125", getString(R.string.Kissbutt), "k"));
            dares.add(new Dares("124", getString(R.string.TellDirtyJoke), "k"));
            dares.add(new Dares("124", getString(R.string.TradePants), "k"));
            dares.add(new Dares("124", getString(R.string.FreezeUnderwear), "k"));
            dares.add(new Dares("124", getString(R.string.Shavesomewhere), "k"));
            dares.add(new Dares("124", getString(R.string.Flash), "k"));
            dares.add(new Dares("124", getString(R.string.EatBanana), "k"));
            dares.add(new Dares("127", getString(R.string.SayInBed), "k"));
            dares.add(new Dares("128", getString(R.string.GetHickey), "k"));
            dares.add(new Dares("132", getString(R.string.TakeOfShirt), "k"));
            dares.add(new Dares("135", getString(R.string.SpinBottle), "k"));
            dares.add(new Dares("150", getString(R.string.GoCommando), "k"));
            dares.add(new Dares("151", getString(R.string.UnderwearOnhead), "k"));
            dares.add(new Dares("107", getString(R.string.RestOfGameInUnderwear), "k"));
            dares.add(new Dares("107", getString(R.string.LickBellyButton), "k"));
            dares.add(new Dares("107", getString(R.string.RevealUnderwear), "k"));
            dares.add(new Dares("107", getString(R.string.RemoveOneBitOfClothing), "k"));
            dares.add(new Dares("107", getString(R.string.FrenchKiss), "k"));
            dares.add(new Dares("107", getString(R.string.lapdance), "k"));
            dares.add(new Dares("107", getString(R.string.bikini), "k"));
            dares.add(new Dares("107", getString(R.string.makeout), "k"));
            dares.add(new Dares("107", getString(R.string.exchangeclothing), "k"));
            dares.add(new Dares("107", getString(R.string.tradeclothes), "k"));
            dares.add(new Dares("107", getString(R.string.minutesinheaven), "k"));
            dares.add(new Dares("107", getString(R.string.undresssomeone), "k"));
            dares.add(new Dares("107", getString(R.string.playerareabodyotherroom), "k"));
            dares.add(new Dares("107", getString(R.string.senuousbodymassage), "k"));
            dares.add(new Dares("107", getString(R.string.braoutside), "k"));
            dares.add(new Dares("107", getString(R.string.clothingwithteeth), "k"));
            dares.add(new Dares("107", getString(R.string.gentialdrawing), "k"));
            dares.add(new Dares("107", getString(R.string.eatfruit), "k"));
            dares.add(new Dares("107", getString(R.string.thight), "k"));
            dares.add(new Dares("107", getString(R.string.nicebutsexual), "k"));
            dares.add(new Dares("107", getString(R.string.dancesexy), "k"));
            dares.add(new Dares("107", getString(R.string.kisssomeonebutts), "k"));
            dares.add(new Dares("107", getString(R.string.takeofftrousers), "k"));
            dares.add(new Dares("107", getString(R.string.staringcontest), "k"));

            dares.add(new Dares("107", getString(R.string.guessblind), "k"));
            dares.add(new Dares("107", getString(R.string.alco), "k"));
            dares.add(new Dares("107", getString(R.string.ayk), "k"));
            dares.add(new Dares("107", getString(R.string.underw), "k"));
            dares.add(new Dares("107", getString(R.string.yoga), "k"));
            dares.add(new Dares("107", getString(R.string.cream), "k"));
            dares.add(new Dares("107", getString(R.string.buttchecks), "k"));

            dares.add(new Dares("1", getString(R.string.kiss), "k"));
            dares.add(new Dares("1", getString(R.string.undre), "k"));
            dares.add(new Dares("1", getString(R.string.bathroom), "k"));

        }

        return dares;
    }





    /**
     * Returns a new shuffled ArrayList of the entries in listOne and leaves the input unchanged.
     * The HashSet step merges only repeated references to the same object, because Dares has no
     * equals or hashCode here and so compares by identity. Two entries with equal text both stay.
     * Collections.shuffle then randomises the order, so the set's iteration order does not matter.
     */
    public static List<Dares> ShuffleDares(List<Dares> listOne){

        // Sized from the input only as a capacity hint; the set grows as needed.
        Set<Dares> set = new HashSet<Dares>(listOne.size());
        set.addAll(listOne);
        List<Dares> shuffledByElements = new ArrayList<Dares>(set.size());
        shuffledByElements.addAll(set);
        // Uses the library's default source of randomness, so each call, including each reshuffle,
        // gives a new order.
        Collections.shuffle(shuffledByElements);



        return shuffledByElements;
    }

    /**
     * Same steps as ShuffleDares for truths. Truth also compares by identity, so only repeated
     * references are merged, and the result is a new ArrayList in random order.
     */
    public static List<Truth> ShuffleTruths(List<Truth> listOne){

        Set<Truth> set = new HashSet<Truth>(listOne.size());
        set.addAll(listOne);
        List<Truth> shuffledByElements = new ArrayList<Truth>(set.size());
        shuffledByElements.addAll(set);
        Collections.shuffle(shuffledByElements);



        return shuffledByElements;
    }

    /**
     * Forwards the activity's resume to IronSource, paired with the onPause forward below.
     */
    @Override
    protected void onResume() {
        super.onResume();

        IronSource.onResume(this);

    }

    /**
     * Forwards the pause to IronSource after the normal activity pause.
     */
    @Override
    protected void onPause() {

        super.onPause();

        IronSource.onPause(this);

    }

    /**
     * Does not call super, so pressing back does not finish the activity by itself; it shows a
     * custom_dialog built with this activity instead.
     */
    @Override
    public void onBackPressed() {

        custom_dialog exit = new custom_dialog(this);
        exit.show();

    }




    //class for truths and dares
    public static class Truth {

        /**
         * details is the text shown in the body view and cat the category: "k" or "a" for built-in
         * entries, "c" for custom ones. Only "c" changes the heading.
         */
        public String details = "";
        public String cat = "";
        /**
         * Package-private and exposed through getId. Ids are not unique across entries.
         */
        String Id = "";


        /**
         * The argument order is Id, text, category, which differs from the field order above.
         */
        public Truth(String Id, String details, String cat) {
            this.details = details;
            this.cat = cat;
            this.Id = Id;

        }

        public String getId() {
            return Id;
        }
    }

    /**
     * Same shape as Truth, used for the dare list, with the same meaning for details, cat and Id.
     */
    public static class Dares {

        /**
         * cat "c" marks custom dares from mydb2 and selects the CustomDare heading.
         */
        public String details = "";
        public String cat = "";
        String Id = "";


        /**
         * The argument order is Id, text, category, as in Truth.
         */
        public Dares(String Id, String details, String cat) {
            this.details = details;
            this.cat = cat;
            this.Id = Id;

        }

        public String getId() {
            return Id;
        }
    }
}
