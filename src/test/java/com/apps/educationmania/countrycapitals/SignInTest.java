/*
 * Robolectric tests of the sign-in screens, driven as a user would through StartApp.launch, which
 * starts the manifest's launcher activity, and the Ui helpers for taps, typing and the next
 * screen. Each test acts on a screen, then checks the latest toast, the intent the screen started,
 * the "username" entry in default shared preferences, or rows read back through
 * CountryDatabaseAdapter. Preferences and the database outlive each activity, so a later launch in
 * the same test shows what earlier steps stored. Ui.next must follow a step that started a screen,
 * or its assertNotNull fails.
 */
package com.apps.educationmania.countrycapitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /** What the full sign-in form shows. */
    private static final List<String> FORM = Arrays.asList("Username", "Password", "Remember me", "Login",
            "Play as Guest", "Create a new user");

    @Test
    public void appStartOpensTheSignInForm() throws Exception {
        Activity start = StartApp.launch();

        // The manifest's launcher activity must be LoginActivity for the other tests' steps to
        // apply.
        assertTrue(start instanceof LoginActivity);
        assertEquals(FORM, StartApp.shownTexts(start.findViewById(android.R.id.content)));
    }

    @Test
    public void newUserIsStoredAndComesBackToTheFormWithItsName() throws Exception {
        Activity login = StartApp.launch();
        TextView link = (TextView) login.findViewById(R.id.createUserTV);
        long now = SystemClock.uptimeMillis();
        // A bare ACTION_DOWN at (1, 1) with no ACTION_UP, so this checks only that pressing the
        // link turns it bold, not that it opens anything.
        link.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertSame(Typeface.DEFAULT_BOLD, link.getTypeface());

        Ui.tap(login, "Create a new user");
        Activity newUser = Ui.next(login);
        assertTrue(newUser instanceof NewUserActivity);
        Ui.type(newUser, R.id.newUserEditText, "alice");
        Ui.type(newUser, R.id.passwordEditText1, "secret");
        Ui.type(newUser, R.id.passwordExitText2, "secret");
        Ui.tap(newUser, "Create");

        // Ui.toast reads only the latest toast, so each check must directly follow the step that
        // raised it.
        assertEquals("User alice created", Ui.toast());
        assertTrue(newUser.isFinishing());
        // The new user screen finishes and starts a login screen, which arrives with the new name
        // already filled in.
        Activity back = Ui.next(newUser);
        assertEquals("alice", ((EditText) back.findViewById(R.id.usernameEditText)).getText().toString());
        assertTrue(back.findViewById(R.id.passwordEditText).isFocused());
        Ui.type(back, R.id.passwordEditText, "secret");
        Ui.tap(back, "Login");
        assertTrue(Ui.next(back) instanceof SelectGameActivity);
    }

    @Test
    public void newUserFormRejectsEachBadEntryAndCancelCloses() throws Exception {
        Activity login = StartApp.launch();
        // Seeding bob straight into the database gives the duplicate-name case below a row to
        // collide with.
        new CountryDatabaseAdapter(login).createNewUser("bob", "pw", login);
        Ui.tap(login, "Create a new user");
        Activity newUser = Ui.next(login);
        // Columns are username, password, repeated password and the expected toast; each row
        // carries one fault.
        String[][] cases = {
                {"", "pw", "pw", "Please enter a username"},
                {"carol", "pw", "other", "The passwords do not match"},
                {"carol", "", "", "Please enter a password"},
                {"bob", "pw", "pw", "That username already exists"},
        };
        for (String[] c : cases) {
            Ui.type(newUser, R.id.newUserEditText, c[0]);
            Ui.type(newUser, R.id.passwordEditText1, c[1]);
            Ui.type(newUser, R.id.passwordExitText2, c[2]);
            Ui.tap(newUser, "Create");
            assertEquals(c[3], Ui.toast());
            assertFalse(newUser.isFinishing());
            // getNextStartedActivity removes the intent it returns, so null here means this case
            // opened no screen, not that an earlier one was already read.
            assertNull(shadowOf(newUser).getNextStartedActivity());
        }

        // Cancel still closes the screen after all four rejections.
        Ui.tap(newUser, "Cancel");
        assertTrue(newUser.isFinishing());
    }

    @Test
    public void loginWithTheRightPasswordStoresTheUserAndOpensThePicker() throws Exception {
        Activity login = StartApp.launch();
        new CountryDatabaseAdapter(login).createNewUser("alice", "secret", login);
        Ui.type(login, R.id.usernameEditText, "alice");
        Ui.type(login, R.id.passwordEditText, "secret");
        Ui.tap(login, "Login");

        assertTrue(Ui.next(login) instanceof SelectGameActivity);
        // A successful login stores the name even though the remember box was left unticked.
        assertEquals("alice", PreferenceManager.getDefaultSharedPreferences(login).getString("username", null));
        // Without the remember box, a fresh launch still shows the username field rather than the
        // welcome view.
        assertTrue(StartApp.launch().findViewById(R.id.usernameEditText).isShown());
    }

    @Test
    public void loginFailuresShowTheirMessageAndKeepTheForm() throws Exception {
        Activity login = StartApp.launch();
        new CountryDatabaseAdapter(login).createNewUser("alice", "secret", login);
        // Columns are username, password and the expected toast; an empty name and an empty
        // password share one message.
        String[][] cases = {
                {"", "secret", "Please enter a username and a password"},
                {"alice", "", "Please enter a username and a password"},
                {"nobody", "secret", "No user with that name"},
                {"alice", "wrong", "Incorrect password"},
        };
        for (String[] c : cases) {
            Ui.type(login, R.id.usernameEditText, c[0]);
            Ui.type(login, R.id.passwordEditText, c[1]);
            Ui.tap(login, "Login");
            assertEquals(c[2], Ui.toast());
            assertFalse(login.isFinishing());
            assertNull(shadowOf(login).getNextStartedActivity());
            // A failed login leaves both fields exactly as typed.
            assertEquals(c[0], ((EditText) login.findViewById(R.id.usernameEditText)).getText().toString());
            assertEquals(c[1], ((EditText) login.findViewById(R.id.passwordEditText)).getText().toString());
        }
        // No failed attempt may store a name.
        assertNull(PreferenceManager.getDefaultSharedPreferences(login).getString("username", null));
    }

    @Test
    public void rememberedUserIsWelcomedUntilSwitchUser() throws Exception {
        Activity login = StartApp.launch();
        new CountryDatabaseAdapter(login).createNewUser("alice", "secret", login);
        Ui.type(login, R.id.usernameEditText, "alice");
        Ui.type(login, R.id.passwordEditText, "secret");
        // Ticking remember before Login is what makes the next launch show the welcome view
        // instead of the form.
        login.findViewById(R.id.remember_checkbox).performClick();
        Ui.tap(login, "Login");

        Activity welcome = StartApp.launch();
        assertEquals(Arrays.asList("Welcome back", "alice!", "Continue", "Switch user", "Create a new user"),
                StartApp.shownTexts(welcome.findViewById(android.R.id.content)));
        Ui.tap(welcome, "Continue");
        assertTrue(Ui.next(welcome) instanceof SelectGameActivity);

        welcome = StartApp.launch();
        // Switch user brings back the password field and the Login label on the same screen, and
        // the next launch shows the full form again, so the remembered name has been dropped.
        Ui.tap(welcome, "Switch user");
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.passwordEditText).getVisibility());
        assertEquals("Login", ((TextView) welcome.findViewById(R.id.loginButton)).getText().toString());
        assertEquals(FORM, StartApp.shownTexts(StartApp.launch().findViewById(android.R.id.content)));
    }

    @Test
    public void guestPlaysUnderTheGuestRowAndIsWelcomedNextTime() throws Exception {
        Activity login = StartApp.launch();
        Ui.tap(login, "Play as Guest");

        assertTrue(Ui.next(login) instanceof SelectGameActivity);
        assertEquals("guest", PreferenceManager.getDefaultSharedPreferences(login).getString("username", null));
        // Playing as guest creates a guest row whose timed_30_cap_hs score reads back as the
        // string "0".
        assertEquals("0", new CountryDatabaseAdapter(login).getUserHighScores("guest").get("timed_30_cap_hs"));
        // Guest is welcomed on the next launch without the remember box ever being ticked.
        assertEquals("guest!", ((TextView) StartApp.launch().findViewById(R.id.loginPasswordTextView)).getText().toString());
    }
}
