/*
 * Exercises the custom-dare editor: adding dares through the second entry field, then editing and
 * removing list rows. Each test checks both the visible list and the rows that DBHelper3 reads
 * back from the "dares" table. Every test runs at the fixed 360 by 760 dp screen set by the
 * class-level qualifiers.
 */
package brasarex.truthordare;

import static brasarex.truthordare.MainActivityTest.clickOpens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class AddQuestionTest {

    static void addDare(AddQuestion screen, String dare) {
        EditText field = (EditText) screen.findViewById(R.id.optionTwo);
        field.requestFocus();
        // The activity's current focus is set explicitly, as well as the field's own focus.
        shadowOf(screen).setCurrentFocus(field);
        field.setText(dare);
        screen.findViewById(R.id.imageButton5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void removeRow(AddQuestion screen, int row) {
        ((ListView) screen.findViewById(R.id.myList)).getChildAt(row).findViewById(R.id.remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int emptyText(AddQuestion screen) {
        return screen.findViewById(R.id.emptyElement).getVisibility();
    }

    @Test
    public void daresAreStoredListedAndRemoved() {
        AddQuestion screen = Robolectric.setupActivity(AddQuestion.class);
        // The empty-list message shows until the first dare is added and returns once the last row
        // is removed.
        assertEquals(View.VISIBLE, emptyText(screen));
        addDare(screen, "Sing a song");
        addDare(screen, "Do a handstand");
        assertEquals(View.GONE, emptyText(screen));
        assertEquals("", ((EditText) screen.findViewById(R.id.optionTwo)).getText().toString());

        // A second screen reads the dares back from the database, which shows that both adds were
        // stored.
        AddQuestion reopened = Robolectric.setupActivity(AddQuestion.class);
        assertEquals(2, ((ListView) reopened.findViewById(R.id.myList)).getCount());
        removeRow(reopened, 1);
        assertEquals(1, ((ListView) reopened.findViewById(R.id.myList)).getCount());
        // Removing row 1 deletes "Do a handstand" from the table, not just from the list.
        assertEquals(Arrays.asList("Sing a song"), new DBHelper3(reopened).getAllContacts());
        removeRow(reopened, 0);
        assertEquals(View.VISIBLE, emptyText(reopened));
        assertEquals(MainActivity.class, clickOpens(reopened, R.id.back));
    }

    static void editRow(AddQuestion screen, int row, String dare) {
        EditText text = (EditText) ((ViewGroup) ((ListView) screen.findViewById(R.id.myList)).getChildAt(row)).getChildAt(0);
        text.requestFocus();
        text.setText(dare);
    }

    @Test
    public void editedDaresAreStoredAndTheOneBeingEditedCanBeRemoved() {
        AddQuestion screen = Robolectric.setupActivity(AddQuestion.class);
        addDare(screen, "One");
        addDare(screen, "Two");
        // The edit reaches the database once focus moves back to the entry field.
        editRow(screen, 0, "First");
        screen.findViewById(R.id.optionTwo).requestFocus();
        assertEquals(Arrays.asList("First", "Two"), new DBHelper3(screen).getAllContacts());

        editRow(screen, 1, "Second");
        // Removing the row under edit must not write its pending text, "Second", back into the
        // table.
        removeRow(screen, 1);
        assertEquals(Arrays.asList("First"), new DBHelper3(screen).getAllContacts());
        assertEquals(1, ((ListView) screen.findViewById(R.id.myList)).getCount());

        editRow(screen, 0, "Only");
        // Leaving through back stores the pending edit "Only".
        clickOpens(screen, R.id.back);
        assertEquals(Arrays.asList("Only"), new DBHelper3(screen).getAllContacts());
    }

    @Test
    public void blankDareIsRefused() {
        AddQuestion screen = Robolectric.setupActivity(AddQuestion.class);
        // Blank input shows the nothingentered message and stores nothing.
        addDare(screen, "  ");
        assertEquals(screen.getString(R.string.nothingentered), ShadowToast.getTextOfLatestToast());
        assertEquals(0, new DBHelper3(screen).getAllContacts().size());
    }

    @Test
    public void removingTheFirstDeletesItsRow() {
        AddQuestion screen = Robolectric.setupActivity(AddQuestion.class);
        addDare(screen, "One");
        addDare(screen, "Two");
        addDare(screen, "Three");
        // Removing by list position deletes the matching database row: the first insert, "One",
        // goes, and the list shifts up.
        removeRow(screen, 0);
        assertEquals(Arrays.asList("Two", "Three"), new DBHelper3(screen).getAllContacts());
        assertEquals("Two", ((ListView) screen.findViewById(R.id.myList)).getItemAtPosition(0));
    }
}
