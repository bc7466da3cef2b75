/*
 * Collects a new username and a password typed twice, validates them, and asks
 * CountryDatabaseAdapter to create the account. On success it reopens LoginActivity with the new
 * name as an extra, which prefills the login form, and closes itself.
 */
package com.apps.educationmania.countrycapitals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class NewUserActivity extends AppCompatActivity {
    CountryDatabaseAdapter countryDatabaseAdapter;
    EditText userEditText, passEditText1, passEditText2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_user);
        countryDatabaseAdapter = new CountryDatabaseAdapter(this);

        userEditText = (EditText) findViewById(R.id.newUserEditText);
        passEditText1 = (EditText) findViewById(R.id.passwordEditText1);
        passEditText2 = (EditText) findViewById(R.id.passwordExitText2);
    }

    /**
     * Username and password are checked independently, so a blank-name toast and a password toast
     * can both appear on one press; the mismatch check runs first, so two empty fields pass it and
     * then report a blank password.
     */
    public void createNewUser(View view) {
        boolean isUsernameGood = false, isPasswordGood = false;
        String name = "", pass1 = "";
        if (userEditText.getText().toString().equals("")) {
            Toast.makeText(this, getResources().getString(R.string.blank_user_name), Toast.LENGTH_SHORT).show();
        } else {
            name = userEditText.getText().toString();
            isUsernameGood = true;
        }

        if (!passEditText1.getText().toString().equals(passEditText2.getText().toString())) {
            Toast.makeText(this, getResources().getString(R.string.password_mismatch), Toast.LENGTH_SHORT).show();
        } else if (passEditText1.getText().toString().equals("")) {
            Toast.makeText(this, getResources().getString(R.string.blank_password), Toast.LENGTH_SHORT).show();
        } else {
            pass1 = passEditText1.getText().toString();
            isPasswordGood = true;
        }

        if (isUsernameGood && isPasswordGood) {
            long newRowId = countryDatabaseAdapter.createNewUser(name, pass1, this);

            // Only a non-negative row id counts as created; otherwise the screen stays open with
            // the entered values.
            if (newRowId >= 0) {
                Intent backToLogin = new Intent(this, LoginActivity.class);
                backToLogin.putExtra("newUsername", name);
                startActivity(backToLogin);
                finish();
            }
        }
    }

    /**
     * Closes without creating anything.
     */
    public void cancelNewUser(View view) {
        finish();
    }
}
