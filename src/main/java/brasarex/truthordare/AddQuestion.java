/*
 * Screen where the user adds, edits and deletes custom dares, shown in a ListView backed by an
 * in-memory list and by the DBHelper3 store. onCreate reloads stored rows through MyAdapter2.add,
 * the add button appends to both the adapter and the database, and the back button starts
 * MainActivity. Unless the "removeAds" preference is true, onCreate prepares IronSource, AdMob and
 * AppLovin interstitials plus a banner, and MyAdapter2.add uses a per-screen counter to load and
 * show them on particular adds. MyAdapter has the same shape over myItems and DBHelper2, but only
 * MyAdapter2 is attached to the list here. List positions are mapped to database rows by index
 * into getAllIds(), so list order and id order must stay in step.
 */
package brasarex.truthordare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.List;

public class AddQuestion extends AppCompatActivity {
    /**
     * Holds the adapter onCreate attaches to myList; its type is MyAdapter2, so it reads and
     * writes the DBHelper3 store.
     */
    private MyAdapter2 myAdapter;
    private MyAdapter2 myAdapter2;
    private ListView myList;
    private ListView myList2;
    /**
     * It is only created when removeAds is false, and add() uses it unchecked.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Rows for MyAdapter as ListItem objects; the list is a raw ArrayList, so every read casts.
     */
    public ArrayList myItems = new ArrayList();
    /**
     * Rows for MyAdapter2, the list shown on screen; index N is list row N and should line up with
     * the Nth id from DBHelper3.
     */
    public ArrayList myItems2 = new ArrayList();
    /**
     * Set to this activity in onCreate; the adapters' remove methods use it to open a fresh
     * database helper.
     */
    public Context context;
    /**
     * Loaded from assets in onCreate; getView applies captionFont to every row it binds.
     */
    public Typeface buttonFont, captionFont;
    /**
     * Counts MyAdapter2.add calls. onCreate zeroes it after reloading stored rows, so it ends up
     * counting dares added on this screen, and the back button logs that value.
     */
    public int counter;
    /**
     * Read from the "removeAds" preference in onCreate; when true no ad objects are created and
     * add() skips all ad logic.
     */
    public boolean removeAds;
    /**
     * Last AppLovin ad delivered by loadNextAd in onCreate; add() shows it once and then clears
     * it.
     */
    private AppLovinAd currentAd;
    /**
     * AppLovin dialog that renders currentAd; created only when ads are enabled.
     */
    private AppLovinInterstitialAdDialog interstitialAd;
    /**
     * Never read.
     */
    public String selected = "Dare";

    /**
     * Database row ids from DBHelper2 (ids) and DBHelper3 (ids2) in getAllIds() order; remove()
     * reloads them before mapping a position to an id.
     */
    public List<Integer> ids;
    public List<Integer> ids2;
    /**
     * Database helpers created in onCreate; remove() replaces them with new instances.
     */
    public DBHelper2 mydb;
    public DBHelper3 mydb2;


    /**
     * Cached in each row's tag so a recycled row can reach its caption without another
     * findViewById.
     */
    class ViewHolder {
        TextView caption;
    }

    /**
     * Text of one row; the caption is changed in place when an edited row loses focus.
     */
    class ListItem {
        String caption;
    }

    //World of adapters
    public class MyAdapter2 extends BaseAdapter {
        private LayoutInflater mInflater;

        /**
         * Needs a live activity because the inflater comes from the activity's getSystemService.
         */
        public MyAdapter2() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            notifyDataSetChanged();
        }

        /**
         * Appends a caption and advances counter, but does not touch the database; the add button
         * inserts separately. With ads on, counter values 2 and 5 request an IronSource
         * interstitial and 1, 3 and 6 try to show one. On the third add, for example, IronSource
         * shows if ready, else the AdMob ad if loaded, else the stored AppLovin ad if any, else
         * nothing. Past 6 this method neither loads nor shows ads.
         */
        public void add(String caption) {
            ListItem newItem = new ListItem();
            newItem.caption = caption;
            myItems2.add(newItem);
            notifyDataSetChanged();
            counter++;
            if (!removeAds) {
                // Each load comes one add before a show attempt (2 before 3, 5 before 6), so
                // IronSource has time to fill. The first attempt relies on the load in onCreate.
                if (counter == 5 || counter == 2) {
                    IronSource.loadInterstitial();
                }

                if (counter == 1 || counter == 3 || counter == 6) {
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                    } else {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            // AppLovin is the last fallback; clearing currentAd means each
                            // received ad is shown at most once.
                            if (currentAd != null) {
                                interstitialAd.showAndRender(currentAd);
                                currentAd = null;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Removes by position from both the list and the database. This assumes list row N matches
         * the Nth id from getAllIds(). A row being edited is saved first, while the row ids still
         * match the positions.
         */
        public void remove(final int pos) {
            myList.clearFocus();
            // This only guards the in-memory removal; the database delete below still runs for the
            // same position.
            if (pos < getCount()) {
                myItems2.remove(pos);
            }

            // The ids are reloaded before the delete, so index pos still points at the row being
            // removed.
            mydb2 = new DBHelper3(context);
            ids2 = mydb2.getAllIds();
            // With an empty table, nothing is deleted from the database.
            if(pos<=ids2.size() && ids2.size()!= 0) {
                int id_to_delete = ids2.get(pos);

                mydb2.deleteContact(id_to_delete);
            }
            // When the last row goes, the empty-list message becomes visible again; the add button
            // hides it.
            if (getCount() < 1) {
                TextView emptyElement= (TextView) findViewById(R.id.emptyElement);
                emptyElement.setVisibility(View.VISIBLE);
            }

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return myItems2.size();
        }

        @Override
        public Object getItem(int position) {
            return ((ListItem) myItems2.get(position)).caption;
        }

        @Override
        public long getItemId(int position) {
            // Row ids are list positions, not database ids.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item2, null);
                holder.caption = (TextView) convertView.findViewById(R.id.ItemCaption);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            ImageView close = (ImageView) convertView.findViewById(R.id.remove);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remove(position);
                }
            });
            holder.caption.setTypeface(captionFont);
            holder.caption.setText(((ListItem) myItems2.get(position)).caption);
            // The caption's view id is set to its position because the focus listener receives
            // only the view and needs the list index and the database row.
            holder.caption.setId(position);
            holder.caption.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Edits are written back to the list and the database only when focus leaves the
                    // field.
                    if (!hasFocus) {
                        final int Position = v.getId();
                        // The cast requires the ItemCaption view in item2 to be an EditText.
                        final EditText Caption = (EditText) v;
                        ((ListItem) myItems2.get(Position)).caption = Caption.getText().toString();
                        // The row id is fetched fresh by position from getAllIds(), so the edit
                        // goes to the database row at the same index as the list row.
                        mydb2.updateContact(mydb2.getAllIds().get(Position), Caption.getText().toString());
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Same layout and row handling as MyAdapter2, but over myItems and DBHelper2. add() neither
     * counts nor shows ads, and an edit changes only the in-memory caption.
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapter() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            notifyDataSetChanged();
        }

        public void add(String caption) {
            ListItem newItem = new ListItem();
            newItem.caption = caption;
            myItems.add(newItem);
            notifyDataSetChanged();
        }

        public void remove(final int pos) {
            if (pos < getCount()) {
                myItems.remove(pos);
            }

            // Reopens DBHelper2 and reloads ids before deleting the id at index pos.
            mydb = new DBHelper2(context);
            ids = mydb.getAllIds();
            if(pos<=ids2.size() && ids2.size()!= 0) {
                int id_to_delete = ids.get(pos);

                mydb.deleteContact(id_to_delete);
            }
            if (getCount() < 1) {
                TextView emptyElement= (TextView) findViewById(R.id.emptyElement);
                emptyElement.setVisibility(View.VISIBLE);
            }

            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            return myItems.size();
        }

        @Override
        public Object getItem(int position) {
            return ((ListItem) myItems.get(position)).caption;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item2, null);
                holder.caption = (TextView) convertView.findViewById(R.id.ItemCaption);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            ImageView close = (ImageView) convertView.findViewById(R.id.remove);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remove(position);
                }
            });
            holder.caption.setTypeface(captionFont);
            holder.caption.setText(((ListItem) myItems.get(position)).caption);
            holder.caption.setId(position);
            holder.caption.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Only the in-memory caption changes; nothing here writes the edit to
                    // DBHelper2.
                    if (!hasFocus) {
                        final int Position = v.getId();
                        final EditText Caption = (EditText) v;
                        ((ListItem) myItems.get(Position)).caption = Caption.getText().toString();
                    }
                }
            });
            return convertView;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // counter is zeroed here and again after the reload loop at the end of onCreate.
        counter = 0;
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The keyboard starts hidden even though the screen has an input field.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // IronSource is initialised on every creation, even with removeAds set; only its loading
        // and showing depend on that flag.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        // Every callback is empty, so add() polls isInterstitialReady instead of tracking state
        // here.
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when the interstitial ad closed
             */
            @Override
            public void onInterstitialAdClosed() {

            }

            /**
             * Invoked when the interstitial ad failed to show
             *
             * @param ironsourceError - An object which represents the reason of
             *                        showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironsourceError) {
            }

            /**
             * Invoked when end user clicked on the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {

            }

            /**
             * Invoked when the ad is ready to be shown after load function was called
             */
            @Override
            public void onInterstitialAdReady() {

            }

            /**
             * Invoked when there is no Interstitial Ad available after calling load function
             *
             * @param ironsourceError - An object which represents the reason of
             *                        loadInterstitial failure.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironsourceError) {
            }

            /**
             * Invoked when the Interstitial Ad Unit has opened
             */
            @Override
            public void onInterstitialAdOpened() {

            }

            /**
             * Invoked when the interstitial ad was shown successfully
             */
            @Override
            public void onInterstitialAdShowSucceeded() {

            }
        });


        // Must come before any findViewById call below.
        setContentView(R.layout.activity_add_question);
        // Mode 0 is MODE_PRIVATE; the flag defaults to false, so ads run unless it was stored as
        // true.
        SharedPreferences someData = getSharedPreferences("MyPref", 0);
        removeAds = someData.getBoolean("removeAds", false);

        if (!removeAds)

        {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
            // Requests a new ad after each close, so a later show attempt in add() can find one
            // loaded.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial();
                }
            });
            requestNewInterstitial();



            // Retrieve a shared instance of the SDK
            AppLovinSdk sdk = AppLovinSdk.getInstance(this);

            // Create an interstitial object
            interstitialAd = AppLovinInterstitialAd.create(sdk, this);

            // Logs an Answers event each time an AppLovin ad is displayed, but only when Fabric is
            // initialised.
            interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd ad) {
                    if (Fabric.isInitialized()) {

                        Answers.getInstance().logCustom(new CustomEvent("ApplovinBackFill")
                                .putCustomAttribute("ApplovinBackFill", "ApplovinBackFill"));
                    }
                }

                @Override
                public void adHidden(AppLovinAd ad) {

                }
            });

            // Load an interstitial ad
            AppLovinSdk.getInstance(getApplicationContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(final AppLovinAd ad) {
                    // Stores the ad for add() to show later; a failed load leaves currentAd null,
                    // and that fallback is skipped.
                    currentAd = ad;
                }

                @Override
                public void failedToReceiveAd(final int errorCode) {
                }
            });
        }

        myList = (ListView) findViewById(R.id.myList);
        // Lets the caption fields inside rows take focus and be edited; the focus listeners depend
        // on this.
        myList.setItemsCanFocus(true);
        myAdapter = new MyAdapter2();
        myList.setAdapter(myAdapter);
        // Assigned after the adapter is built; only remove() needs it later.
        context = this;
        final TextView emptyElement = (TextView) findViewById(R.id.emptyElement);
        final TextView header = (TextView) findViewById(R.id.imageView);


        if (!removeAds) {
            // Preloads so the first add, at counter 1, has an IronSource ad to show.
            IronSource.loadInterstitial();
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("848A05B571E953A43118B6BF5F9F2C95")
                    .addTestDevice("A56DDF4436EA192EAE2A05881D13F34C")
                    .addTestDevice("7994C7C0875CEB00225378948369C8C7")
                    .addTestDevice("60773FC2B0C9DB0B36851F1017328EDE")
                    .addTestDevice("9C02D4743C7910CAA4EBDDA5D851F4C3")
                    .build();
            mAdView.loadAd(adRequest);
        }
        mydb = new DBHelper2(this);
        mydb2 = new DBHelper3(this);

        final Button addButton = (Button) findViewById(R.id.imageButton5);
        final Button back = (Button) findViewById(R.id.back);
        final TextView truthText = (TextView) findViewById(R.id.truthText);

        final EditText newDare = (EditText) findViewById(R.id.optionTwo);
        buttonFont = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");
        captionFont = Typeface.createFromAsset(getAssets(), "fonts/ch.ttf");
        Typeface headerFont = Typeface.createFromAsset(getAssets(), "fonts/love.ttf");
        truthText.setTypeface(captionFont);
        addButton.setTypeface(buttonFont);
        back.setTypeface(buttonFont);
        newDare.setTypeface(captionFont);
        emptyElement.setTypeface(captionFont);
        header.setTypeface(headerFont);

        final String lang = getResources().getConfiguration().locale.getLanguage();
        // For these three languages the header's text size is cut by 50 pixels from its laid-out
        // size.
        if ("de".equals(lang) || "it".equals(lang) || "fr".equals(lang)) {
            header.setTextSize(TypedValue.COMPLEX_UNIT_PX, header.getTextSize() - 50);
        }

        addButton.setOnClickListener(new View.OnClickListener()

                                    {
                                        public void onClick(View view) {

                                            // Whitespace-only input is rejected with a toast;
                                            // otherwise the text is stored as typed, not trimmed.
                                            if (newDare.getText().toString().trim().equals("")) {
                                                Toast.makeText(getApplicationContext(),
                                                        R.string.nothingentered, Toast.LENGTH_LONG).show();
                                            } else {
                                                // The row goes into the list and then into
                                                // DBHelper3; remove() and edits find it again by its
                                                // index in getAllIds().
                                                myAdapter.add(newDare.getText() + "");
                                                mydb2.insertContact(newDare.getText() + "");
                                                newDare.setText("");
                                                newDare.setHint(R.string.EnterDareHere);
                                                emptyElement.setVisibility(View.GONE);
                                                // Focus is in newDare at this point, which
                                                // hideSoftKeyboard needs for its window token.
                                                hideSoftKeyboard(AddQuestion.this);
                                            }
                                        }
                                    }
        );
        back.setOnClickListener(new View.OnClickListener()

                                {
                                    @Override
                                    public void onClick(View view) {
                                        // Saves a dare still being edited in the list.
                                        myList.clearFocus();
                                        if (Fabric.isInitialized()) {

                                            // The event name carries the count; after three adds,
                                            // for example, it logs "Dare Added 3" with value 3.
                                            Answers.getInstance().logCustom(new CustomEvent("Dare Added " + counter)
                                                    .putCustomAttribute("Dare Added " + counter, counter));
                                        }
                                        // Starts MainActivity without finishing this activity.
                                        Intent myIntent = new Intent(AddQuestion.this, MainActivity.class);
                                        startActivity(myIntent);

                                    }
                                }

        );
        mydb.getAllContacts();
        // Only DBHelper3 rows fill the visible list.
        ArrayList<String> array_list = mydb2.getAllContacts();

        // Filled here, though remove() reloads both lists before using them.
        ids = mydb.getAllIds();
        ids2 = mydb2.getAllIds();


        // Rebuilding from the database goes through add(), so loading stored rows also advances
        // counter and can trigger interstitials. counter is reset afterwards, so only adds made
        // on this screen count.
        final int size = array_list.size();
        for (int i = 0; i < size; i++) {
            myAdapter.add(array_list.get(i));
            emptyElement.setVisibility(View.GONE);
        }
        counter = 0;




    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_question, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Precondition: some view in the activity has focus, since its window token is used to hide
     * the keyboard.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Builds a new request for each load; the listed devices receive test ads.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("848A05B571E953A43118B6BF5F9F2C95")
                .addTestDevice("7994C7C0875CEB00225378948369C8C7")
                .addTestDevice("A56DDF4436EA192EAE2A05881D13F34C")
                .addTestDevice("9C02D4743C7910CAA4EBDDA5D851F4C3")
                .build();

        // mInterstitialAd must already exist, so this is reached only from the removeAds-false
        // branch of onCreate and the close listener set there.
        mInterstitialAd.loadAd(adRequest);
    }
}
