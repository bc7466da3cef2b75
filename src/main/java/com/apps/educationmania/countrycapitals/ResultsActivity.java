/*
 * Shows the outcome of a finished game: base score, time bonus, their total, the high score
 * reported by CountryDatabaseAdapter, and readable labels for the guess type and mode. Scores and
 * game settings come from the launching intent's extras and the username from the default shared
 * preferences. Buttons lead to a new game selection or to the high scores page.
 */
package com.apps.educationmania.countrycapitals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class ResultsActivity extends AppCompatActivity {
    TextView baseScoreTextView, timeBonusTextView, totalScoreTextView, highScoreTextView, gameModeTextView, gameTypeTextView;
    CountryDatabaseAdapter countryDatabaseAdapter;
    SharedPreferences pref;
    /**
     * Defaults used when the intent has no extras: both scores 0, and empty strings that match no
     * case in onCreate's switches, leaving the layout's label text.
     */
    private int baseScore = 0, timeBonus = 0;
    private String modeType = "", guessType = "", username = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        countryDatabaseAdapter = new CountryDatabaseAdapter(this);

        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Lets the system choose the orientation again for this screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // null when no user is stored; it is passed on to getHighScore as is.
        username = pref.getString("username", null);

        final Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            baseScore = extras.getInt("score");
            timeBonus = extras.getInt("timeBonus");
            modeType = extras.getString("modeType");
            guessType = extras.getString("guessType");
        }

        baseScoreTextView = (TextView) findViewById(R.id.resultsScoreTextView);
        timeBonusTextView = (TextView) findViewById(R.id.timeBonusTextView);
        totalScoreTextView = (TextView) findViewById(R.id.totalScoreTextView);
        highScoreTextView = (TextView) findViewById(R.id.highScoreTextView);
        gameTypeTextView = (TextView) findViewById(R.id.gameTypeTextView);
        gameModeTextView = (TextView) findViewById(R.id.gameModeTextView);

        baseScoreTextView.setText(String.valueOf(baseScore));
        timeBonusTextView.setText(String.valueOf(timeBonus));
        // The total is the plain sum, so a score of 8 with a bonus of 3 shows 11, and that same
        // sum goes to updateHighScore.
        totalScoreTextView.setText(String.valueOf(baseScore + timeBonus));
        highScoreTextView.setText(String.valueOf(updateHighScore(baseScore + timeBonus)));
        // Guess types other than "country" and "capital" leave the label unchanged, as do mode
        // values outside the five cases below.
        switch (guessType) {
            case "country":
                gameTypeTextView.setText("Picking Countries");
                break;
            case "capital":
                gameTypeTextView.setText("Picking Capitals");
                break;
        }

        switch (modeType) {
            case "untimedMode1":
                gameModeTextView.setText("10 Questions");
                break;
            case "untimedMode2":
                gameModeTextView.setText("20 Questions");
                break;
            case "untimedMode3":
                gameModeTextView.setText("All Countries in Region");
                break;
            case "timedMode1":
                gameModeTextView.setText("30 Seconds");
                break;
            case "timedMode2":
                gameModeTextView.setText("1 Minute");
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_select_game, menu);

        MenuItem username = menu.findItem(R.id.action_settings);
        username.setTitle(pref.getString("username", "Guest"));

        return true;
    }

    /**
     * Hands the total, mode, guess type and username to the adapter and returns whatever score it
     * reports for display; it runs once each time onCreate runs.
     */
    public int updateHighScore(int totalScore) {

        return countryDatabaseAdapter.getHighScore(username, totalScore, modeType, guessType);
    }

    /**
     * finish closes the results, so Back from game selection does not return here.
     */
    public void startNewGame(View view) {
        Intent toNewGame = new Intent(this, SelectGameActivity.class);
        startActivity(toNewGame);
        finish();

    }

    /**
     * Unlike startNewGame this keeps the results open, so Back from the high scores page returns
     * here.
     */
    public void viewHighScores(View view) {
        Intent toHighScores = new Intent(this, HighScoresActivity.class);
        startActivity(toHighScores);

    }
}
