/*
 * Drives the player-name screen through its own views: adding names with the add button, editing
 * and removing list rows, and pressing play. It then checks the list and the player count, names
 * and score flag saved to "MyPref" for Game. The helpers idle the main looper after each click so
 * that posted list updates land before the assertions run.
 */
package brasarex.truthordare;

import static brasarex.truthordare.MainActivityTest.clickOpens;
import static brasarex.truthordare.MainActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddPlayersTest {

    /**
     * Types a name the way a user would, focusing the field first, then presses add.
     */
    static void addName(AddPlayers screen, String name) {
        TextView field = (TextView) screen.findViewById(R.id.editText);
        field.requestFocus();
        field.setText(name);
        screen.findViewById(R.id.imageButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ListView list(AddPlayers screen) {
        return (ListView) screen.findViewById(R.id.myList);
    }

    static void editRow(AddPlayers screen, int row, String name) {
        // Changes the caption, the row's first child view, directly without clicking anything.
        TextView caption = (TextView) ((ViewGroup) list(screen).getChildAt(row)).getChildAt(0);
        caption.requestFocus();
        caption.setText(name);
    }

    static void removeRow(AddPlayers screen, int row) {
        list(screen).getChildAt(row).findViewById(R.id.remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void namesAreListedAndSavedForTheGame() {
        AddPlayers screen = Robolectric.setupActivity(AddPlayers.class);
        addName(screen, "Sam");
        addName(screen, "Kim");
        addName(screen, "Ann");
        // A successful add clears the entry field.
        assertEquals("", ((TextView) screen.findViewById(R.id.editText)).getText().toString());
        // Row 1 is "Kim", so "Sam" and "Ann" remain.
        removeRow(screen, 1);
        assertEquals(2, list(screen).getCount());
        editRow(screen, 0, "Samuel");

        // Play must carry the edited caption: the saved first name is "Samuel", not "Sam", and two
        // players turn scoring on.
        assertEquals(Game.class, clickOpens(screen, R.id.play));
        assertEquals("2", prefs().getString("noPlayers", ""));
        assertEquals("Samuel", prefs().getString("playerOne", ""));
        assertEquals("Ann", prefs().getString("playerTwo", ""));
        assertEquals("true", prefs().getString("scores", ""));
    }

    @Test
    public void removingTheRowBeingEditedKeepsTheOthers() {
        AddPlayers screen = Robolectric.setupActivity(AddPlayers.class);
        addName(screen, "Sam");
        addName(screen, "Kim");
        // Row 1 is edited and then removed while its edit is still pending; only "Sam" must
        // survive.
        editRow(screen, 1, "Kimberly");
        removeRow(screen, 1);
        assertEquals(1, list(screen).getCount());
        assertEquals("Sam", list(screen).getItemAtPosition(0));
    }

    @Test
    public void blankAndTwentyFirstNamesAreRefused() {
        AddPlayers screen = Robolectric.setupActivity(AddPlayers.class);
        // Input made only of whitespace counts as empty.
        addName(screen, "   ");
        assertEquals(screen.getString(R.string.enternamefirst), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(screen).getCount());

        // Twenty-one adds: the first twenty are listed, and the last is refused with the max7
        // message.
        for (int i = 1; i <= 21; i++) {
            addName(screen, "P" + i);
        }
        assertEquals(20, list(screen).getCount());
        assertEquals(screen.getString(R.string.max7), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noneOrOneNameGivesTheDefaults() {
        AddPlayers screen = Robolectric.setupActivity(AddPlayers.class);
        // With no names, play still opens Game with one default player, "Player One", and scoring
        // off.
        assertEquals(Game.class, clickOpens(screen, R.id.play));
        assertEquals("1", prefs().getString("noPlayers", ""));
        assertEquals("Player One", prefs().getString("playerOne", ""));
        assertEquals("false", prefs().getString("scores", ""));

        addName(screen, "Sam");
        // One name replaces only the first default: the count stays "1" and the second name
        // defaults to "Player Two".
        assertEquals(Game.class, clickOpens(screen, R.id.play));
        assertEquals("1", prefs().getString("noPlayers", ""));
        assertEquals("Sam", prefs().getString("playerOne", ""));
        assertEquals("Player Two", prefs().getString("playerTwo", ""));
    }

    @Test
    public void lastGamesNamesComeBack() {
        AddPlayers screen = Robolectric.setupActivity(AddPlayers.class);
        for (String name : new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J"}) {
            addName(screen, name);
        }
        clickOpens(screen, R.id.play);

        // A fresh screen reloads the ten names from the last game in their original order, checked
        // here at positions 7 and 9.
        ListView names = list(Robolectric.setupActivity(AddPlayers.class));
        assertEquals(10, names.getCount());
        assertEquals("H", names.getItemAtPosition(7));
        assertEquals("J", names.getItemAtPosition(9));
    }
}
