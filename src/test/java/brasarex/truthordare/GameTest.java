/*
 * Plays Game with three saved players and checks turns, the scoreboard and score storage. It also
 * checks which truth and dare lists load for the mode and the custom setting, the one-time rate
 * dialog and the exit prompt. Each test starts from the same preferences and a zeroed counter,
 * because a static field outlives each activity.
 */
package brasarex.truthordare;

import static brasarex.truthordare.MainActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void threePlayers() {
        // The counter is static, so it is reset here; rateDialogShowsOnce sets it directly.
        Game.counter = 0;
        prefs().edit().putString("noPlayers", "3").putString("playerOne", "sam")
                .putString("playerTwo", "Kim").putString("playerThree", "Ann")
                .putString("scores", "true").putString("gamemode", "kids").commit();
    }

    static String text(Game game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    static boolean shown(Game game, int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void tap(Game game, int id) {
        game.findViewById(id).performClick();
    }

    @Test
    public void aRoundScoresAndShowsTheTable() {
        Game game = Robolectric.setupActivity(Game.class);
        // The saved name "sam" is shown with a capital first letter.
        assertEquals("Sam's turn", text(game, R.id.turn));

        // Truth button: the header reads "Truth" and a question text is shown.
        tap(game, R.id.imageButton5);
        assertEquals("Truth", text(game, R.id.imageView));
        assertTrue(shown(game, R.id.maintext));
        assertFalse(text(game, R.id.maintext).isEmpty());
        tap(game, R.id.completed);
        assertEquals("Kim's turn", text(game, R.id.turn));

        tap(game, R.id.imageButton6);
        assertEquals("Dare", text(game, R.id.imageView));
        // Next passes the turn without a point, unlike completed.
        tap(game, R.id.next);
        assertEquals("Ann's turn", text(game, R.id.turn));

        tap(game, R.id.imageButton6);
        tap(game, R.id.completed);
        // After the third player's turn the round ends, and the table lists each player with 1 for
        // Sam's completed truth, 0 for Kim's skipped dare and 1 for Ann's completed dare.
        assertTrue(shown(game, R.id.ScrollView));
        assertEquals("sam\nKim\nAnn", text(game, R.id.currentscores));
        assertEquals("1\n0\n1", text(game, R.id.actualscores));

        // Continue hides the table and starts the next round with Sam and the choice buttons.
        tap(game, R.id.Continue);
        assertFalse(shown(game, R.id.ScrollView));
        assertEquals("Sam's turn", text(game, R.id.turn));
        assertTrue(shown(game, R.id.imageButton5));
    }

    @Test
    public void turnsWrapAndScoreKeysDiffer() {
        Game game = Robolectric.setupActivity(Game.class);
        // Turn numbers are 1-based and wrap from the last player back to 1.
        assertEquals(3, game.GetNextPlayerNo(2, 3));
        assertEquals(1, game.GetNextPlayerNo(3, 3));
        // Player 8 scores under "playereight-score" but player 9 under "player9-score"; each call
        // adds one point.
        game.updateScore(8);
        game.updateScore(9);
        game.updateScore(9);
        assertEquals(1, prefs().getInt("playereight-score", 0));
        assertEquals(2, prefs().getInt("player9-score", 0));
    }

    @Test
    public void listsFollowTheModeAndTheCustomSetting() {
        // The custom dare is stored before Game opens, so the new screen loads it.
        new DBHelper3(RuntimeEnvironment.getApplication()).insertContact("Hop on one leg");
        Game game = Robolectric.setupActivity(Game.class);
        // This truth is adult-only: GetTruths leaves it out for "kids" and includes it for
        // "adult".
        String adultOnly = game.getString(R.string.YouVirgin);
        assertFalse(texts(game.GetTruths("kids")).contains(adultOnly));
        assertTrue(texts(game.GetTruths("adult")).contains(adultOnly));
        assertEquals(Arrays.asList("Hop on one leg"), customDares(game));

        prefs().edit().putString("custom", "false").commit();
        // With custom set to "false", a new Game loads no dares of category "c".
        assertEquals(new ArrayList<String>(), customDares(Robolectric.setupActivity(Game.class)));
    }

    static List<String> texts(List<Game.Truth> truths) {
        List<String> texts = new ArrayList<>();
        for (Game.Truth truth : truths) {
            texts.add(truth.details);
        }
        return texts;
    }

    static List<String> customDares(Game game) {
        List<String> texts = new ArrayList<>();
        for (Game.Dares dare : game.dares) {
            if (dare.cat.equals("c")) {
                texts.add(dare.details);
            }
        }
        return texts;
    }

    @Test
    public void rateDialogShowsOnce() {
        Game game = Robolectric.setupActivity(Game.class);
        // With the counter at 4, the next truth-then-next step shows the rate dialog and sets
        // "rate"; repeating it with the counter at 4 shows no second dialog.
        Game.counter = 4;
        tap(game, R.id.imageButton5);
        tap(game, R.id.next);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(prefs().getBoolean("rate", false));

        Game.counter = 4;
        tap(game, R.id.imageButton5);
        tap(game, R.id.next);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backAsksBeforeLeaving() {
        Game game = Robolectric.setupActivity(Game.class);
        // Back opens the exit dialog; no keeps the game running, and yes finishes it.
        game.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(game.isFinishing());

        game.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(game.isFinishing());
    }
}
