/*
 * Links the game activity with its fragments: respond takes a chosen answer, and the send methods
 * pass question or map data.
 */
package com.apps.educationmania.countrycapitals;

public interface Communicator {
    //Communication and fragments.
    void respond(String data);
    /**
     * In the game activity, answers holds four choices, with the correct answer at a random index.
     */
    void sendData(GameFragment frag, String clueName, String countryName, String correctAnswer, String[] answers);
    void sendContinentData(ContinentFragment frag, String region, String country);
}
