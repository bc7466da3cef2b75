package com.apps.educationmania.countrycapitals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void appStartOpensTheSignInForm() throws Exception {
        Activity start = StartApp.launch();

        assertTrue(start instanceof LoginActivity);
        assertEquals(Arrays.asList("Username", "Password", "Remember me", "Login", "Play as Guest",
                "Create a new user"), StartApp.shownTexts(start.findViewById(android.R.id.content)));
    }
}
