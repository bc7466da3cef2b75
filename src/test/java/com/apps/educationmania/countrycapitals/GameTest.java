/*
 * Drives whole games through the picker under Robolectric and checks what GameActivity shows and
 * scores. play taps the four picks and Go on a guest picker and returns the game's controller. The
 * helpers then read the clue, find the right or a wrong choice from the game's wholeCountryList,
 * tap it, and let the round's delay pass. A right answer tints green and adds 5 plus one for each
 * earlier right answer in a row; a wrong one tints red and takes 1. The tests also cover the
 * region map and its pin, state kept across a rebuilt screen or a restored saved state, and the
 * results each mode sends on.
 */
package com.apps.educationmania.countrycapitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The four answer buttons in screen order; choice and choices both walk them in this order.
     */
    private static final int[] CHOICES = {R.id.choice_1, R.id.choice_2, R.id.choice_3, R.id.choice_4};
    /**
     * Multiply colours read by tint after a tap: GREEN is on the right answer, RED on a tapped
     * wrong one, and 0 means the button has no filter.
     */
    private static final int GREEN = 0x66BB6A;
    private static final int RED = 0xEF5350;

    /**
     * Shortcut for tests that need only the running activity and no lifecycle steps from its
     * controller.
     */
    static GameActivity game(String mode, String length, String region, String guess) throws Exception {
        return play(mode, length, region, guess).get();
    }

    /** Picks the game on the picker, taps Go and shows the game's first round. */
    @SuppressWarnings("unchecked")
    static ActivityController<GameActivity> play(String mode, String length, String region, String guess) throws Exception {
        // Each tap needs the step before it, because the picker shows a row only after the
        // previous pick. The 200 ms waits let the next row appear before it is tapped.
        Activity picker = PickerTest.picker();
        Ui.tap(picker, mode);
        Ui.tap(picker, length);
        Ui.wait(200);
        Ui.tap(picker, region);
        Ui.wait(200);
        Ui.tap(picker, guess);
        Ui.wait(200);
        Ui.tap(picker, "Go!");
        // The cast below is unchecked, so the instanceof assertion is what guards it.
        ActivityController<? extends Activity> shown = Ui.nextController(picker);
        assertTrue(shown.get() instanceof GameActivity);
        ActivityController<GameActivity> game = (ActivityController<GameActivity>) shown;
        Ui.wait(0);
        return game;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The right answer to the clue on screen, as a player who knows the quiz's data gives it. */
    static String rightAnswer(GameActivity game) {
        // Maps each capital to its country and each country to its capital, so one lookup of the
        // clue serves both guess types: a clue of Wellington gives New Zealand, and a clue of New
        // Zealand gives Wellington.
        Map<String, String> answers = new HashMap<>();
        for (Country country : game.wholeCountryList) {
            answers.put(country.getCapital(), country.getName());
            answers.put(country.getName(), country.getCapital());
        }
        // Null if the clue text matches no country or capital.
        return answers.get(text(game, R.id.name));
    }

    static String regionOf(GameActivity game, String countryName) {
        for (Country country : game.wholeCountryList) {
            if (country.getName().equals(countryName)) {
                return country.getRegion();
            }
        }
        return null;
    }

    static Button choice(GameActivity game, boolean right) {
        String answer = rightAnswer(game);
        for (int id : CHOICES) {
            Button button = (Button) game.findViewById(id);
            // With right true this takes the first button whose text equals the answer; with right
            // false, the first whose text differs. If no button qualifies, it throws.
            if (answer.equals(button.getText().toString()) == right) {
                return button;
            }
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " choice for " + text(game, R.id.name));
    }

    /** Taps a right or a wrong choice, then waits for the next round and its pin. */
    static void answer(GameActivity game, boolean right) {
        choice(game, right).performClick();
        // The game moves on 1000 ms after a right answer and 2000 ms after a wrong one, as the
        // first test times. The extra 100 ms goes past those delays.
        Ui.wait(right ? 1100 : 2100);
    }

    private static int tint(Button button) {
        // The tint is the LightingColorFilter on the first layer of the button's layered
        // background. A button that was never tinted, or was cleared for a new round, has no
        // filter and gives 0.
        LightingColorFilter filter = (LightingColorFilter)
                ((LayerDrawable) button.getBackground()).getDrawable(0).getColorFilter();
        return filter == null ? 0 : filter.getColorMultiply();
    }

    private static List<String> choices(GameActivity game) {
        // Texts are kept in CHOICES order with any duplicates, so a HashSet size of 4 proves they
        // are all different.
        String[] texts = new String[4];
        for (int i = 0; i < 4; i++) {
            texts[i] = text(game, CHOICES[i]);
        }
        return Arrays.asList(texts);
    }

    @Test
    public void roundShowsClueAndChoicesAndAnAnswerScoresAndBringsTheNextRound() throws Exception {
        GameActivity game = game("Untimed", "10 Questions", "Europe", "Guess the Country");
        assertEquals("Round 1 of 10", text(game, R.id.top_textView));
        assertEquals("guest", Ui.menu(game).findItem(R.id.action_settings).getTitle().toString());
        String clue = text(game, R.id.name);
        // With Guess the Country the right answer is the country, and its region must be the one
        // picked.
        assertEquals("Europe", regionOf(game, rightAnswer(game)));
        assertEquals(4, new HashSet<>(choices(game)).size());
        assertTrue(choices(game).contains(rightAnswer(game)));

        Button right = choice(game, true);
        // A volume key press is sent before the tap; the checks after it show that scoring and
        // timing are unchanged.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        right.performClick();
        assertEquals(GREEN, tint(right));
        assertEquals("5", text(game, R.id.score_textView));
        assertEquals("1", text(game, R.id.correct_textView));
        assertEquals("+5", text(game, R.id.popupTextView));
        assertEquals(View.VISIBLE, game.findViewById(R.id.popupTextView).getVisibility());
        // 999 ms after the tap the round has not moved. One more ms brings round 2 with a new clue
        // and hides the popup.
        Ui.wait(999);
        assertEquals("Round 1 of 10", text(game, R.id.top_textView));
        Ui.wait(1);
        assertEquals("Round 2 of 10", text(game, R.id.top_textView));
        assertNotEquals(clue, text(game, R.id.name));
        assertEquals(View.GONE, game.findViewById(R.id.popupTextView).getVisibility());

        // right is found before the wrong tap, so the test can check that a wrong tap also tints
        // the right answer green.
        Button wrong = choice(game, false);
        right = choice(game, true);
        wrong.performClick();
        assertEquals(RED, tint(wrong));
        assertEquals(GREEN, tint(right));
        // 5 - 1 = 4. A wrong round waits 2000 ms before round 3, and by then the tints are
        // cleared.
        assertEquals("4", text(game, R.id.score_textView));
        assertEquals("1", text(game, R.id.incorrect_textView));
        assertEquals("-1", text(game, R.id.popupTextView));
        Ui.wait(1999);
        assertEquals("Round 2 of 10", text(game, R.id.top_textView));
        Ui.wait(1);
        assertEquals("Round 3 of 10", text(game, R.id.top_textView));
        assertEquals(0, tint(choice(game, true)));
    }

    /**
     * The drawable each region name must show, checked through shownMap.
     */
    private static final Map<String, Integer> MAPS = new HashMap<>();

    static {
        MAPS.put("North America", R.drawable.namerica_map);
        MAPS.put("South America", R.drawable.samerica_map);
        MAPS.put("Europe", R.drawable.europe_map);
        MAPS.put("Asia", R.drawable.asia_map);
        MAPS.put("Africa", R.drawable.africa_map);
        MAPS.put("Oceania", R.drawable.oceania_map);
    }

    /** Clock time at which the game's screen was built, when its stopwatch and countdown start. */
    private static long startedAt(GameActivity game) {
        // The chronometer's base is in SystemClock.elapsedRealtime time, so playedMillis gives the
        // time since the screen was built.
        return ((Chronometer) game.findViewById(R.id.up_timer)).getBase();
    }

    private static long playedMillis(GameActivity game) {
        return SystemClock.elapsedRealtime() - startedAt(game);
    }

    private static int shownMap(GameActivity game) {
        // Robolectric's shadow records the resource id the shown drawable was created from.
        return shadowOf(((ImageView) game.findViewById(R.id.continent_image)).getDrawable()).getCreatedFromResId();
    }

    /** Asserts that the pin shows, its tip on the country's spot of the shown map; returns its margins. */
    private static List<Integer> assertPinOn(GameActivity game, String countryName) {
        View map = game.findViewById(R.id.continent_image);
        View pin = game.findViewById(R.id.pin);
        // leftMargin and topMargin place the pin's top-left corner. The test takes the tip to lie
        // .241 of the pin's width right of that corner and 21/25 of its width below it.
        RelativeLayout.LayoutParams at = (RelativeLayout.LayoutParams) pin.getLayoutParams();
        // getCoords gives the spot as fractions of the map's width and height. For example, xCoord
        // 0.5 on a 600 px wide map puts the tip at 300 px, within 2 px.
        Map<String, Float> spot = new CountryDatabaseAdapter(game).getCoords(countryName);
        assertEquals(View.VISIBLE, pin.getVisibility());
        assertEquals(spot.get("xCoord") * map.getLayoutParams().width, at.leftMargin + at.width * .241, 2);
        assertEquals(spot.get("yCoord") * map.getLayoutParams().height, at.topMargin + at.width * 21 / 25.0, 2);
        // The margins are returned so the next round's pin can be compared with this one.
        return Arrays.asList(at.leftMargin, at.topMargin);
    }

    @Test
    public void mapShowsTheRegionWithThePinOnTheClueCountryAndMovesItEachRound() throws Exception {
        GameActivity game = game("Untimed", "10 Questions", "Asia", "Guess the Capital");
        assertEquals(R.drawable.asia_map, shownMap(game));
        // The test waits 100 ms before checking the pin, as answer does after each round.
        Ui.wait(100);
        List<Integer> first = assertPinOn(game, text(game, R.id.name));

        answer(game, true);
        assertEquals(R.drawable.asia_map, shownMap(game));
        // A new clue country must move the pin.
        assertNotEquals(first, assertPinOn(game, text(game, R.id.name)));
    }

    @Test
    public void eachRegionShowsItsOwnMapAndRandomRegionPlaysOneRegion() throws Exception {
        for (Map.Entry<String, Integer> region : MAPS.entrySet()) {
            // Each region gets its own picker and game; the assertion message names the region
            // that failed.
            assertEquals(region.getKey(), (int) region.getValue(),
                    shownMap(game("Untimed", "10 Questions", region.getKey(), "Guess the Capital")));
        }

        GameActivity game = game("Untimed", "All Countries", "Random Region", "Guess the Capital");
        // Random Region keeps one region for the whole game, so the first selected country's
        // region stands for all of them. With All Countries, the round count equals that region's
        // size in the whole list.
        String region = game.selectedCountryList.get(0).getRegion();
        int inRegion = 0;
        for (Country country : game.wholeCountryList) {
            inRegion += country.getRegion().equals(region) ? 1 : 0;
        }
        for (Country country : game.selectedCountryList) {
            assertEquals(region, country.getRegion());
        }
        assertEquals("Round 1 of " + inRegion, text(game, R.id.top_textView));
        assertEquals((int) MAPS.get(region), shownMap(game));
    }

    @Test
    public void allRegionsChangesTheMapWhenTheClueCountrysRegionChanges() throws Exception {
        GameActivity game = game("Untimed", "All Countries", "All Regions", "Guess the Capital");
        assertEquals("Round 1 of " + game.wholeCountryList.size(), text(game, R.id.top_textView));
        Ui.wait(100);
        String region = regionOf(game, text(game, R.id.name));
        assertEquals((int) MAPS.get(region), shownMap(game));
        int changes = 0;
        // Plays up to 40 rounds, stopping once the clue's region has changed twice. In every round
        // the map must match the clue's region and the pin its country.
        for (int round = 0; round < 40 && changes < 2; round++) {
            answer(game, true);
            String next = regionOf(game, text(game, R.id.name));
            changes += next.equals(region) ? 0 : 1;
            region = next;
            assertEquals((int) MAPS.get(region), shownMap(game));
            assertPinOn(game, text(game, R.id.name));
        }
        assertEquals(2, changes);
    }

    @Test
    public void aRebuiltScreenGoesOnWithTheRoundPinScoreAndClockItHad() throws Exception {
        ActivityController<GameActivity> controller = play("Untimed", "10 Questions", "Asia", "Guess the Capital");
        // The user answers and at once leaves the app, which brings the next round while it is away.
        choice(controller.get(), true).performClick();
        // The screen is stopped with its state saved while the 1100 ms pass, so round 2 arrives
        // while the game is away.
        controller.pause().stop().saveInstanceState(new Bundle());
        Ui.wait(1100);
        controller.start().resume();
        String clue = text(controller.get(), R.id.name);
        long started = startedAt(controller.get());
        // recreate builds a new activity from the saved state. It must keep round 2's clue, the
        // score of 5 and the same stopwatch base.
        GameActivity game = controller.recreate().get();
        Ui.wait(100);
        assertEquals(clue, text(game, R.id.name));
        assertEquals("Round 2 of 10", text(game, R.id.top_textView));
        assertEquals("5", text(game, R.id.score_textView));
        assertEquals(started, startedAt(game));
        assertPinOn(game, clue);
        answer(game, true);
        // 5 + 6 = 11: the streak carries over the rebuild.
        assertEquals("11", text(game, R.id.score_textView));
        assertEquals("Round 3 of 10", text(game, R.id.top_textView));
        assertNotEquals(clue, text(game, R.id.name));

        // The app's process is ended in the background, and the game is brought back from its saved state.
        controller = play("Timed", "30 Seconds", "Africa", "Guess the Capital");
        answer(controller.get(), true);
        clue = text(controller.get(), R.id.name);
        Bundle saved = new Bundle();
        // The saved Bundle is written to a Parcel and read back, as when the process is ended. A
        // fresh activity is then built with it from the same intent.
        controller.pause().saveInstanceState(saved).stop().destroy();
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        game = Robolectric.buildActivity(GameActivity.class, controller.getIntent())
                .setup(Bundle.CREATOR.createFromParcel(parcel)).get();
        Ui.wait(100);
        assertEquals(clue, text(game, R.id.name));
        assertEquals(View.VISIBLE, game.findViewById(R.id.down_timer).getVisibility());
        answer(game, true);
        assertEquals("11", text(game, R.id.score_textView));
        assertNotEquals(clue, text(game, R.id.name));
        // The game ends 31000 ms after the stopwatch base: 1 ms before that no results have
        // started, and at that moment they have. 11 is 5 + 6 across both lives of the game, and
        // the bonus of 3 * 2 is 2 points for each of the three rounds shown.
        Ui.wait((int) (31000 - playedMillis(game) - 1));
        assertNull(shadowOf(game).peekNextStartedActivity());
        Ui.wait(1);
        Intent results = shadowOf(game).getNextStartedActivity();
        assertEquals(11, results.getIntExtra("score", 0));
        assertEquals(3 * 2, results.getIntExtra("timeBonus", 0));
    }

    @Test
    public void untimedTenQuestionsEndWithResultsAndTheTimeBonus() throws Exception {
        GameActivity game = game("Untimed", "10 Questions", "Europe", "Guess the Country");
        assertEquals(View.VISIBLE, game.findViewById(R.id.up_timer).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.down_timer).getVisibility());
        for (int round = 1; round < 10; round++) {
            answer(game, true);
        }
        assertEquals("Round 10 of 10", text(game, R.id.top_textView));

        choice(game, true).performClick();
        // Each of the nine earlier rounds took at least 1100 ms, so at least 9 whole seconds have
        // passed. The bonus is 3 points for each second under 40; for example, 12 s gives 84.
        long seconds = playedMillis(game) / 1000;
        assertTrue(seconds >= 9 && seconds < 40);
        // Results are checked 900 ms after the last tap, which is less than the 1000 ms a right
        // answer otherwise takes to bring a round.
        Ui.wait(900);
        Intent results = shadowOf(game).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        // Ten right answers in a row score 5 through 14, 95 in all.
        assertEquals(5 + 6 + 7 + 8 + 9 + 10 + 11 + 12 + 13 + 14, results.getIntExtra("score", 0));
        assertEquals(3 * (40 - seconds), results.getIntExtra("timeBonus", 0));
        assertEquals("untimedMode1", results.getStringExtra("modeType"));
        assertEquals("country", results.getStringExtra("guessType"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void untimedLengthsAreTwentyAtMostOrTheWholeRegion() throws Exception {
        // 20 Questions is capped by the region's size: Oceania yields 14 rounds and Asia a full
        // 20. All Countries in South America plays 12.
        assertEquals("Round 1 of 14", text(game("Untimed", "20 Questions", "Oceania", "Guess the Country"), R.id.top_textView));
        assertEquals("Round 1 of 20", text(game("Untimed", "20 Questions", "Asia", "Guess the Country"), R.id.top_textView));
        assertEquals("Round 1 of 12", text(game("Untimed", "All Countries", "South America", "Guess the Country"), R.id.top_textView));
    }

    @Test
    public void timedGamesCountDownAndEndWithTwoPointsARound() throws Exception {
        // Each row holds the length to tap, the countdown's first text, the ms after the base at
        // which results start, and the mode sent on.
        String[][] modes = {{"30 Seconds", "00:30", "31000", "timedMode1"}, {"1 Minute", "01:00", "61000", "timedMode2"}};
        for (String[] mode : modes) {
            GameActivity game = game("Timed", mode[0], "Africa", "Guess the Capital");
            assertEquals(View.VISIBLE, game.findViewById(R.id.down_timer).getVisibility());
            assertEquals(View.GONE, game.findViewById(R.id.up_timer).getVisibility());
            assertEquals(mode[1], text(game, R.id.down_timer));
            for (int round = 0; round < 3; round++) {
                answer(game, true);
            }

            // After three right answers round 4 is showing, so the score is 5 + 6 + 7 and the
            // bonus is 4 * 2.
            Ui.wait((int) (Integer.parseInt(mode[2]) - playedMillis(game) - 1));
            assertNull(shadowOf(game).peekNextStartedActivity());
            Ui.wait(1);
            Intent results = shadowOf(game).getNextStartedActivity();
            assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
            assertEquals(5 + 6 + 7, results.getIntExtra("score", 0));
            assertEquals(4 * 2, results.getIntExtra("timeBonus", 0));
            assertEquals(mode[3], results.getStringExtra("modeType"));
            assertEquals("capital", results.getStringExtra("guessType"));
        }
    }

    @Test
    public void streakAddsOneARightAnswerInARowAndAWrongOneTakesOneAndResetsIt() throws Exception {
        GameActivity game = game("Untimed", "10 Questions", "Africa", "Guess the Capital");
        // A wrong answer takes 1 and resets the streak; a right one adds 5 plus the streak. The
        // scores go -1, 4, 10, 17, 16, 21, and the score is drawn in the incorrect colour while it
        // is not above 0.
        boolean[] answers = {false, true, true, true, false, true};
        String[] popups = {"-1", "+5", "+6", "+7", "-1", "+5"};
        int[] scores = {-1, 4, 10, 17, 16, 21};
        for (int i = 0; i < answers.length; i++) {
            choice(game, answers[i]).performClick();
            TextView popup = (TextView) game.findViewById(R.id.popupTextView);
            TextView score = (TextView) game.findViewById(R.id.score_textView);
            assertEquals(popups[i], popup.getText().toString());
            assertEquals(game.getColor(answers[i] ? R.color.correct_numbers : R.color.incorrect_numbers),
                    popup.getCurrentTextColor());
            assertEquals(String.valueOf(scores[i]), score.getText().toString());
            assertEquals(game.getColor(scores[i] > 0 ? R.color.correct_numbers : R.color.incorrect_numbers),
                    score.getCurrentTextColor());
            // 2100 ms covers even a wrong answer's delay, so each tap falls in a new round.
            Ui.wait(2100);
        }
    }

    @Test
    public void choicesAreFourDifferentOfTheGuessedKindWithTheRightOneAmongThem() throws Exception {
        GameActivity game = game("Untimed", "10 Questions", "Oceania", "Guess the Capital");
        HashSet<String> names = new HashSet<>();
        HashSet<String> capitals = new HashSet<>();
        Country newZealand = null;
        // Collects the selected countries' names and capitals, and the New Zealand row, to check
        // the choices against.
        for (Country country : game.selectedCountryList) {
            names.add(country.getName());
            capitals.add(country.getCapital());
            newZealand = country.getName().equals("New Zealand") ? country : newZealand;
        }
        assertEquals("Wellington", newZealand.getCapital());
        String[] kinds = {"country", "capital"};
        // 40 direct calls to generateAnswerChoices alternate between country and capital. Each
        // must give four different entries of the asked kind from the selected list, the right one
        // among them.
        for (int i = 0; i < 40; i++) {
            String kind = kinds[i % 2];
            String right = kind.equals("country") ? newZealand.getName() : newZealand.getCapital();
            List<String> choices = Arrays.asList(game.generateAnswerChoices(game.selectedCountryList, kind, right));
            assertEquals(4, new HashSet<>(choices).size());
            assertTrue(choices.contains(right));
            assertTrue((kind.equals("country") ? names : capitals).containsAll(choices));
        }
    }
}
