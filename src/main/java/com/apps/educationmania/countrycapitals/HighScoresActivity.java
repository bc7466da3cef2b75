/*
 * Shows the stored user's high scores for ten game variants, a country and a capital score for
 * each of five modes. onCreate reads the username from the default shared preferences, asks
 * CountryDatabaseAdapter for a map of score strings keyed by names such as timed_30_cap_hs, and
 * writes each value into its own TextView. The options menu shows the same username, and
 * startNewGame opens game selection while closing this screen.
 */
package com.apps.educationmania.countrycapitals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

public class HighScoresActivity extends AppCompatActivity {
    TextView untimed10Country, untimed10Capital, untimed20Country, untimed20Capital, untimedAllCountry, untimedAllCapital, timed30Country, timed30Capital, timed60Country, timed60Capital;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_scores);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        CountryDatabaseAdapter countryDatabaseAdapter = new CountryDatabaseAdapter(this);
        // With no stored username, null is what getUserHighScores receives.
        String username = pref.getString("username", null);
        HashMap<String, String> userHighScores = countryDatabaseAdapter.getUserHighScores(username);

        timed30Country = (TextView) findViewById(R.id.highsTimed30Country);
        timed30Capital = (TextView) findViewById(R.id.highsTimed30Capital);
        timed60Country = (TextView) findViewById(R.id.highsTimed60Country);
        timed60Capital = (TextView) findViewById(R.id.highsTimed60Capital);
        untimed10Country = (TextView) findViewById(R.id.highsUntimed10Country);
        untimed10Capital = (TextView) findViewById(R.id.highsUntimed10Capital);
        untimed20Country = (TextView) findViewById(R.id.highsUntimed20Country);
        untimed20Capital = (TextView) findViewById(R.id.highsUntimed20Capital);
        untimedAllCountry = (TextView) findViewById(R.id.highsUntimedAllCountry);
        untimedAllCapital = (TextView) findViewById(R.id.highsUntimedAllCapital);

        // Each key pairs a mode (timed 30 or 60, untimed 10, 20 or all) with a guess type (country
        // or cap); a key absent from the map makes get return null.
        timed30Country.setText(userHighScores.get("timed_30_country_hs"));
        timed30Capital.setText(userHighScores.get("timed_30_cap_hs"));
        timed60Country.setText(userHighScores.get("timed_60_country_hs"));
        timed60Capital.setText(userHighScores.get("timed_60_cap_hs"));
        untimed10Country.setText(userHighScores.get("untimed_10_country_hs"));
        untimed10Capital.setText(userHighScores.get("untimed_10_cap_hs"));
        untimed20Country.setText(userHighScores.get("untimed_20_country_hs"));
        untimed20Capital.setText(userHighScores.get("untimed_20_cap_hs"));
        untimedAllCountry.setText(userHighScores.get("untimed_all_country_hs"));
        untimedAllCapital.setText(userHighScores.get("untimed_all_cap_hs"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_select_game, menu);

        // The select-game menu is reused here; its settings item is relabeled with the stored
        // username, or Guest when none is stored.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        MenuItem username = menu.findItem(R.id.action_settings);
        username.setTitle(pref.getString("username", "Guest"));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean returnCondition = true;

        // Settings is consumed without action, About opens AboutActivity, High Scores only shows a
        // toast since this is that page, and any other id goes to the superclass, whose result is
        // returned.
        switch (id) {
            case R.id.action_settings:
                break;
            case R.id.action_about:
                Intent toAboutPage = new Intent(this, AboutActivity.class);
                startActivity(toAboutPage);
                break;
            case R.id.action_highs:
                Toast.makeText(this, "You're already on the High Scores page!", Toast.LENGTH_SHORT).show();
                break;
            default:
                returnCondition = super.onOptionsItemSelected(item);
                break;
        }

        return returnCondition;
    }

    /**
     * finish removes this screen, so Back from game selection does not return here.
     */
    public void startNewGame(View view) {
        Intent toNewGame = new Intent(this, SelectGameActivity.class);
        startActivity(toNewGame);
        finish();
    }
}
