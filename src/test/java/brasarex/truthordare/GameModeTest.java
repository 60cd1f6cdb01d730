/*
 * Checks the mode picker. Opening it resets a stored score. Each mode button saves "kids" or
 * "adult" under "gamemode". The adult choice waits on AdultWarning before AddPlayers opens.
 */
package brasarex.truthordare;

import static brasarex.truthordare.MainActivityTest.clickOpens;
import static brasarex.truthordare.MainActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameModeTest {

    @Test
    public void modesAreSavedAndAdultAsksFirst() {
        // Opening the screen resets a stored score; the eighth player's key is the one checked
        // here.
        prefs().edit().putInt("playereight-score", 5).commit();
        GameMode mode = Robolectric.setupActivity(GameMode.class);
        assertEquals(0, prefs().getInt("playereight-score", -1));

        assertEquals(AddPlayers.class, clickOpens(mode, R.id.kids));
        assertEquals("kids", prefs().getString("gamemode", ""));

        Dialog warning = tapAdult(mode);
        warning.findViewById(R.id.yes).performClick();
        assertFalse(warning.isShowing());
        // Yes both closes the warning and starts AddPlayers.
        assertEquals(AddPlayers.class, MainActivityTest.classOf(shadowOf(mode).getNextStartedActivity()));

        warning = tapAdult(mode);
        warning.findViewById(R.id.no).performClick();
        assertFalse(warning.isShowing());
        // No closes the warning, starts nothing and leaves the mode screen open, since
        // AdultWarning overrides only onYes.
        assertNull(shadowOf(mode).getNextStartedActivity());
        assertFalse(mode.isFinishing());
    }

    @Test
    public void adultWaitsForTheWarning() {
        GameMode mode = Robolectric.setupActivity(GameMode.class);
        // Nothing starts until the warning is answered.
        tapAdult(mode);
        assertNull(shadowOf(mode).getNextStartedActivity());
    }

    /**
     * Taps adult and returns the warning, asserting that the mode is saved at the tap and that the
     * dialog shown is an AdultWarning.
     */
    private static Dialog tapAdult(GameMode mode) {
        mode.findViewById(R.id.adult).performClick();
        assertEquals("adult", prefs().getString("gamemode", ""));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning instanceof AdultWarning);
        assertTrue(warning.isShowing());
        return warning;
    }
}
