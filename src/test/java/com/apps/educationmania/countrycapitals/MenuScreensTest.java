/*
 * Checks the toolbar menu and the two screens it opens, About and High Scores, from both the
 * picker and High Scores itself; High Scores answers its own item with a toast. The high-score
 * test stores scores for two users directly in the database, signs in as one, and reads that
 * user's ten scores under their labels.
 */
package com.apps.educationmania.countrycapitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    /** The High Scores screen's ten scores: 30 s, 1 min, 10, 20 and all questions, countries before capitals. */
    static final int[] HIGH_SCORES = {R.id.highsTimed30Country, R.id.highsTimed30Capital, R.id.highsTimed60Country,
            R.id.highsTimed60Capital, R.id.highsUntimed10Country, R.id.highsUntimed10Capital,
            R.id.highsUntimed20Country, R.id.highsUntimed20Capital, R.id.highsUntimedAllCountry,
            R.id.highsUntimedAllCapital};

    @Test
    public void menusShowTheUserAndOpenAboutAndHighScores() throws Exception {
        Activity picker = PickerTest.picker();
        Menu menu = Ui.menu(picker);
        // The settings item's title is the signed-in user's name, here guest.
        assertEquals("guest", menu.findItem(R.id.action_settings).getTitle().toString());
        menu.performIdentifierAction(R.id.action_about, 0);
        assertTrue(Ui.next(picker) instanceof AboutActivity);
        menu.performIdentifierAction(R.id.action_highs, 0);
        Activity highs = Ui.next(picker);
        assertTrue(highs instanceof HighScoresActivity);

        menu = Ui.menu(highs);
        assertEquals("guest", menu.findItem(R.id.action_settings).getTitle().toString());
        menu.performIdentifierAction(R.id.action_highs, 0);
        assertEquals("You're already on the High Scores page!", Ui.toast());
        menu.performIdentifierAction(R.id.action_about, 0);
        assertTrue(Ui.next(highs) instanceof AboutActivity);
    }

    @Test
    public void aboutShowsTheAppsNameAndWhatItIs() throws Exception {
        Activity picker = PickerTest.picker();
        Ui.menu(picker).performIdentifierAction(R.id.action_about, 0);
        Activity about = Ui.next(picker);

        // The About content must show exactly these two texts, in this order.
        assertEquals(Arrays.asList("Country Capitals", about.getString(R.string.about_text)),
                StartApp.shownTexts(about.findViewById(android.R.id.content)));
    }

    @Test
    public void highScoresShowsTheUsersTenScoresByTheirLabels() throws Exception {
        Activity login = StartApp.launch();
        CountryDatabaseAdapter database = new CountryDatabaseAdapter(login);
        database.createNewUser("alice", "secret", login);
        database.createNewUser("bob", "secret", login);
        String[] modes = {"timedMode1", "timedMode2", "untimedMode1", "untimedMode2", "untimedMode3"};
        for (int i = 0; i < modes.length; i++) {
            // Mode i gets 10 * i + 1 for countries and 10 * i + 2 for capitals, so the shown
            // scores run 1, 2, 11, 12 and so on up to 41, 42. bob's 99 must not appear for alice.
            database.getHighScore("alice", 10 * i + 1, modes[i], "country");
            database.getHighScore("alice", 10 * i + 2, modes[i], "capital");
            database.getHighScore("bob", 99, modes[i], "country");
        }
        Ui.type(login, R.id.usernameEditText, "alice");
        Ui.type(login, R.id.passwordEditText, "secret");
        Ui.tap(login, "Login");
        Activity picker = Ui.next(login);
        Ui.menu(picker).performIdentifierAction(R.id.action_highs, 0);
        Activity highs = Ui.next(picker);

        String[] labels = {"30 Seconds, countries", "30 Seconds, capitals", "1 Minute, countries",
                "1 Minute, capitals", "10 Questions, countries", "10 Questions, capitals",
                "20 Questions, countries", "20 Questions, capitals", "All Countries, countries",
                "All Countries, capitals"};
        for (int i = 0; i < HIGH_SCORES.length; i++) {
            TextView score = (TextView) highs.findViewById(HIGH_SCORES[i]);
            // Each score's label is the first child of the score's parent row.
            TextView label = (TextView) ((ViewGroup) score.getParent()).getChildAt(0);
            assertEquals(labels[i], label.getText().toString());
            // For example, i = 3 is 1 Minute capitals: 10 * 1 + 1 + 1 = 12.
            assertEquals(String.valueOf(10 * (i / 2) + 1 + i % 2), score.getText().toString());
        }

        Ui.tap(highs, "New Game");
        assertTrue(highs.isFinishing());
        assertTrue(Ui.next(highs) instanceof SelectGameActivity);
    }
}
