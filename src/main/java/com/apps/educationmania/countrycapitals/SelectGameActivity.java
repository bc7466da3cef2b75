/*
 * Runs a step-by-step game setup screen where the player picks timed or untimed play, then a
 * length, then one of eight regions, then whether to guess the country or the capital, and finally
 * presses Go to start GameActivity with those choices. Each step is a handler that tints the
 * tapped button, slides its sibling buttons out, reveals the next row, and sets a flag so later
 * taps on that row change only the tint. The flags and the chosen strings are the state shared by
 * all handlers. The back key reads them deepest-first to undo one step per press, and returns to
 * the login screen once nothing is selected. Untimed play uses the mirror image of the timed slide
 * directions.
 */
package com.apps.educationmania.countrycapitals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import java.util.ArrayList;

public class SelectGameActivity extends AppCompatActivity {

    Button bTimed, bUntimed;
    Button bTimed1, bTimed2;
    Button bUntimed1, bUntimed2, bUntimed3;
    Button region1, region2, region3, region4, region5, region6, region7, region8;
    Button guessCountry, guessCapital;
    Button bGo;
    /**
     * Row groups let a whole row be animated or hidden in one loop; onCreate fills them in layout
     * order, so regionButtons holds eight entries.
     */
    ArrayList<Button> timedModeButtons, untimedModeButtons, regionButtons;

    /**
     * LightingColorFilter multiplies each colour channel by the first argument and adds zero.
     * selectedColorFilter tints a tapped button, and normalColorFilter is applied when the back
     * key un-selects it.
     */
    private LightingColorFilter selectedColorFilter;
    private LightingColorFilter normalColorFilter;
    /**
     * Each animation is loaded once in onCreate, and the same Animation instance is started on
     * several buttons at once.
     */
    private Animation slideInFromLeft,slideInFromRight,slideOutToLeft,slideOutToRight;

    /**
     * These are progress flags, one per step in order: timing choice, timed length, untimed
     * length, region, guess type. The select handlers only set them, and onKeyDown only clears
     * them, testing the deepest step first.
     */
    private boolean isTimeModeSelected = false;
    private boolean isTimedModeSelected = false;
    private boolean isUntimedModeSelected = false;
    private boolean isRegionSelected = false;
    private boolean isGuessSelected = false;

    /**
     * selectedMode holds timed or untimed and only steers animation direction; the other three
     * strings are what startGame passes on.
     */
    private String selectedMode = "";
    private String selectedModeType = "";
    private String selectedRegion = "";
    private String selectedGuessType = "";

    /**
     * Builds the shared filters and animations and gathers the buttons into their row lists; every
     * later handler assumes these fields are already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_game);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        timedModeButtons = new ArrayList<>();
        untimedModeButtons = new ArrayList<>();
        regionButtons = new ArrayList<>();

        setSupportActionBar(toolbar);

        // These are created before any handler can run, since every select method tints its button
        // with selectedColorFilter.
        selectedColorFilter = new LightingColorFilter(0x03A9F4,0);
        normalColorFilter = new LightingColorFilter(0xBBDEFB,0);
        slideInFromLeft = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left);
        slideInFromRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_right);
        slideOutToLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_left);
        slideOutToRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_right);

        bTimed = (Button) findViewById(R.id.button_timed);
        bUntimed = (Button) findViewById(R.id.button_untimed);

        bTimed1 = (Button) findViewById(R.id.button_timed_mode_1);
        timedModeButtons.add(bTimed1);

        bTimed2 = (Button) findViewById(R.id.button_timed_mode_2);
        timedModeButtons.add(bTimed2);

        bUntimed1 = (Button) findViewById(R.id.button_untimed_mode_1);
        untimedModeButtons.add(bUntimed1);

        bUntimed2 = (Button) findViewById(R.id.button_untimed_mode_2);
        untimedModeButtons.add(bUntimed2);

        bUntimed3 = (Button) findViewById(R.id.button_untimed_mode_3);
        untimedModeButtons.add(bUntimed3);

        // The same eight region buttons are revealed by both selectTimedMode and
        // selectUntimedMode.
        region1 =(Button) findViewById(R.id.button_timed_region_1);
        region2 =(Button) findViewById(R.id.button_timed_region_2);
        region3 =(Button) findViewById(R.id.button_timed_region_3);
        region4 =(Button) findViewById(R.id.button_timed_region_4);
        region5 =(Button) findViewById(R.id.button_timed_region_5);
        region6 =(Button) findViewById(R.id.button_timed_region_6);
        region7 =(Button) findViewById(R.id.button_timed_region_7);
        region8 =(Button) findViewById(R.id.button_timed_region_8);
        regionButtons.add(region1);
        regionButtons.add(region2);
        regionButtons.add(region3);
        regionButtons.add(region4);
        regionButtons.add(region5);
        regionButtons.add(region6);
        regionButtons.add(region7);
        regionButtons.add(region8);

        guessCountry = (Button) findViewById(R.id.guess_country);
        guessCapital = (Button) findViewById(R.id.guess_capital);

        // Go only becomes visible at the end of selectGuessType.
        bGo = (Button) findViewById(R.id.button_go);
    }


    /**
     * Fills the menu and uses the settings item as a label showing the username preference, or
     * Guest when none is stored.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_game, menu);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        MenuItem username = menu.findItem(R.id.action_settings);
        username.setTitle(pref.getString("username","Guest"));
        return true;
    }

    /**
     * Routes About and high-score items to their activities; any other unknown item goes to the
     * default handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        int id = item.getItemId();


        // Tapping the username item does nothing but still reports the event as handled.
        if (id == R.id.action_settings) {
            result = true;
        }
        else if (id == R.id.action_about){
            Intent toAboutPage = new Intent(this,AboutActivity.class);
            startActivity(toAboutPage);
            result = true;
        }
        else if (id == R.id.action_highs){
            Intent toHighScores = new Intent(this,HighScoresActivity.class);
            startActivity(toHighScores);
            result = true;
        }
        else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * This is the first step. The tint is applied before the flag test, so tapping an already
     * chosen button only re-tints it. The button's label, not its id, picks the branch by
     * comparison with string resources.
     */
    public void selectTimeMode (View view){
        final Button selected_button = (Button) view;
        selected_button.getBackground().setColorFilter(selectedColorFilter);
        if (!isTimeModeSelected) {
            if (selected_button.getText().toString().equals(getResources().getString(R.string.timed_mode))){
                selectedMode = "timed";
                // Unlike later steps, the other button is set GONE right after its animation
                // starts rather than after a delay.
                bUntimed.startAnimation(slideOutToRight);
                bUntimed.setVisibility(View.GONE);
                // Only the row for the chosen timing is revealed; the other length row stays
                // hidden.
                for (Button b : timedModeButtons){
                    b.startAnimation(slideInFromLeft);
                    b.setVisibility(View.VISIBLE);
                }
            }
            else if (selected_button.getText().toString().equals(getResources().getString(R.string.untimed_mode))){
                selectedMode = "untimed";
                bTimed.startAnimation(slideOutToLeft);
                bTimed.setVisibility(View.GONE);
                for (Button b : untimedModeButtons){
                    b.startAnimation(slideInFromRight);
                    b.setVisibility(View.VISIBLE);
                }
            }
            // The flag is set after either branch, so a label matching neither string still locks
            // this row without setting selectedMode.
            isTimeModeSelected = true;
        }

    }


    /**
     * Second step for timed play: stores timedMode1 or timedMode2 in selectedModeType, hides the
     * other timed button, and slides all eight regions in from the left.
     */
    public void selectTimedMode (View view){
        final Button selected_button = (Button) view;
        selected_button.getBackground().setColorFilter(selectedColorFilter);
        if (!isTimedModeSelected) {
            if (selected_button.getText().toString().equals(getResources().getString(R.string.timed_30))){
                selectedModeType = "timedMode1";
                bTimed2.startAnimation(slideOutToRight);
                bTimed2.setVisibility(View.GONE);

            }
            else if (selected_button.getText().toString().equals(getResources().getString(R.string.timed_1min))){
                selectedModeType = "timedMode2";
                bTimed1.startAnimation(slideOutToRight);
                // The hide is posted to run 200 ms later, so the slide-out plays on a
                // still-visible view; the other branch hides bTimed2 at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bTimed1.setVisibility(View.GONE);
                    }
                },200);
            }

            // Region buttons are revealed whichever label matched.
            for (Button b : regionButtons){
                b.setVisibility(View.VISIBLE);
                b.startAnimation(slideInFromLeft);
            }

            isTimedModeSelected = true;

        }

    }

    /**
     * Untimed counterpart with three lengths mapped to untimedMode1 to untimedMode3; the two
     * unchosen buttons slide out left and the regions slide in from the right. For example, the
     * untimed_20 label stores untimedMode2 and hides bUntimed1 and bUntimed3 after 200 ms. That
     * leaves bUntimed2 as the only visible one, which onKeyDown relies on.
     */
    public void selectUntimedMode (View view){
        final Button selected_button = (Button) view;
        selected_button.getBackground().setColorFilter(selectedColorFilter);
        if (!isUntimedModeSelected) {
            if (selected_button.getText().toString().equals(getResources().getString(R.string.untimed_10))){
                selectedModeType = "untimedMode1";
                bUntimed2.startAnimation(slideOutToLeft);
                bUntimed3.startAnimation(slideOutToLeft);
                bUntimed2.setVisibility(View.GONE);
                bUntimed3.setVisibility(View.GONE);
            }
            else if (selected_button.getText().toString().equals(getResources().getString(R.string.untimed_20))){
                selectedModeType = "untimedMode2";
                bUntimed1.startAnimation(slideOutToLeft);
                bUntimed3.startAnimation(slideOutToLeft);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bUntimed1.setVisibility(View.GONE);
                        bUntimed3.setVisibility(View.GONE);
                    }
                },200);
            }
            else if (selected_button.getText().toString().equals(getResources().getString(R.string.untimed_all))){
                selectedModeType = "untimedMode3";
                bUntimed1.startAnimation(slideOutToLeft);
                bUntimed2.startAnimation(slideOutToLeft);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bUntimed1.setVisibility(View.GONE);
                        bUntimed2.setVisibility(View.GONE);
                    }
                },200);

            }

            for (Button b : regionButtons){
                b.setVisibility(View.VISIBLE);
                b.startAnimation(slideInFromRight);
            }

            isUntimedModeSelected = true;

        }
    }

    /**
     * Third step. The region is identified by its button text, and that text is what startGame
     * sends. Every region button whose text differs goes into disappearList, so a button sharing
     * the chosen text would stay visible.
     */
    public void selectRegion (View view){
        final Button selected_button = (Button) view;
        selected_button.getBackground().setColorFilter(selectedColorFilter);

        if (!isRegionSelected) {
            final ArrayList<Button> disappearList = new ArrayList<>();
            selectedRegion = selected_button.getText().toString();
            for (Button b : regionButtons){
                if (!selectedRegion.equals(b.getText().toString())){
                    disappearList.add(b);
                }
            }
            for (Button b : disappearList){
                // Untimed play slides the others out left, and timed play slides them out right,
                // matching the direction rows came in from.
                if (selectedMode.equals("untimed")){
                    b.startAnimation(slideOutToLeft);
                }
                else{
                    b.startAnimation(slideOutToRight);
                }
            }
            // The unchosen regions are hidden and the two guess buttons shown only after 200 ms,
            // so the slide-outs start before the guess row appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (Button b : disappearList){
                        b.setVisibility(View.GONE);
                    }
                    guessCountry.setVisibility(View.VISIBLE);
                    guessCapital.setVisibility(View.VISIBLE);

                    if (selectedMode.equals("untimed")){
                        guessCountry.startAnimation(slideInFromRight);
                        guessCapital.startAnimation(slideInFromRight);
                    }
                    else {
                        guessCountry.startAnimation(slideInFromLeft);
                        guessCapital.startAnimation(slideInFromLeft);
                    }
                }
            },200);

            // Set at once, while the views change later in the posted Runnable.
            isRegionSelected = true;
        }
    }




    /**
     * Fourth step: stores country or capital, slides the other guess button out, then after 200 ms
     * hides it and brings in Go.
     */
    public void selectGuessType (View view){
        final Button selected_button = (Button) view;
        selected_button.getBackground().setColorFilter(selectedColorFilter);
        if (!isGuessSelected) {
            if (selected_button.getText().toString().equals(getResources().getString(R.string.guess_country))){
                selectedGuessType = "country";
                if (selectedMode.equals("untimed")){
                    guessCapital.startAnimation(slideOutToLeft);
                }
                else {
                    guessCapital.startAnimation(slideOutToRight);
                }
            }
            else if (selected_button.getText().toString().equals(getResources().getString(R.string.guess_capital))){
                selectedGuessType = "capital";
                if (selectedMode.equals("untimed")){
                    guessCountry.startAnimation(slideOutToLeft);
                }
                else {
                    guessCountry.startAnimation(slideOutToRight);
                }
            }

            new Handler().postDelayed(new Runnable() {


                @Override
                public void run() {

                    // The label is tested again inside the Runnable, since only the button
                    // reference is captured; whichever guess button was not tapped is hidden.
                    if (selected_button.getText().toString().equals(getResources().getString(R.string.guess_country))){
                        guessCapital.setVisibility(View.GONE);
                    }
                    else if (selected_button.getText().toString().equals(getResources().getString(R.string.guess_capital))){
                        guessCountry.setVisibility(View.GONE);
                    }

                    bGo.setVisibility(View.VISIBLE);

                    // Go enters from the same side as the rows before it for the current mode.
                    if (selectedMode.equals("untimed")){
                        bGo.startAnimation(slideInFromRight);
                    }
                    else {
                        bGo.startAnimation(slideInFromLeft);
                    }
                }
            },200);

            isGuessSelected = true;

        }
    }

    /**
     * Packs the three choices into a Bundle stored as the extra named bundle, under the keys
     * modeType, region and guessType. selectedMode is not sent, so the timing choice reaches the
     * game only through selectedModeType.
     */
    public void startGame (View view){
        Intent startGame = new Intent(this,GameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("modeType",selectedModeType);
        bundle.putString("region",selectedRegion);
        bundle.putString("guessType",selectedGuessType);
        startGame.putExtra("bundle",bundle);
        startActivity(startGame);
    }


    /**
     * The back key undoes the deepest completed step, running the select handlers in reverse:
     * guess, region, length, then timing. Each branch clears its flag at once, but hides and
     * reveals views in a Runnable posted 200 ms after the slide-outs start. Handled presses return
     * true so the activity stays open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // Un-choosing the guess type: Go slides away and the hidden guess button comes back.
            if (isGuessSelected){
                if (selectedMode.equals("untimed")){
                    bGo.startAnimation(slideOutToRight);
                }
                else {
                    bGo.startAnimation(slideOutToLeft);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        bGo.setVisibility(View.GONE);

                        // The GONE guess button is the unchosen one, so it is shown again and the
                        // remaining button's tint is reset. For example, after choosing capital,
                        // guessCountry is GONE, so this first branch runs and resets guessCapital.
                        if (guessCountry.getVisibility() == View.GONE){
                            guessCountry.setVisibility(View.VISIBLE);
                            guessCapital.getBackground().setColorFilter(normalColorFilter);

                            if (selectedMode.equals("untimed")){
                                guessCountry.startAnimation(slideInFromLeft);
                            }
                            else {
                                guessCountry.startAnimation(slideInFromRight);
                            }
                        }
                        else if (guessCapital.getVisibility() == View.GONE){
                            guessCapital.setVisibility(View.VISIBLE);
                            guessCountry.getBackground().setColorFilter(normalColorFilter);
                            if (selectedMode.equals("untimed")){
                                guessCapital.startAnimation(slideInFromLeft);
                            }
                            else {
                                guessCapital.startAnimation(slideInFromRight);
                            }
                        }

                    }
                },200);

                // Cleared immediately, so a second back press before the Runnable fires moves
                // straight on to the region step.
                isGuessSelected = false;
            }

            else if (isRegionSelected){
                // Un-choosing the region: both guess buttons leave, and the other seven regions
                // return while the chosen one stays and has its tint reset.
                if (selectedMode.equals("untimed")){
                    guessCountry.startAnimation(slideOutToRight);
                    guessCapital.startAnimation(slideOutToRight);
                }
                else {
                    guessCountry.startAnimation(slideOutToLeft);
                    guessCapital.startAnimation(slideOutToLeft);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        guessCountry.setVisibility(View.GONE);
                        guessCapital.setVisibility(View.GONE);

                        // This list is built with the same text comparison selectRegion used for
                        // disappearList, so exactly the buttons hidden there return.
                        ArrayList<Button> reappearList = new ArrayList<>();
                        for (Button b : regionButtons){
                            if (!selectedRegion.equals(b.getText().toString())){
                                reappearList.add(b);
                            }
                            else {
                                b.getBackground().setColorFilter(normalColorFilter);
                            }
                        }
                        for (Button b : reappearList){
                            b.setVisibility(View.VISIBLE);
                            if (selectedMode.equals("untimed")){
                                b.startAnimation(slideInFromLeft);
                            }
                            else {
                                b.startAnimation(slideInFromRight);
                            }
                        }
                    }
                },200);
                isRegionSelected = false;
            }
            else if (isTimedModeSelected){

                // Un-choosing a timed length: the regions leave, then the hidden timed button
                // returns. For example, after timedMode2, bTimed1 is GONE, so bTimed1 is shown and
                // bTimed2's tint is reset.
                for (Button b : regionButtons){
                    b.startAnimation(slideOutToLeft);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (Button b : regionButtons){
                            b.setVisibility(View.GONE);
                        }

                        if (bTimed1.getVisibility() == View.GONE){
                            bTimed2.getBackground().setColorFilter(normalColorFilter);
                            bTimed1.setVisibility(View.VISIBLE);
                            bTimed1.startAnimation(slideInFromRight);
                        }

                        else if (bTimed2.getVisibility() == View.GONE){
                            bTimed1.getBackground().setColorFilter(normalColorFilter);
                            bTimed2.setVisibility(View.VISIBLE);
                            bTimed2.startAnimation(slideInFromRight);
                        }
                    }
                },200);

                isTimedModeSelected = false;
            }
            else if (isUntimedModeSelected){
                // Un-choosing an untimed length: the regions slide out right, the way they entered
                // in selectUntimedMode.
                for (Button b : regionButtons){
                    b.startAnimation(slideOutToRight);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (Button b : regionButtons){
                            b.setVisibility(View.GONE);
                        }

                        // The still-visible untimed button is the chosen one, since the other two
                        // were set GONE. The first VISIBLE match decides which two buttons come
                        // back.
                        if (bUntimed1.getVisibility() == View.VISIBLE){
                            bUntimed1.getBackground().setColorFilter(normalColorFilter);
                            bUntimed2.setVisibility(View.VISIBLE);
                            bUntimed2.startAnimation(slideInFromLeft);
                            bUntimed3.setVisibility(View.VISIBLE);
                            bUntimed3.startAnimation(slideInFromLeft);
                        }
                        else if (bUntimed2.getVisibility() == View.VISIBLE){
                            bUntimed2.getBackground().setColorFilter(normalColorFilter);
                            bUntimed1.setVisibility(View.VISIBLE);
                            bUntimed1.startAnimation(slideInFromLeft);
                            bUntimed3.setVisibility(View.VISIBLE);
                            bUntimed3.startAnimation(slideInFromLeft);
                        }
                        else if (bUntimed3.getVisibility() == View.VISIBLE){
                            bUntimed3.getBackground().setColorFilter(normalColorFilter);
                            bUntimed1.setVisibility(View.VISIBLE);
                            bUntimed1.startAnimation(slideInFromLeft);
                            bUntimed2.setVisibility(View.VISIBLE);
                            bUntimed2.startAnimation(slideInFromLeft);
                        }
                    }
                },200);

                // Cleared now, so the next back press reaches the timing step.
                isUntimedModeSelected = false;

            }
            else if (isTimeModeSelected){

                // A GONE bTimed means untimed was chosen, so bTimed returns and the untimed row
                // slides out; otherwise timed was chosen and the mirror steps run. selectedMode
                // keeps its value until the next choice overwrites it.
                if (bTimed.getVisibility() == View.GONE){
                    bTimed.setVisibility(View.VISIBLE);
                    bTimed.startAnimation(slideInFromLeft);
                    bUntimed.getBackground().setColorFilter(normalColorFilter);
                    for (Button b : untimedModeButtons){
                        b.startAnimation(slideOutToRight);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (Button b : untimedModeButtons){
                                b.setVisibility(View.GONE);
                            }
                        }
                    },200);
                }
                else if (bTimed.getVisibility() == View.VISIBLE){
                    bUntimed.setVisibility(View.VISIBLE);
                    bUntimed.startAnimation(slideInFromRight);
                    bTimed.getBackground().setColorFilter(normalColorFilter);
                    for (Button b : timedModeButtons){
                        b.startAnimation(slideOutToLeft);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (Button b : timedModeButtons){
                                b.setVisibility(View.GONE);
                            }
                        }
                    },200);
                }


                isTimeModeSelected = false;
            }
            else {
                // With nothing selected, back opens the login screen and finishes this activity
                // before the default key handling runs.
                Intent toLogin = new Intent(this,LoginActivity.class);
                startActivity(toLogin);
                finish();
                result = super.onKeyDown(keyCode,event);
            }
        }
        else {
            // Keys other than back get the default behaviour.
            result = super.onKeyDown(keyCode,event);
        }

        return result;
    }
}
