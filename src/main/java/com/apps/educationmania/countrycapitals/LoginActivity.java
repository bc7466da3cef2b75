/*
 * Runs the sign-in screen in two layouts built from the same views. When the remember flag in the
 * default shared preferences is set, it shows a welcome heading, greets a stored user, hides the
 * inputs and turns the main button into a continue button; otherwise switchUser shows the full
 * username and password form with a guest option. login checks credentials through
 * CountryDatabaseAdapter and stores the username and remember choice, loginAsGuest stores "guest"
 * with remember on, and these exits and skipLogin open SelectGameActivity and finish. switchUser
 * clears the remember flag, so the next launch shows the full form.
 */
package com.apps.educationmania.countrycapitals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoginActivity extends AppCompatActivity {
    /**
     * Key of the stored username; HighScoresActivity and ResultsActivity read it back with the
     * literal "username".
     */
    public static final String PREF_USERNAME = "username";
    /**
     * Key of the flag that makes onCreate show the welcome layout instead of the form.
     */
    private static final String PREF_REMEMBER = "remember";
    CountryDatabaseAdapter countryDatabaseAdapter;
    CheckBox checkBox;
    EditText username, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        countryDatabaseAdapter = new CountryDatabaseAdapter(this);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        Button loginButton = (Button) findViewById(R.id.loginButton);
        Button guestButton = (Button) findViewById(R.id.guestButton);
        username = (EditText) findViewById(R.id.usernameEditText);
        password = (EditText) findViewById(R.id.passwordEditText);
        checkBox = (CheckBox) findViewById(R.id.remember_checkbox);
        TextView view = (TextView) findViewById(R.id.createUserTV);
        // createUserTV turns bold while touched; see boldOnPress.
        boldOnPress(view);


        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Extras are present when NewUserActivity reopens this screen with the created name in
        // "newUsername": the form is shown, the name prefilled and focus moved to the password
        // field.
        if (extras != null) {
            switchUser(username);
            username.setText(extras.getString("newUsername"));
            password.requestFocus();
        }

        // Read after switchUser, which clears the remember flag
        if (pref.getBoolean(PREF_REMEMBER, false)) {
            TextView usernameTextView = (TextView) findViewById(R.id.loginUsernameTextView);
            TextView passwordTextView = (TextView) findViewById(R.id.loginPasswordTextView);
            TextView rememberMeTextView = (TextView) findViewById(R.id.remember_me_view);
            TextView switchUserTextView = (TextView) findViewById(R.id.loginSwitchUserTextView);
            switchUserTextView.setVisibility(View.VISIBLE);

            // The username label becomes a centered heading: CENTER_HORIZONTAL is added and
            // ALIGN_PARENT_START is disabled by passing 0 as its anchor.
            RelativeLayout.LayoutParams usernameLayoutParams = (RelativeLayout.LayoutParams) usernameTextView.getLayoutParams();
            usernameLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            usernameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, 0);
            int orientation = this.getResources().getConfiguration().orientation;

            // Top margin is 128dp in portrait and 64dp in landscape; any other orientation value
            // keeps the current margin.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                usernameLayoutParams.setMargins(0, convertDPtoPix(128), 0, 0);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                usernameLayoutParams.setMargins(0, convertDPtoPix(64), 0, 0);
            }

            usernameTextView.setTextSize(30);
            usernameTextView.setText(R.string.welcome);
            usernameTextView.setLayoutParams(usernameLayoutParams);

            loginButton.setText(R.string.cont);
            // The main button now skips credential checks and goes straight to game selection,
            // leaving the stored username unchanged.
            loginButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    skipLogin(v);
                }
            });

            guestButton.setVisibility(View.GONE);

            // Without a stored username the password label keeps its own text; with one it becomes
            // a bold, centered greeting made by formatting the user_exclamation string with the
            // name.
            if (pref.getString("username", null) != null) {
                RelativeLayout.LayoutParams passwordLayoutParams = (RelativeLayout.LayoutParams) passwordTextView.getLayoutParams();
                passwordLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                passwordLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, 0);
                passwordLayoutParams.setMargins(0, 0, 0, 0);

                passwordTextView.setTextSize(30);
                passwordTextView.setTypeface(null, Typeface.BOLD);
                passwordTextView.setText(String.format(getResources().getString(R.string.user_exclamation),
                        pref.getString(PREF_USERNAME, null)));
                passwordTextView.setLayoutParams(passwordLayoutParams);
            }

            // Both input fields, the checkbox and its label are hidden, so this layout can only
            // continue.
            username.setVisibility(View.GONE);
            password.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
            rememberMeTextView.setVisibility(View.GONE);

        } else {
            // With the flag unset the full form is shown; switchUser writes false again, which
            // leaves the flag as it was.
            switchUser(username);
        }
    }

    public void createNewUser(View view) {
        Intent createNewUserIntent = new Intent(this, NewUserActivity.class);
        startActivity(createNewUserIntent);
    }

    /**
     * Stores anything only when verifyPassword returns true; on false this method does nothing
     * further and the screen stays open.
     */
    public void login(View view) {
        String name = username.getText().toString();
        String pw = password.getText().toString();

        if (countryDatabaseAdapter.verifyPassword(name, pw, this)) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            // Each preference change is its own edit and apply; apply updates the in-memory values
            // at once and writes to disk in the background.
            pref.edit().putString(PREF_USERNAME, name).apply();

            // The remember flag mirrors the checkbox, so an unchecked box returns the next launch
            // to the full form.
            if (checkBox.isChecked())
                pref.edit().putBoolean(PREF_REMEMBER, true).apply();
            else
                pref.edit().putBoolean(PREF_REMEMBER, false).apply();

            Intent startGame = new Intent(this, SelectGameActivity.class);
            startActivity(startGame);
            // finish drops the login screen, so Back from game selection does not return here;
            // skipLogin and loginAsGuest do the same.
            finish();
        }
    }

    public void skipLogin(View view) {
        Intent startGame = new Intent(this, SelectGameActivity.class);
        startActivity(startGame);
        finish();
    }

    public void loginAsGuest(View view) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Remember is forced on, so the next launch shows the welcome layout for the guest without
        // asking again.
        pref.edit().putString(PREF_USERNAME, "guest").apply();
        pref.edit().putBoolean(PREF_REMEMBER, true).apply();

        Intent startGame = new Intent(this, SelectGameActivity.class);
        startActivity(startGame);
        finish();
    }

    /**
     * Undoes each change the welcome layout makes: labels move back to the start edge with 32dp
     * and 8dp top margins and 18sp text, the password label loses bold, the button logs in again,
     * and the inputs, checkbox and guest button reappear. The View parameter is unused, so any
     * view may be passed, as onCreate does.
     */
    public void switchUser(View view) {
        TextView usernameTextView = (TextView) findViewById(R.id.loginUsernameTextView);
        TextView passwordTextView = (TextView) findViewById(R.id.loginPasswordTextView);
        TextView rememberMeTextView = (TextView) findViewById(R.id.remember_me_view);
        TextView switchUserTextView = (TextView) findViewById(R.id.loginSwitchUserTextView);
        Button loginButton = (Button) findViewById(R.id.loginButton);
        Button guestButton = (Button) findViewById(R.id.guestButton);

        switchUserTextView.setVisibility(View.GONE);

        RelativeLayout.LayoutParams usernameLayoutParams = (RelativeLayout.LayoutParams) usernameTextView.getLayoutParams();
        usernameLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        usernameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        usernameLayoutParams.setMargins(0, convertDPtoPix(32), 0, 0);


        usernameTextView.setTextSize(18);
        usernameTextView.setText(R.string.user);

        usernameTextView.setLayoutParams(usernameLayoutParams);

        loginButton.setText(R.string.login);
        loginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                login(v);
            }
        });

        guestButton.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams passwordLayoutParams = (RelativeLayout.LayoutParams) passwordTextView.getLayoutParams();
        passwordLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        passwordLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        passwordLayoutParams.setMargins(0, convertDPtoPix(8), 0, 0);

        passwordTextView.setTextSize(18);
        passwordTextView.setTypeface(null, Typeface.NORMAL);
        passwordTextView.setText(R.string.password);
        passwordTextView.setLayoutParams(passwordLayoutParams);

        username.setVisibility(View.VISIBLE);
        password.setVisibility(View.VISIBLE);
        checkBox.setVisibility(View.VISIBLE);
        rememberMeTextView.setVisibility(View.VISIBLE);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Clearing the flag here means a user who switches away must log in with the box checked
        // to get the welcome layout back.
        pref.edit().putBoolean(PREF_REMEMBER, false).apply();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * applyDimension multiplies dp by the display density and the cast truncates; at density 1.5,
     * 8dp becomes 12px and 32dp becomes 48px.
     */
    public int convertDPtoPix(int dp) {
        Resources r = getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Touch makes the text bold and returns false so the event still reaches the view's normal
     * click handling; any focus change, gained or lost, resets the typeface to the default.
     */
    public void boldOnPress(final TextView textView) {
        textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                textView.setTypeface(Typeface.DEFAULT);
            }
        });

        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                return false;
            }
        });
    }
}
