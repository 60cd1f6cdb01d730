/*
 * Lets players type names into an editable list, saves those names and the player count to the
 * "MyPref" shared preferences, and then starts the Game activity. onCreate sets up a fullscreen
 * window and shows a banner ad unless "removeAds" is set. It also shrinks and restyles the title,
 * sets twenty score keys to zero, and rebuilds the list from names saved earlier. The add button
 * appends the typed name through MyAdapter, which keeps one ListItem per row in the shared myItems
 * list. Each row's caption writes its edited text back into that list when it loses focus. The
 * play button first forces that write-back and then branches on the row count to store names,
 * counts and flags before launching Game.
 */
package brasarex.truthordare;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Locale;

public class AddPlayers extends AppCompatActivity 
{

    /**
     * List view that shows the player rows; MyAdapter's remove also clears its focus so a pending
     * caption edit is written back first.
     */
    private ListView myList;
    /**
     * Receives every name added through the add button, in the same order as the rows; nothing in
     * this class reads it back.
     */
    public ArrayList<String>  names;
	/**
	 * Set in onCreate before any row is drawn, and applied to each row caption in getView and to
	 * the name entry field.
	 */
	public Typeface captionFont;
    /**
     * Loaded in onCreate and applied only to the play button.
     */
    public Typeface buttonFont;
    private MyAdapter myAdapter;

        /**
         * Raw list of ListItem objects that backs the adapter; getCount, getItem and the caption
         * write-back all index into it. It is replaced by an empty list whenever a MyAdapter is
         * constructed.
         */
        public ArrayList myItems  = new ArrayList();




	/**
	 * Order matters here: the window flags come before setContentView, and the fonts and the
	 * adapter exist before any saved names are added or any listener fires.
	 */
	protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        // Runs the screen fullscreen, hiding the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the soft keyboard closed when the screen opens, even though it contains text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_add_players);
        // Every read and write in this class goes to this one private preferences file, so all
        // branches of the play button share its keys.
        SharedPreferences prefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        //if remove ads boolean has not been set or set to false then display banner.
        if (!prefs.getBoolean("removeAds", false)) {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            // Each addTestDevice entry makes that device receive test ads instead of live ones;
            // other devices get normal ads.
            mAdView.loadAd(new AdRequest.Builder()
                    .addTestDevice("848A05B571E953A43118B6BF5F9F2C95")
                    .addTestDevice("A56DDF4436EA192EAE2A05881D13F34C")
                    .addTestDevice("7994C7C0875CEB00225378948369C8C7")
                    .addTestDevice("60773FC2B0C9DB0B36851F1017328EDE")
                    .addTestDevice("97336D45ABE7B8BC914A5D47F8D6771A")
                    .addTestDevice("9C02D4743C7910CAA4EBDDA5D851F4C3")
                    .build());
        }
        //shrink the title text for longer languages
        final TextView textView = (TextView) findViewById(R.id.title);
        // Only the language code is compared, so any region variant of German, Italian or French
        // gets the smaller title.
        Locale locale = getResources().getConfiguration().locale;
        String lang = locale.getLanguage();

        // The first branch is empty; only the three listed languages reach the resize.
        if (!lang.equals("de") && !lang.equals("it") && !lang.equals("fr")) {

        } else {
            // The size is read in pixels and reduced by 50 pixels, for example from 120 px to 70
            // px, so a title smaller than 50 px would end up with a negative size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() - 50);
        }
        //text font
        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/love.ttf");

        // Row captions use captionFont, which is a field because the adapter's getView reads it
        // later.
        captionFont = Typeface.createFromAsset(getAssets(), "fonts/ch.ttf");

        textView.setTypeface(font);

        // One editor is shared by the score reset below and by the play button's listener, which
        // captures it; each branch commits its own changes.
        SharedPreferences.Editor editor = prefs.edit();

        //reset scores before game
        editor.putInt("playerone-score", 0);
        // The first eight keys use word names and the rest use digits, so code reading scores must
        // use exactly these spellings.
        editor.putInt("playertwo-score", 0);
        editor.putInt("playerthree-score", 0);
        editor.putInt("playerfour-score", 0);
        editor.putInt("playerfive-score", 0);
        editor.putInt("playersix-score", 0);
        editor.putInt("playerseven-score", 0);
        editor.putInt("playereight-score", 0);
        editor.putInt("player9-score", 0);
        editor.putInt("player10-score", 0);
        editor.putInt("player11-score", 0);
        editor.putInt("player12-score", 0);
        editor.putInt("player13-score", 0);
        editor.putInt("player14-score", 0);
        editor.putInt("player15-score", 0);
        editor.putInt("player16-score", 0);
        editor.putInt("player17-score", 0);
        editor.putInt("player18-score", 0);
        editor.putInt("player19-score", 0);
        editor.putInt("player20-score", 0);
        editor.commit();
        // end scores reset

        String numberPlayers = prefs.getString("noPlayers", "");

        // Reads of "noPlayers" above return "" when no game has saved a count, and in that case
        // the list starts empty.
        myList=(ListView) findViewById(R.id.myList);
        // Lets the caption field inside each row take focus so names can be edited in place.
        myList.setItemsCanFocus(true);
        // The constructor resets myItems to an empty list, so it must run before any add call.
        myAdapter=new MyAdapter();
        myList.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();

       // Created after the adapter but before any add-button click, the only place that adds to
       // it.
       names = new ArrayList<String>();

        // Restores saved names only for stored counts of 2 through 10; any other stored value
        // leaves the list empty. Each missing name key falls back to a default such as "Player
        // One".
        if (!numberPlayers.equals("")) {

            // Example: a stored count of "3" adds the values of playerOne, playerTwo and
            // playerThree as rows 0, 1 and 2.
            if (numberPlayers.equals("2")) {
                myAdapter.add(prefs.getString("playerOne", "Player One"));
                myAdapter.add(prefs.getString("playerTwo", "Player Two"));
            }
            if (numberPlayers.equals("3")) {
                myAdapter.add(prefs.getString("playerOne", "Player One"));
                myAdapter.add(prefs.getString("playerTwo", "Player Two"));
                myAdapter.add(prefs.getString("playerThree", "Player Three"));
            }
            if (numberPlayers.equals("4")) {
                myAdapter.add(prefs.getString("playerOne", "Player One"));
                myAdapter.add(prefs.getString("playerTwo", "Player Two"));
                myAdapter.add(prefs.getString("playerThree", "Player Three"));
                myAdapter.add(prefs.getString("playerFour", "Player Four"));
            }
            if (numberPlayers.equals("5")) {
                myAdapter.add(prefs.getString("playerOne", "Player One"));
                myAdapter.add(prefs.getString("playerTwo", "Player Two"));
                myAdapter.add(prefs.getString("playerThree", "Player Three"));
                myAdapter.add(prefs.getString("playerFour", "Player Four"));
                myAdapter.add(prefs.getString("playerFive", "Player Five"));
            }
            if (numberPlayers.equals("6")) {
                myAdapter.add(prefs.getString("playerOne", "Player One"));
                myAdapter.add(prefs.getString("playerTwo", "Player Two"));
                myAdapter.add(prefs.getString("playerThree", "Player Three"));
                myAdapter.add(prefs.getString("playerFour", "Player Four"));
                myAdapter.add(prefs.getString("playerFive", "Player Five"));
                myAdapter.add(prefs.getString("playerSix", "Player Six"));
            }
            if (numberPlayers.equals("7")) {
                myAdapter.add(prefs.getString("playerOne", "Player One"));
                myAdapter.add(prefs.getString("playerTwo", "Player Two"));
                myAdapter.add(prefs.getString("playerThree", "Player Three"));
                myAdapter.add(prefs.getString("playerFour", "Player Four"));
                myAdapter.add(prefs.getString("playerFive", "Player Five"));
                myAdapter.add(prefs.getString("playerSix", "Player Six"));
                myAdapter.add(prefs.getString("playerSeven", "Player Seven"));
            }
            if (numberPlayers.equals("8")) {
                myAdapter.add(prefs.getString("playerOne", "Player One"));
                myAdapter.add(prefs.getString("playerTwo", "Player Two"));
                myAdapter.add(prefs.getString("playerThree", "Player Three"));
                myAdapter.add(prefs.getString("playerFour", "Player Four"));
                myAdapter.add(prefs.getString("playerFive", "Player Five"));
                myAdapter.add(prefs.getString("playerSix", "Player Six"));
                myAdapter.add(prefs.getString("playerSeven", "Player Seven"));
                // From the eighth player on, the keys switch to digit form, "player8", matching
                // what the play button writes.
                myAdapter.add(prefs.getString("player8", "Player Eight"));
            }
            if (numberPlayers.equals("9")) {
                myAdapter.add(prefs.getString("playerOne", "Player One"));
                myAdapter.add(prefs.getString("playerTwo", "Player Two"));
                myAdapter.add(prefs.getString("playerThree", "Player Three"));
                myAdapter.add(prefs.getString("playerFour", "Player Four"));
                myAdapter.add(prefs.getString("playerFive", "Player Five"));
                myAdapter.add(prefs.getString("playerSix", "Player Six"));
                myAdapter.add(prefs.getString("playerSeven", "Player Seven"));
                myAdapter.add(prefs.getString("player8", "Player Eight"));
                myAdapter.add(prefs.getString("player9", "Player Nine"));
            }
            if (numberPlayers.equals("10")) {
                myAdapter.add(prefs.getString("playerOne", "Player One"));
                myAdapter.add(prefs.getString("playerTwo", "Player Two"));
                myAdapter.add(prefs.getString("playerThree", "Player Three"));
                myAdapter.add(prefs.getString("playerFour", "Player Four"));
                myAdapter.add(prefs.getString("playerFive", "Player Five"));
                myAdapter.add(prefs.getString("playerSix", "Player Six"));
                myAdapter.add(prefs.getString("playerSeven", "Player Seven"));
                myAdapter.add(prefs.getString("player8", "Player Eight"));
                myAdapter.add(prefs.getString("player9", "Player Nine"));
                myAdapter.add(prefs.getString("player10", "Player Ten"));
            }
        }



		// Name entry field; its text is read by the add button and cleared after each add.
		final TextView newPlayer = (TextView) findViewById(R.id.editText);
		
	buttonFont = Typeface.createFromAsset(getAssets(), "fonts/cool.ttf");
		 // The play button that saves the setup and starts the game.
		 final Button button = (Button) findViewById(R.id.play);
		 // The add button that appends the typed name to the list.
		 final ImageButton imageButton = (ImageButton) findViewById(R.id.imageButton);
	
	
button.setTypeface(buttonFont);
newPlayer.setTypeface(captionFont);
 
        // Branches on the row count: two or more players, none, or exactly one. Every branch
        // commits to preferences and then starts Game.
        button.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {
                  // Saves a name still being edited in the list before the names are read.
                  myList.clearFocus();
                  // The count is read after the refresh, so it reflects any row removed just
                  // before the tap.
                  myAdapter.notifyDataSetChanged();
                  // Two or more rows take the named-players path; zero and one each have their own
                  // default branch below.
                  if(myAdapter.getCount() > 1) {

            // "scores" is set to "true" only on this path; each other branch sets it to "false".
            editor.putString("scores", "true");

            // Saved as a string, for example "5" for five rows, because onCreate compares it with
            // string literals.
            int players = myAdapter.getCount();
            editor.putString("noPlayers", "" + myAdapter.getCount());
            editor.commit();
              /* log the player count to Answers */

            if (Fabric.isInitialized()) {
                // The event name and the attribute name both include the count, for example "Num
                // Players 4" with the value 4. The event is sent only when Fabric is initialized.
                Answers.getInstance().logCustom(new CustomEvent("Num Players " + myAdapter.getCount()).putCustomAttribute("Num Players " + myAdapter.getCount(), myAdapter.getCount()));
            }
            // Sets all twenty score keys to zero again, so a game started from here always begins
            // at zero even if preferences changed since onCreate.
            editor.putInt("playerone-score", 0);
            editor.putInt("playertwo-score", 0);
            editor.putInt("playerthree-score", 0);
            editor.putInt("playerfour-score", 0);
            editor.putInt("playerfive-score", 0);
            editor.putInt("playersix-score", 0);
            editor.putInt("playerseven-score", 0);
            editor.putInt("playereight-score", 0);
            editor.putInt("player9-score", 0);
            editor.putInt("player10-score", 0);
            editor.putInt("player11-score", 0);
            editor.putInt("player12-score", 0);
            editor.putInt("player13-score", 0);
            editor.putInt("player14-score", 0);
            editor.putInt("player15-score", 0);
            editor.putInt("player16-score", 0);
            editor.putInt("player17-score", 0);
            editor.putInt("player18-score", 0);
            editor.putInt("player19-score", 0);
            editor.putInt("player20-score", 0);
            editor.commit();

            // Copies row i into the i-th name key. For example, 3 rows write playerOne, playerTwo
            // and playerThree from items 0, 1 and 2. Keys for higher slots keep whatever they held
            // before. The add button's limit keeps the count at 20 or below, so one of these
            // branches always matches.
            if (players == 2) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.commit();
            } else if (players == 3) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.commit();
            } else if (players == 4) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.commit();
            } else if (players == 5) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.commit();
            } else if (players == 6) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.commit();
            } else if (players == 7) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.commit();
            } else if (players == 8) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.commit();
            } else if (players == 9) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.commit();
            } else if (players == 10) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.putString("player10", myAdapter.getItem(9).toString());
                editor.commit();
            } else if (players == 11) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.putString("player10", myAdapter.getItem(9).toString());
                editor.putString("player11", myAdapter.getItem(10).toString());
                editor.commit();
            } else if (players == 12) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.putString("player10", myAdapter.getItem(9).toString());
                editor.putString("player11", myAdapter.getItem(10).toString());
                editor.putString("player12", myAdapter.getItem(11).toString());
                editor.commit();
            } else if (players == 13) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.putString("player10", myAdapter.getItem(9).toString());
                editor.putString("player11", myAdapter.getItem(10).toString());
                editor.putString("player12", myAdapter.getItem(11).toString());
                editor.putString("player13", myAdapter.getItem(12).toString());
                editor.commit();
            } else if (players == 14) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.putString("player10", myAdapter.getItem(9).toString());
                editor.putString("player11", myAdapter.getItem(10).toString());
                editor.putString("player12", myAdapter.getItem(11).toString());
                editor.putString("player13", myAdapter.getItem(12).toString());
                editor.putString("player14", myAdapter.getItem(13).toString());
                editor.commit();
            } else if (players == 15) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.putString("player10", myAdapter.getItem(9).toString());
                editor.putString("player11", myAdapter.getItem(10).toString());
                editor.putString("player12", myAdapter.getItem(11).toString());
                editor.putString("player13", myAdapter.getItem(12).toString());
                editor.putString("player14", myAdapter.getItem(13).toString());
                editor.putString("player15", myAdapter.getItem(14).toString());
                editor.commit();
            } else if (players == 16) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.putString("player10", myAdapter.getItem(9).toString());
                editor.putString("player11", myAdapter.getItem(10).toString());
                editor.putString("player12", myAdapter.getItem(11).toString());
                editor.putString("player13", myAdapter.getItem(12).toString());
                editor.putString("player14", myAdapter.getItem(13).toString());
                editor.putString("player15", myAdapter.getItem(14).toString());
                editor.putString("player16", myAdapter.getItem(15).toString());
                editor.commit();
            } else if (players == 17) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.putString("player10", myAdapter.getItem(9).toString());
                editor.putString("player11", myAdapter.getItem(10).toString());
                editor.putString("player12", myAdapter.getItem(11).toString());
                editor.putString("player13", myAdapter.getItem(12).toString());
                editor.putString("player14", myAdapter.getItem(13).toString());
                editor.putString("player15", myAdapter.getItem(14).toString());
                editor.putString("player16", myAdapter.getItem(15).toString());
                editor.putString("player17", myAdapter.getItem(16).toString());
                editor.commit();
            } else if (players == 18) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.putString("player10", myAdapter.getItem(9).toString());
                editor.putString("player11", myAdapter.getItem(10).toString());
                editor.putString("player12", myAdapter.getItem(11).toString());
                editor.putString("player13", myAdapter.getItem(12).toString());
                editor.putString("player14", myAdapter.getItem(13).toString());
                editor.putString("player15", myAdapter.getItem(14).toString());
                editor.putString("player16", myAdapter.getItem(15).toString());
                editor.putString("player17", myAdapter.getItem(16).toString());
                editor.putString("player18", myAdapter.getItem(17).toString());
                editor.commit();
            } else if (players == 19) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.putString("player10", myAdapter.getItem(9).toString());
                editor.putString("player11", myAdapter.getItem(10).toString());
                editor.putString("player12", myAdapter.getItem(11).toString());
                editor.putString("player13", myAdapter.getItem(12).toString());
                editor.putString("player14", myAdapter.getItem(13).toString());
                editor.putString("player15", myAdapter.getItem(14).toString());
                editor.putString("player16", myAdapter.getItem(15).toString());
                editor.putString("player17", myAdapter.getItem(16).toString());
                editor.putString("player18", myAdapter.getItem(17).toString());
                editor.putString("player19", myAdapter.getItem(18).toString());
                editor.commit();
            } else if (players == 20) {
                editor.putString("playerOne", myAdapter.getItem(0).toString());
                editor.putString("playerTwo", myAdapter.getItem(1).toString());
                editor.putString("playerThree", myAdapter.getItem(2).toString());
                editor.putString("playerFour", myAdapter.getItem(3).toString());
                editor.putString("playerFive", myAdapter.getItem(4).toString());
                editor.putString("playerSix", myAdapter.getItem(5).toString());
                editor.putString("playerSeven", myAdapter.getItem(6).toString());
                editor.putString("player8", myAdapter.getItem(7).toString());
                editor.putString("player9", myAdapter.getItem(8).toString());
                editor.putString("player10", myAdapter.getItem(9).toString());
                editor.putString("player11", myAdapter.getItem(10).toString());
                editor.putString("player12", myAdapter.getItem(11).toString());
                editor.putString("player13", myAdapter.getItem(12).toString());
                editor.putString("player14", myAdapter.getItem(13).toString());
                editor.putString("player15", myAdapter.getItem(14).toString());
                editor.putString("player16", myAdapter.getItem(15).toString());
                editor.putString("player17", myAdapter.getItem(16).toString());
                editor.putString("player18", myAdapter.getItem(17).toString());
                editor.putString("player19", myAdapter.getItem(18).toString());
                editor.putString("player20", myAdapter.getItem(19).toString());
                editor.commit();
            }
            // Started only after the commits above, so the saved names and count are already
            // written.
            Intent intent = new Intent(AddPlayers.this, Game.class);
            startActivity(intent);//gotoActivity.
        } else if(myAdapter.getCount() == 0){
        // With no rows, two default names are stored but "noPlayers" is set to "1" and "scores" to
        // "false".
        editor.putString("playerOne", "Player One");
        editor.putString("playerTwo", "Player Two");
        editor.putString("scores", "false");
        // Only the first eight score keys are reset on this path.
        editor.putInt("playerone-score", 0);
        editor.putInt("playertwo-score", 0);
        editor.putInt("playerthree-score", 0);
        editor.putInt("playerfour-score", 0);
        editor.putInt("playerfive-score", 0);
        editor.putInt("playersix-score", 0);
        editor.putInt("playerseven-score", 0);
        editor.putInt("playereight-score", 0);
            editor.putString("noPlayers", "1");
            editor.commit();
            // log the player count to Answers
            if (Fabric.isInitialized()) {
                // For this branch the event name is "No Players 0".
                Answers.getInstance().logCustom(new CustomEvent("No Players " + myAdapter.getCount()).putCustomAttribute("No Players " + myAdapter.getCount(), myAdapter.getCount()));
            }
            Intent intent = new Intent(AddPlayers.this, Game.class);
            startActivity(intent);//gotoActivity.
        } else if(myAdapter.getCount() == 1){
            // With one row, that name becomes playerOne, playerTwo gets the default, and the count
            // is stored as "1".
            editor.putString("playerOne", myAdapter.getItem(0).toString());
            editor.putString("playerTwo", "Player Two");
            editor.putString("scores", "false");
            editor.putInt("playerone-score", 0);
            editor.putInt("playertwo-score", 0);
            editor.putInt("playerthree-score", 0);
            editor.putInt("playerfour-score", 0);
            editor.putInt("playerfive-score", 0);
            editor.putInt("playersix-score", 0);
            editor.putInt("playerseven-score", 0);
            editor.putInt("playereight-score", 0);
            editor.putString("noPlayers", "1");
            editor.commit();
            // log the player count to Answers
            if (Fabric.isInitialized()) {
                // For this branch the event name is "One Players 1".
                Answers.getInstance().logCustom(new CustomEvent("One Players " + myAdapter.getCount()).putCustomAttribute("One Players " + myAdapter.getCount(), myAdapter.getCount()));
            }
            Intent intent = new Intent(AddPlayers.this, Game.class);
            startActivity(intent);//gotoActivity.
        } else {
            // start the Game with defaults
            editor.putString("playerOne", "Player One");
            editor.putString("playerTwo", "Player Two");
            editor.putInt("playerone-score", 0);
            editor.putInt("playertwo-score", 0);
            editor.putInt("playerthree-score", 0);
            editor.putInt("playerfour-score", 0);
            editor.putInt("playerfive-score", 0);
            editor.putInt("playersix-score", 0);
            editor.putInt("playerseven-score", 0);
            editor.putInt("playereight-score", 0);
            editor.putString("scores", "false");
            editor.putString("noPlayers", "2");
            editor.commit();
            Intent intent = new Intent(AddPlayers.this, Game.class);
            startActivity(intent);//gotoActivity.
        }
        // Runs after every branch; the editor has no pending changes by now, since each branch
        // committed its own.
        editor.commit();
        }});
// Adds the typed name as a new row, as long as it is not blank and the list has fewer than 20
// rows.
imageButton.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {
                  // Trimming means a name made only of spaces counts as empty and shows the prompt
                  // toast instead.
                  if (newPlayer.getText().toString().trim().equals("")) {
                      //Toast to say enter name first
                      Toast.makeText(getApplicationContext(), R.string.enternamefirst,
                              Toast.LENGTH_LONG).show();
                  } else {
                      // Example: with 20 rows, size 20 is greater than 19, so the toast is shown
                      // and nothing is added. With 19 rows the add goes through, so the limit is
                      // 20 rows.
                      if(myItems.size() >19) {
                          Toast.makeText(getApplicationContext(), R.string.max7,
                                  Toast.LENGTH_LONG).show();
                      } else {
                          // The text is stored as typed, spaces included; trimming was used only
                          // for the emptiness check. The same text goes to both myItems, through
                          // the adapter, and names.
                          myAdapter.add("" + newPlayer.getText());
                          myAdapter.notifyDataSetChanged();
                          names.add("" + newPlayer.getText());
                          // Clearing the field and resetting its hint gets it ready for the next
                          // name.
                          newPlayer.setText("");
                          newPlayer.setHint(R.string.entername);
                          // v is the add button here; the keyboard is closed through that view's
                          // window token.
                          hideKeyboard(v);
                      }
                  }
              }});
// Hides the keyboard whenever the add button loses focus.
imageButton.setOnFocusChangeListener(new EditText.OnFocusChangeListener() {
     @Override
     public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
            hideKeyboard(v);
      }}});
}
	 //hide the soft keyboard
 public void hideKeyboard(View view) {
      // Asks the input method service to close the soft keyboard for the window that holds the
      // given view. Flag 0 means no extra hide options.
      InputMethodManager imm =(InputMethodManager)getSystemService(Service.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
}

  /**
   * One row's data. Its caption field is changed in place when the row's text field loses focus,
   * so the play button reads the edited name.
   */
  class ListItem {
      String caption;}

  /**
   * Caches a row's caption view in the row's tag so a reused row does not have to look it up
   * again.
   */
  class ViewHolder {
      TextView caption;}

  /**
   * Adapter over the outer myItems list, using positions as both the row ids and the caption view
   * ids.
   */
  public class MyAdapter extends BaseAdapter {
      /**
       * Created from the activity's layout inflater service; getView uses it to build new rows.
       */
      private LayoutInflater mInflater;
      public MyAdapter() {
           // Assigns the outer field, so any rows added before this point are dropped and the list
           // starts empty.
           myItems = new ArrayList();
           mInflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Refreshes the attached list, if one is attached yet, so it shows the now empty data.
            notifyDataSetChanged();
      }
      
      /**
       * Wraps the name in a new ListItem, appends it at the end of myItems, and refreshes the list
       * right away.
       */
      public void add(String caption){
          ListItem newItem = new ListItem();
          newItem.caption=caption;
          myItems.add(newItem);
          notifyDataSetChanged();
      }

      /**
       * An index equal to or past the end is ignored, and the list is still refreshed. A negative
       * index is not checked here. A caption being edited is saved first, while the row ids still
       * match the positions.
       */
      public void remove(int index){
          myList.clearFocus();
          // The bound check guards only the upper end; a valid index shifts every later row down
          // by one.
          if (index < getCount()){
              myItems.remove(index);
          }
          // Redraws the rows, so each caption view gets the new position as its id.
          notifyDataSetChanged();
      }

      @Override
      public int getCount() {
          // Row count read by the add limit and by every branch of the play button.
          return myItems.size();
      }

      @Override
      public Object getItem(int position) {
          // Returns the row's caption String, so toString in the play button yields the name
          // itself. A position outside the list throws IndexOutOfBoundsException.
          return ((ListItem)myItems.get(position)).caption;
      }

      @Override
      public long getItemId(int position) {
          // The id is the position, so it changes when an earlier row is removed.
          return position;
      }

      /**
       * Builds or reuses a row, then binds the remove icon and the caption to this position. A
       * caption edit is written back only when that caption loses focus.
       */
      @Override
      public View getView(final int position, View convertView, ViewGroup parent) {
          View v = convertView;
          ViewHolder holder;

          // A null convertView means no row is available for reuse, so a new one is inflated and
          // its holder is stored in the tag.
          if (v == null) {
              holder = new ViewHolder();
              // Inflated without a parent, so the ListView supplies the layout parameters.
              v = mInflater.inflate(R.layout.item, null);
              holder.caption = (TextView)v.findViewById(R.id.ItemCaption);
              v.setTag(holder);
              notifyDataSetChanged();
          }
          else {
              // A reused row already carries its holder, so the caption view is not looked up
              // again.
              holder=(ViewHolder)v.getTag();
          }

          // The listener is set again on each bind so that the captured position matches this
          // row's current position.
          ImageView remove = (ImageView)v.findViewById(R.id.remove);
          remove.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  remove(position);
              }
          });
          // Font and text are set on every bind, because a reused row may still show another row's
          // name.
          holder.caption.setTypeface(captionFont);
          holder.caption.setText(((ListItem)myItems.get(position)).caption);
          holder.caption.setId(position);   //the id is the item's index, read back on focus loss

          // Like the remove listener, this is replaced on every bind; the write-back target comes
          // from the view's id rather than from the captured position.
          holder.caption.setOnFocusChangeListener(new EditText.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean hasFocus) {
                  if (hasFocus == false) {
                      // Reads back the position stored in the caption view's id during binding.
                      int Position=v.getId();
                      // The cast requires the caption in the item layout to be an EditText; any
                      // other view type throws ClassCastException here.
                      EditText Caption = (EditText)v;
                      //add the name.
                      ((ListItem)myItems.get(Position)).caption=Caption.getText().toString();
                      notifyDataSetChanged();   //refresh necessary.
                  }
              }
          });

          // Returns the filled row; a reused row keeps its holder tag for the next bind.
          return v;
      }
  }
	

}
