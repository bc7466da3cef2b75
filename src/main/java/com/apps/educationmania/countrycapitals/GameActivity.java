package com.apps.educationmania.countrycapitals;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

//This activity contains the actual game. It calls on two fragments: the GameFragment and ContinentFragment.
public class GameActivity extends AppCompatActivity implements Communicator {

    //Data sent from the previous activity.
    private String region = "";
    private String modeType = "";
    private String guessType = "";

    //Stores game length, current round #, and name of the correct answer for current question.
    private String correctAnswer = "";
    /**
     * Set by the last answer, the countdown's end or the back key. It blocks pending fragment
     * commits and a second start of ResultsActivity.
     */
    private boolean isGameOver = false;
    /**
     * True when the next round needs a new ContinentFragment for a different map instead of a
     * moved pin.
     */
    private boolean changeContinentPicture = false;
    private int gameLength = 0;
    /**
     * Rounds already shown. startGame sets it to 1, and each delayed round change in respond adds
     * one.
     */
    private int currentRound = 0;

    //Create variables needed for tracking game stats.
    private int numCorrect = 0;
    /**
     * Correct answers since the last wrong one; added to each correct answer's points.
     */
    private int numCorrectInARow = 0;
    private int numIncorrect = 0;
    private int score = 0;

    //The running countdown of a timed mode, and the clock time at which it ends.
    private CountDownTimer countDownTimer;
    private long countdownEnd;

    //Create the necessary fragment variables.
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    //List of countries selected from initial sent region data.
    ArrayList<Country> wholeCountryList;
    ArrayList<Country> selectedCountryList;

    //Creates a variable that creates GameFragment objects.
    GameFragment fragment;

    //Creates a variable that creates ContinentFragment objects.
    ContinentFragment continentFragment;

    //Instantiate CountryDatabaseAdapter.
    CountryDatabaseAdapter countryDatabaseAdapter;

    //Find the correct views by id.
    TextView tvTop;
    TextView tvDownTimer;
    TextView tvCorrect;
    TextView tvIncorrect;
    TextView tvScore;
    private Chronometer chrono;

    //Create instance of Context on the GameActivity.
    private Context context;

    //Run the original onCreate code for GameActivity.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game);

        //Locks the orientation to the current display rotation.
        int displayRotation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // Locks to the rotation at launch, so turning the device does not rotate the game
        // mid-round. Each Surface rotation maps to the matching fixed orientation.
        switch (displayRotation) {
            case Surface.ROTATION_0: //Portrait mode
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case Surface.ROTATION_90: //Landscape mode
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case Surface.ROTATION_180: //Reverse portrait mode
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
            case Surface.ROTATION_270: //Reverse landscape mode
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
        }

        //We are referencing all UI widgets from the GameActivity layout file.
        tvTop = (TextView) findViewById(R.id.top_textView);
        tvDownTimer = (TextView) findViewById(R.id.down_timer);
        tvCorrect = (TextView) findViewById(R.id.correct_textView);
        tvIncorrect = (TextView) findViewById(R.id.incorrect_textView);
        tvScore = (TextView) findViewById(R.id.score_textView);
        chrono = (Chronometer) findViewById(R.id.up_timer);

        //Assign this;
        context = this;

        //Get the fragment manager.
        fragmentManager = getFragmentManager();

        //Instantiate the Adapter in onCreate and add this.
        countryDatabaseAdapter = new CountryDatabaseAdapter(this);

        //Creates an instance of an ArrayList that will store all of the countries.
        wholeCountryList = countryDatabaseAdapter.getCountries();
        selectedCountryList = new ArrayList<>();

        //Check if any information is being sent to the GameActivity.
        Bundle extras = getIntent().getBundleExtra("bundle");

        // Bundle.getString gives null for a missing key, which is why the branches below check
        // region and modeType for null.
        if (extras != null) {
            //Obtains the region to compare the country to.
            region = extras.getString("region");

            //Obtains the mode from the options.
            modeType = extras.getString("modeType");

            //Obtains the type of question you will be asked.
            guessType = extras.getString("guessType");
        }

        //Gets data for intended region.
        if (region != null && region.equals("Random Region")) {
            //Generate random region.
            Random random = new Random();
            // A random country's region is used, so regions with more countries are picked more
            // often.
            region = wholeCountryList.get(random.nextInt(wholeCountryList.size())).getRegion();

            //Search through the whole list of countries to find every country that matches the random region chosen.
            for (Country c : wholeCountryList) {
                if (c.getRegion().equals(region)) {
                    selectedCountryList.add(c);
                }
            }
        } else if (region != null && !region.equals("All Regions")) { //Do this if region is not a random region or all regions.
            //Search through the whole list of countries to find every country that matches the chosen region.
            for (Country c : wholeCountryList) {
                if (c.getRegion().equals(region)) {
                    selectedCountryList.add(c);
                }
            }
        } else if (region != null && region.equals("All Regions")) { //Allows "All Regions" to be selected.
            //Simply use the whole list when "All Regions" is selected.
            selectedCountryList = wholeCountryList;

            //Allows the continent picture to change between regions.
            changeContinentPicture = true;
        }


        // On recreation the game goes on as saved: its country order, answer, score, the fragments
        // brought back with the activity, and the stopwatch or the countdown to its old end. The
        // mode switch and startGame are skipped.
        if (savedInstanceState != null) {
            //Restores all of the current game data.
            gameLength = savedInstanceState.getInt("gameLength");
            currentRound = savedInstanceState.getInt("currentRound");
            region = savedInstanceState.getString("region");
            correctAnswer = savedInstanceState.getString("correctAnswer");
            selectedCountryList = (ArrayList<Country>) savedInstanceState.getSerializable("selectedCountryList");
            numCorrect = savedInstanceState.getInt("numCorrect");
            numCorrectInARow = savedInstanceState.getInt("numCorrectInARow");
            numIncorrect = savedInstanceState.getInt("numIncorrect");
            score = savedInstanceState.getInt("score");
            fragment = (GameFragment) fragmentManager.findFragmentById(R.id.name_choice_fragment_holder);
            continentFragment = (ContinentFragment) fragmentManager.findFragmentById(R.id.continent_image_fragment_holder);
            chrono.setBase(savedInstanceState.getLong("chronoBase"));
            if (modeType.startsWith("timed")) {
                chrono.setVisibility(View.GONE);
                tvDownTimer.setVisibility(View.VISIBLE);
                startCountdown(savedInstanceState.getLong("countdownEnd") - SystemClock.elapsedRealtime());
            } else {
                chrono.start();
            }
        }else if (modeType != null) {
            switch (modeType) {
                // untimedMode1 always plays 10 rounds, untimedMode2 at most 20, and untimedMode3
                // and the timed modes every selected country. Timed modes also end when the
                // countdown runs out.
                case "untimedMode1": //Untimed mode 1
                    gameLength = 10;
                    chrono.start();
                    break;
                case "untimedMode2": //Untimed mode 2
                    gameLength = Math.min(20, selectedCountryList.size());
                    chrono.start();
                    break;
                case "untimedMode3": //Untimed mode 3
                    gameLength = selectedCountryList.size();
                    chrono.start();
                    break;
                case "timedMode1": //Timed mode 1
                    gameLength = selectedCountryList.size();
                    chrono.setVisibility(View.GONE);
                    tvDownTimer.setVisibility(View.VISIBLE);
                    // Ticks every 1000 ms. Because the display truncates to whole seconds, 30999
                    // ms left already shows as 30.
                    startCountdown(31000);
                    break;
                case "timedMode2": //Timed mode 2
                    gameLength = selectedCountryList.size();
                    chrono.setVisibility(View.GONE);
                    tvDownTimer.setVisibility(View.VISIBLE);
                    startCountdown(61000);
                    break;
                default: //Standard case
                    gameLength = selectedCountryList.size();
                    break;
            }
        }

        // For All Regions the shuffled list is the same object as wholeCountryList, so both end up
        // in the shuffled order.
        if (savedInstanceState == null) {
            //Shuffles the country order. But shuffle only if app is not being restored.
            Collections.shuffle(selectedCountryList);

            //Start game.
            startGame();
        }
    }

    //Sets up the first round of the game.
    public void startGame() {
        //Creates an array that holds the 4 answer choices.
        String[] answerChoices = new String [4];

        //The game should not start a new fragment if the current round is the game length.
        if (currentRound < gameLength) {
            //Get the correct answer.
            if (guessType.equals("country")) {
                correctAnswer = selectedCountryList.get(currentRound).getName();
            } else {
                correctAnswer = selectedCountryList.get(currentRound).getCapital();
            }

            //Grab other countries or capitals and place all in an array.
            answerChoices = generateAnswerChoices(selectedCountryList, guessType, correctAnswer);
        }

        //Create a new fragment transaction when a new question is to be asked.
        fragmentTransaction = fragmentManager.beginTransaction();
        // Custom animations apply only to operations added after this call, so it must come before
        // add and remove.
        fragmentTransaction.setCustomAnimations(R.anim.frag_slide_in_from_left, R.anim.frag_slide_out_to_right);

        //Creates a new instance of GameFragment.
        fragment = new GameFragment();

        //Sends 4 items of data to the added fragment. This information can then be stored as variables.
        if (guessType.equals("country")) {
            // Argument order is clue, country name, correct answer, choices. Country mode shows
            // the capital as the clue and expects the name; capital mode does the reverse.
            sendData(fragment, selectedCountryList.get(0).getCapital(), selectedCountryList.get(0).getName(), selectedCountryList.get(0).getName(), answerChoices);
        } else {
            sendData(fragment, selectedCountryList.get(0).getName(), selectedCountryList.get(0).getName(), selectedCountryList.get(0).getCapital(), answerChoices);
        }

        //Creates a new instance of ContinentFragment.
        continentFragment = new ContinentFragment();

        sendContinentData(continentFragment, region, selectedCountryList.get(0).getName());

        //Adds fragment to the container in activity layout and then commits all actions.
        fragmentTransaction.add(R.id.continent_image_fragment_holder, continentFragment);
        fragmentTransaction.add(R.id.name_choice_fragment_holder, fragment);
        fragmentTransaction.commit();

        //Set the top textView with correct round number.
        tvTop.setText(String.format(getResources().getString(R.string.round), currentRound + 1, gameLength)); //Eliminates the 0 as a round.

        //Increase count by 1.
        currentRound++;
    }

    //Whenever a button holding a possible option is clicked, the answer choice, along with the value of that information, is sent to GameActivity.
    @Override
    public void respond(String data) {
        //Check if region is all regions and another round follows.
        if (region.equals("All Regions") && currentRound < gameLength) {
            //Compare current region with last region (to see if the region changed).
            changeContinentPicture = !selectedCountryList.get(currentRound).getRegion().equals(selectedCountryList.get(currentRound-1).getRegion());
        }

        //Set base pause length for pin update in continent fragment.
        int pauseLength = 2000;

        // A wrong answer pauses 2000 ms and a right one 1000 ms. The same value delays the next
        // commit and the pin's reappearance, keeping them in step.
        if (correctAnswer.equals(data)) {
            pauseLength = 1000;
        }

        //If all rounds are completed, the user should be redirected to the results page.
        if (currentRound >= gameLength) {
            // Reached once the answered round was the last, so the score is updated but no next
            // index is read.
            updatePage(data);

            // Set before the delay so the countdown's onFinish and any pending delayed commit do
            // not act after the final answer.
            isGameOver = true;

            // Results open 900 ms after a correct last answer or 1900 ms after a wrong one.
            final Intent startResults = new Intent(this, ResultsActivity.class);
            startResults.putExtra("score", score);
            startResults.putExtra("modeType", modeType);
            startResults.putExtra("guessType", guessType);
            startResults.putExtra("timeBonus", calculateTimeBonus());

            //Wait a bit of time for results screen to start. Amount of waiting depends on whether the answer was correct or wrong.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //Unless the user has left the game with the back key meanwhile.
                    if (!isFinishing()) {
                        startActivity(startResults);
                        finish();
                    }
                }
            }, pauseLength-100);
        } else {
            //If game is still going properly, start a new fragment transaction.
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.frag_slide_in_from_left, R.anim.frag_slide_out_to_right);

            //If the fragment has been clicked, this method should receive data sent from an onClick listener.
            updatePage(data);

            //When an answer choice has been clicked, that fragment should be removed from the main activity.
            fragmentTransaction.remove(fragment);

            //Also remove the continent fragment if it also should be replaced.
            if (changeContinentPicture) {
                // changeContinentPicture was recomputed above by comparing the next country's
                // region with the one just answered. Equal regions keep this map and only move the
                // pin.
                fragmentTransaction.remove(continentFragment);
            }

            //The game now needs to generate a new question.

            //Get correct clue data.
            if (guessType.equals("country")) {
                // The next question is index currentRound and the one just answered is
                // currentRound - 1. In respond, currentRound grows only when the delayed runnable
                // below runs.
                correctAnswer = selectedCountryList.get(currentRound).getName();
            } else {
                correctAnswer = selectedCountryList.get(currentRound).getCapital();
            }

            //Get random answer choices.
            String[] answerChoices = generateAnswerChoices(selectedCountryList, guessType, correctAnswer);

            //Creates a new instance of GameFragment.
            fragment = new GameFragment();

            //Sends 4 items of data to the added fragment. This information can then be stored as variables.
            if (guessType.equals("country")) {
                sendData(fragment, selectedCountryList.get(currentRound).getCapital(), selectedCountryList.get(currentRound).getName(), selectedCountryList.get(currentRound).getName(), answerChoices);
            } else {
                sendData(fragment, selectedCountryList.get(currentRound).getName(), selectedCountryList.get(currentRound).getName(), selectedCountryList.get(currentRound).getCapital(), answerChoices);
            }

            //Also update continent picture or pin position.
            if (changeContinentPicture) {
                //A new ContinentFragment is created, since a new region has come up.
                continentFragment = new ContinentFragment();
                // The new fragment gets the next country before being added, since its
                // onActivityCreated reads it to place the pin.
                sendContinentData(continentFragment, region, selectedCountryList.get(currentRound).getName());
                fragmentTransaction.add(R.id.continent_image_fragment_holder, continentFragment);
            } else { //Update the position of the pin to the new clue country.
                // Uses the same pauseLength as the commit below, so the pin reappears as the new
                // question appears.
                continentFragment.updatePin(selectedCountryList.get(currentRound).getName(), pauseLength);
            }

            //Add the fragment that holds the buttons.
            fragmentTransaction.add(R.id.name_choice_fragment_holder, fragment);

            //Allow sufficient time for animation. If animation has not finished by the time the user has clicked an option, the app can crash.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //Commit the fragment transaction. (Do this unless the game has ended.)
                    if (!isGameOver) {
                        // Skipped when the game ended during the pause, by timeout or the back key.
                        // The round counter below still advances. It may come after the user has
                        // left the app and its state was saved, so that loss is allowed.
                        fragmentTransaction.commitAllowingStateLoss();
                    }

                    tvTop.setText(String.format(getResources().getString(R.string.round),
                            currentRound + 1, gameLength)); //Eliminates the 0 as a round.

                    //Increase count by 1.
                    currentRound++;
                }
            }, pauseLength);

        }
    }

    //This method handles generating and returning the answer choices.
    public String[] generateAnswerChoices(ArrayList<Country> countryList, String guessType, String correctAnswer) {
        //The string array that will store every single one of the answer choices.
        String[] answerArray = new String[4];

        // Returns four distinct strings with correctAnswer at a random index. A slot advances only
        // on a drawn value not yet in the array, and the draw for the correct slot is discarded.
        // So countryList needs five distinct values of the guessed kind for the loop to end
        // whatever index the correct answer gets.
        Random randomGenerator = new Random();

        //Generates a random integer between 0 and 3. This will determine the location of the correct answer choice.
        int correctIndex = randomGenerator.nextInt(4);

        //The correct answer is placed at the position of the random 0-3 integer.
        answerArray[correctIndex] = correctAnswer;

        //The rest of the array will then be filled in with various options.
        int count = 0;
        while (count < 4) {
            boolean alreadyExists = false;

            int i = randomGenerator.nextInt(countryList.size()); //Choose random number up until the last country in the available countries list.

            //First check if we are dealing with countries.
            if (guessType.equals("country")) {
                String currentCountry = countryList.get(i).getName();

                //Check if this country is already in the array. If it is not, add it.
                for (String s : answerArray) {
                    if (s != null && s.equals(currentCountry)) {
                        alreadyExists = true;
                    }
                }

                if (!alreadyExists) {
                    if (correctIndex != count) { //Makes sure that no country or capital overwrites the correct answer.
                        answerArray[count] = currentCountry;
                    }
                    // Advancing at correctIndex skips that slot, leaving the correct answer in
                    // place.
                    count++;
                }
            } else { //Get capital data.
                String currentCapital = countryList.get(i).getCapital();

                //Check if this capital is already in the array. If it is not, add it.
                for (String s : answerArray) {
                    if (s != null && s.equals(currentCapital)) {
                        alreadyExists = true;
                    }
                }

                if (!alreadyExists) {
                    if (correctIndex != count) { //Makes sure that no country or capital overwrites the correct answer.
                        answerArray[count] = currentCapital;
                    }
                    count++;
                }
            }

        }

        //Return the array of answer choices to be displayed in the fragment.
        return answerArray;
    }

    //This method actually sends the data from GameActivity to the GameFragment.
    @Override
    public void sendData(GameFragment frag, String clueName, String countryName, String correctAnswer, String[] answers) {
        // Data is handed over before the fragment is added to a transaction, so it is in place
        // when the fragment builds its views.
        frag.receiveData(clueName, countryName, correctAnswer, answers);
    }

    //This method sends main region data (region name and correct answer) to the ContinentFragment.
    //It is essentially identical to the previous method except it sends different data.
    @Override
    public void sendContinentData(ContinentFragment frag, String region, String country) {
        frag.receiveRegionData(region, country);
    }

    //This method should handle updating data on the page.
    @SuppressLint("SetTextI18n")
    public void updatePage(String data) {
        String popupText;

        //Find TextView that displays popup text for results.
        final TextView popupTextView = (TextView) findViewById(R.id.popupTextView);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.text_pop);

        // Each right answer scores 5 plus the current streak; each wrong one scores -1 and resets
        // the streak. Right, right, right, wrong gives 5 + 6 + 7 - 1 = 17.
        if (correctAnswer.equals(data)) {
            //Gives player 5 points for getting the question correct, along with an additional 1 for each correct answer in a row.
            numCorrect++;
            score += 5 + numCorrectInARow;
            popupText = "+" + (5 + numCorrectInARow);
            popupTextView.setTextColor(ContextCompat.getColor(context, R.color.correct_numbers));
            tvCorrect.setText("" + numCorrect);
            tvScore.setText("" + score);

            numCorrectInARow++;
        } else {
            //Takes 1 point away for every question gotten wrong.
            numIncorrect++;
            numCorrectInARow = 0;
            score--;
            popupText = "-" + 1;
            popupTextView.setTextColor(ContextCompat.getColor(context, R.color.incorrect_numbers));
            tvIncorrect.setText("" + numIncorrect);
            tvScore.setText("" + score);
        }

        //Set the color of the score.
        if (score > 0) {
            // A score of exactly 0 takes the incorrect colour.
            tvScore.setTextColor(ContextCompat.getColor(context, R.color.correct_numbers));
        } else {
            tvScore.setTextColor(ContextCompat.getColor(context, R.color.incorrect_numbers));
        }

        //Show popup message that flies off screen.
        popupTextView.setText(popupText);
        popupTextView.setVisibility(View.VISIBLE);
        popupTextView.startAnimation(animation);

        // Hides the popup 900 ms after it starts, whether or not its animation has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupTextView.setVisibility(View.GONE);
            }
        }, 900);
    }

    //This method can be used to start the countdown timer.
    public void startCountdown(long length) {
        countdownEnd = SystemClock.elapsedRealtime() + length;
        countDownTimer = new CountDownTimer(length, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                //Pads the seconds with a leading 0 when fewer than 10 seconds remain.
                if (millisUntilFinished < 10000) {
                    // Integer division drops the milliseconds, so 9500 ms left shows 00:09 and
                    // 30999 ms shows 00:30.
                    tvDownTimer.setText("00:0" + millisUntilFinished / 1000);
                } else {
                    tvDownTimer.setText(String.format("%02d:%02d", millisUntilFinished / 60000, millisUntilFinished / 1000 % 60));
                }
            }

            @Override
            public void onFinish() {
                //At this point, the game is essentially over, so all other timers should end as well.

                //This check also prevents another activity from starting in the event that the time runs out as the last question is being answered.
                if (!isGameOver) {
                    //The player is sent to ResultsActivity from here, and all of the necessary data is sent as well.
                    isGameOver = true;
                    Intent startResults = new Intent(context, ResultsActivity.class);
                    startResults.putExtra("score", score);
                    startResults.putExtra("modeType", modeType);
                    startResults.putExtra("guessType", guessType);
                    startResults.putExtra("timeBonus", calculateTimeBonus());
                    startActivity(startResults);
                    finish();
                }
            }
        }.start();
    }

    //This method handles calculating the bonus.
    public int calculateTimeBonus() {
        // Untimed modes give 3 points per second under 4 s per round, never below 0. Ten rounds in
        // 28 s give 3 * (40 - 28) = 36, and 40 s or more give 0. Other modes give 2 points per
        // round shown, as counted by currentRound.
        int timeBonus;

        //Bonus for untimed modes is 3 points for each second under 4 seconds per country/capital.
        if (modeType.equals("untimedMode1") || modeType.equals("untimedMode2") || modeType.equals("untimedMode3")) {
            //Calculate time taken by user. Obtains elapsed time.
            long timeTaken = (SystemClock.elapsedRealtime() - chrono.getBase())/1000;
            //Target amount of seconds is 4 seconds per question, and bonus multiplier is 3.
            int maxSecs = gameLength*4;
            timeBonus = Math.max((int) (3*(maxSecs - timeTaken)), 0);
        } else {
            //Timed modes have bonus based on number of rounds.
            timeBonus = currentRound*2;
        }
        return timeBonus;
    }

    //This is a method that will have to be run in order to save instance state.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keys must match those read back in onCreate.
        outState.putInt("gameLength", gameLength);
        outState.putInt("currentRound", currentRound);
        outState.putString("region", region);
        outState.putString("modeType", modeType);
        outState.putString("guessType", guessType);
        outState.putString("correctAnswer", correctAnswer);
        outState.putSerializable("selectedCountryList", selectedCountryList);
        outState.putInt("numCorrect", numCorrect);
        outState.putInt("numCorrectInARow", numCorrectInARow);
        outState.putInt("numIncorrect", numIncorrect);
        outState.putInt("score", score);
        outState.putLong("chronoBase", chrono.getBase());
        outState.putLong("countdownEnd", countdownEnd);
    }

    //The countdown ends with the activity, so it no longer ticks or holds it.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    //This is the menu that we click to access home or settings activities.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_game, menu);

        //PREFERENCE INFORMATION (USERNAME, ETC.)//

        //Loads settings.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        //Finds menu item for changing username.
        MenuItem username = menu.findItem(R.id.action_settings);
        //Allows title of menu item to be changed to username.
        username.setTitle(pref.getString("username", "Guest"));

        return true;
    }

    //This method sets the game to stop if the back button is pressed.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Game is no longer running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isGameOver = true;
        }

        //Returns to keydown event to execute as if nothing happened.
        return super.onKeyDown(keyCode, event);
    }
}
