/*
 * Checks the results screen: what it shows after a real 30 second game, and how it labels and
 * stores a high score for each mode and guess type. The stored high score keeps the higher total,
 * so a later, lower game leaves it in place. The second test builds results screens directly from
 * intents and then reads all ten scores on High Scores.
 */
package com.apps.educationmania.countrycapitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    /** Plays a 30 second game of capitals, answering {@code rightAnswers} rounds right, to its results. */
    private static Activity playToResults(int rightAnswers) throws Exception {
        GameActivity game = GameTest.game("Timed", "30 Seconds", "Africa", "Guess the Capital");
        for (int round = 0; round < rightAnswers; round++) {
            GameTest.answer(game, true);
        }
        // 31000 ms is past the game's end from any point within it, so the results have started.
        Ui.wait(31000);
        return Ui.next(game);
    }

    @Test
    public void resultsShowTheGameAndKeepTheHigherHighScore() throws Exception {
        // Three right answers give 5 + 6 + 7 = 18, plus a bonus of 4 * 2 = 8 for the fourth round
        // shown. The total of 26 becomes the first high score.
        Activity results = playToResults(3);
        assertEquals("18", GameTest.text(results, R.id.resultsScoreTextView));
        assertEquals("8", GameTest.text(results, R.id.timeBonusTextView));
        assertEquals("26", GameTest.text(results, R.id.totalScoreTextView));
        assertEquals("26", GameTest.text(results, R.id.highScoreTextView));
        assertEquals("Picking Capitals", GameTest.text(results, R.id.gameTypeTextView));
        assertEquals("30 Seconds", GameTest.text(results, R.id.gameModeTextView));
        assertEquals("guest", Ui.menu(results).findItem(R.id.action_settings).getTitle().toString());

        Ui.tap(results, "View High Scores");
        assertEquals("26", GameTest.text(Ui.next(results), R.id.highsTimed30Capital));
        Ui.tap(results, "New Game");
        assertTrue(results.isFinishing());
        assertTrue(Ui.next(results) instanceof SelectGameActivity);

        // A game with no answers totals 2, the bonus for its one round, so the high score stays
        // 26.
        results = playToResults(0);
        assertEquals("2", GameTest.text(results, R.id.totalScoreTextView));
        assertEquals("26", GameTest.text(results, R.id.highScoreTextView));
    }

    @Test
    public void eachModeAndGuessTypeIsLabelledAndKeptInItsOwnColumn() throws Exception {
        String[][] modes = {
                {"timedMode1", "30 Seconds"}, {"timedMode2", "1 Minute"}, {"untimedMode1", "10 Questions"},
                {"untimedMode2", "20 Questions"}, {"untimedMode3", "All Countries in Region"},
        };
        String[][] types = {{"country", "Picking Countries"}, {"capital", "Picking Capitals"}};
        Activity picker = PickerTest.picker();
        for (int m = 0; m < modes.length; m++) {
            for (int t = 0; t < types.length; t++) {
                // The total is the score plus the bonus of 100; for example, m = 2 and t = 1 gives
                // 122. It is the only, and so the highest, score in its column.
                Intent ended = new Intent(picker, ResultsActivity.class)
                        .putExtra("score", 10 * m + t + 1)
                        .putExtra("modeType", modes[m][0])
                        .putExtra("guessType", types[t][0])
                        .putExtra("timeBonus", 100);
                Activity results = Robolectric.buildActivity(ResultsActivity.class, ended).setup().get();
                assertEquals(modes[m][1], GameTest.text(results, R.id.gameModeTextView));
                assertEquals(types[t][1], GameTest.text(results, R.id.gameTypeTextView));
                assertEquals(String.valueOf(10 * m + t + 101), GameTest.text(results, R.id.highScoreTextView));
            }
        }

        Ui.menu(picker).performIdentifierAction(R.id.action_highs, 0);
        Activity highs = Ui.next(picker);
        // High Scores index i holds mode i / 2 and type i % 2, so it must show the same 10 * m + t
        // + 101.
        for (int i = 0; i < MenuScreensTest.HIGH_SCORES.length; i++) {
            assertEquals(String.valueOf(10 * (i / 2) + i % 2 + 101), GameTest.text(highs, MenuScreensTest.HIGH_SCORES[i]));
        }
    }
}
