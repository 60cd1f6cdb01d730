/*
 * Drives the Settings activity under Robolectric: after one custom dare is stored, its custom
 * checkbox starts checked, each click flips the stored "custom" preference and whether a newly
 * set-up Game lists that dare, and the back button finishes the activity.
 */
package brasarex.truthordare;

import static brasarex.truthordare.MainActivityTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void customDaresCanBeTurnedOffAndOn() {
        Settings settings = Robolectric.setupActivity(Settings.class);
        // The dare is stored before any click, so the two Game runs below differ only by the
        // preference.
        new DBHelper3(settings).insertContact("Hop on one leg");
        CheckBox custom = (CheckBox) settings.findViewById(R.id.custom);
        assertTrue(custom.isChecked());

        custom.performClick();
        assertEquals("false", prefs().getString("custom", ""));
        // A new Game is set up after each click, so its dare list is read only once the preference
        // has been stored.
        assertEquals(Collections.emptyList(), GameTest.customDares(Robolectric.setupActivity(Game.class)));

        custom.performClick();
        assertEquals("true", prefs().getString("custom", ""));
        assertEquals(Arrays.asList("Hop on one leg"), GameTest.customDares(Robolectric.setupActivity(Game.class)));

        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }
}
