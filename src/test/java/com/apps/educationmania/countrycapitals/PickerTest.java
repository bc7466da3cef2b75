/*
 * Walks the step-by-step game picker. Each tap adds the next row of choices, and Go starts
 * GameActivity with the picks in a bundle. Back removes only the newest step, and once no step is
 * left it returns to sign-in. picker signs in as guest whichever form the sign-in screen shows,
 * and shown reads the visible button texts in screen order.
 */
package com.apps.educationmania.countrycapitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private static final List<String> REGIONS = Arrays.asList("North America", "South America", "Europe",
            "Asia", "Africa", "Oceania", "All Regions", "Random Region");

    /** Opens the picker as guest: from the full form, or from the welcome once guest is remembered. */
    static Activity picker() throws Exception {
        Activity login = StartApp.launch();
        // The first launch shows Play as Guest; once guest is remembered, the sign-in screen
        // offers Continue instead.
        Ui.tap(login, login.findViewById(R.id.guestButton).isShown() ? "Play as Guest" : "Continue");
        return Ui.next(login);
    }

    /** The picker's shown buttons, without the toolbar's title. */
    private static List<String> shown(Activity picker) {
        List<String> texts = StartApp.shownTexts(picker.findViewById(android.R.id.content));
        // Drops the first text, which is taken to be the toolbar title.
        return texts.subList(1, texts.size());
    }

    private static List<String> list(List<String> first, String... more) {
        List<String> all = new ArrayList<>(first);
        all.addAll(Arrays.asList(more));
        return all;
    }

    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The 200 ms wait lets the picker redraw before the next check.
        Ui.wait(200);
    }

    @Test
    public void eachPickShowsTheNextStepAndGoStartsTheGameWithThePicks() throws Exception {
        Activity picker = picker();
        assertEquals(Arrays.asList("Timed", "Untimed"), shown(picker));
        Ui.tap(picker, "Timed");
        assertEquals(Arrays.asList("Timed", "30 Seconds", "1 Minute"), shown(picker));
        Ui.tap(picker, "30 Seconds");
        // After a length is picked, all eight region choices show.
        assertEquals(list(Arrays.asList("Timed", "30 Seconds"), REGIONS.toArray(new String[0])), shown(picker));
        Ui.tap(picker, "Oceania");
        Ui.wait(200);
        assertEquals(Arrays.asList("Timed", "30 Seconds", "Oceania", "Guess the Country", "Guess the Capital"),
                shown(picker));
        Ui.tap(picker, "Guess the Capital");
        Ui.wait(200);
        assertEquals(Arrays.asList("Timed", "30 Seconds", "Oceania", "Guess the Capital", "Go!"), shown(picker));
        Ui.tap(picker, "Go!");

        // Go passes the picks as a Bundle extra named bundle; 30 Seconds becomes timedMode1 and
        // Guess the Capital becomes capital.
        Bundle picks = shadowOf(picker).peekNextStartedActivity().getBundleExtra("bundle");
        assertEquals("timedMode1", picks.getString("modeType"));
        assertEquals("Oceania", picks.getString("region"));
        assertEquals("capital", picks.getString("guessType"));
        Activity game = Ui.next(picker);
        assertTrue(game instanceof GameActivity);
        assertEquals("Round 1 of 14", ((TextView) game.findViewById(R.id.top_textView)).getText().toString());
    }

    @Test
    public void backUndoesOnlyTheNewestStepThenReturnsToSignIn() throws Exception {
        // Each row holds the mode, the picked length, and then every length choice, all of which
        // reappear after backing out of the length.
        String[][] modes = {
                {"Timed", "1 Minute", "30 Seconds", "1 Minute"},
                {"Untimed", "20 Questions", "10 Questions", "20 Questions", "All Countries"},
        };
        Activity login = StartApp.launch();
        Ui.tap(login, "Play as Guest");
        for (String[] mode : modes) {
            Activity picker = Ui.next(login);
            Ui.tap(picker, mode[0]);
            Ui.tap(picker, mode[1]);
            Ui.wait(200);
            Ui.tap(picker, "Europe");
            Ui.wait(200);
            Ui.tap(picker, "Guess the Country");
            Ui.wait(200);
            List<String> picked = Arrays.asList(mode[0], mode[1], "Europe");
            assertEquals(list(picked, "Guess the Country", "Go!"), shown(picker));

            // Each Back removes the newest pick: first Go, then the guess, then the region, then
            // the length.
            back(picker);
            assertEquals(list(picked, "Guess the Country", "Guess the Capital"), shown(picker));
            back(picker);
            assertEquals(list(Arrays.asList(mode[0], mode[1]), REGIONS.toArray(new String[0])), shown(picker));
            back(picker);
            assertEquals(list(Arrays.asList(mode[0]), Arrays.copyOfRange(mode, 2, mode.length)), shown(picker));
            back(picker);
            assertEquals(Arrays.asList("Timed", "Untimed"), shown(picker));
            back(picker);
            assertTrue(picker.isFinishing());
            // The fifth Back finishes the picker and shows sign-in, where Continue opens the next
            // loop's picker as guest.
            login = Ui.next(picker);
            assertTrue(login instanceof LoginActivity);
            Ui.tap(login, "Continue");
        }
    }
}
