/*
 * Shows one quiz question, a name in a heading and four answer buttons, and reacts to the first
 * button pressed. The host calls receiveData to hand over the clue, correct answer and choices,
 * and onActivityCreated later binds those fields to the inflated views. onSaveInstanceState and
 * onCreate carry the same fields, plus the answered flag, across a rebuilt process. A press tints
 * the chosen button, and on a wrong pick the correct one too, then passes the chosen text to the
 * hosting activity through Communicator.respond.
 */
package com.apps.educationmania.countrycapitals;

import android.app.Fragment;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class GameFragment extends Fragment implements View.OnClickListener {
    /**
     * Set once an answer has been picked; onClick ignores every later press, so a question is
     * answered and reported only once.
     */
    private boolean isAnswered = false;
    ArrayList<Button> choiceList;
    String correctAnswer;
    TextView textViewName;
    String countryName;
    String startingName;
    Button choice1, choice2, choice3, choice4;
    String answer;
    Communicator comm;
    private String[] choices;
    private LightingColorFilter correctColorFilter;
    private LightingColorFilter incorrectColorFilter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_game_layout, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fields, including isAnswered and the data from receiveData, across
        // configuration changes. onActivityCreated then binds the new views to that data.
        // When the app's process was ended, the data comes back from the saved state instead.
        setRetainInstance(true);
        if (savedInstanceState != null) {
            receiveData(savedInstanceState.getString("startingName"), savedInstanceState.getString("countryName"),
                    savedInstanceState.getString("correctAnswer"), savedInstanceState.getStringArray("choices"));
            isAnswered = savedInstanceState.getBoolean("isAnswered");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("startingName", startingName);
        outState.putString("countryName", countryName);
        outState.putString("correctAnswer", correctAnswer);
        outState.putStringArray("choices", choices);
        outState.putBoolean("isAnswered", isAnswered);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The hosting activity must implement Communicator, or this cast throws
        // ClassCastException.
        comm = (Communicator) getActivity();
        final int correctColor = 0x66BB6A;
        final int incorrectColor = 0xEF5350;
        // LightingColorFilter multiplies each background's color channels by the given color and
        // adds nothing, tinting the button rather than replacing its drawable.
        correctColorFilter = new LightingColorFilter(correctColor, 0);
        incorrectColorFilter = new LightingColorFilter(incorrectColor, 0);

        // Buttons go into choiceList in layout order 1 to 4, which is the order the choices array
        // is read below.
        choiceList = new ArrayList<>();
        int counter = 0;
        choice1 = (Button) getView().findViewById(R.id.choice_1);
        choiceList.add(choice1);
        choice2 = (Button) getView().findViewById(R.id.choice_2);
        choiceList.add(choice2);
        choice3 = (Button) getView().findViewById(R.id.choice_3);
        choiceList.add(choice3);
        choice4 = (Button) getView().findViewById(R.id.choice_4);
        choiceList.add(choice4);

        textViewName = (TextView) getView().findViewById(R.id.name);
        textViewName.setText(startingName);

        // Long names get a smaller size: 30 or more characters use 23, 25 to 29 use 25, and
        // shorter ones keep the layout's size, so a 27-character name gets 25.
        if (textViewName.getText().length() >= 30)
            textViewName.setTextSize(23);
        else if (textViewName.getText().length() >= 25)
            textViewName.setTextSize(25);

        // choices needs at least four entries, one per button, or indexing throws.
        for (Button b : choiceList) {
            b.setOnClickListener(this);
            b.setText(choices[counter]);
            counter++;
        }
    }

    @Override
    public void onClick(View v) {
        if (!isAnswered) {
            Button b = (Button) v;
            answer = b.getText().toString();

            if (answer.equals(correctAnswer))
                b.getBackground().setColorFilter(correctColorFilter);
            else {
                b.getBackground().setColorFilter(incorrectColorFilter);

                // The correct button is found by comparing its label with correctAnswer, so labels
                // must match that string exactly.
                for (Button other : choiceList)
                    if (other.getText().toString().equals(correctAnswer))
                        other.getBackground().setColorFilter(correctColorFilter);
            }
            isAnswered = true;
            comm.respond(answer);
        }
    }

    /**
     * Only stores the values; they reach the screen when onActivityCreated runs, so this must be
     * called before that, and startingName, not countryName, is what the heading shows.
     */
    public void receiveData(String clueName, String countryName, String correctAnswer, String[] choices) {
        startingName = clueName;
        this.countryName = countryName;
        this.choices = choices;
        this.correctAnswer = correctAnswer;
    }


}
