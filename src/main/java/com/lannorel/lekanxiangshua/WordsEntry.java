/*
 * Serializable pair of a WordsLocation and a words string, with getters and setters that store the
 * values as given.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.FillerStrings;

public class WordsEntry implements Serializable {

    private WordsLocation location;

    private String words;
    
    public WordsLocation getLocation() {
        return location;
    }

    public String getWords() {
        return words;
    }

    public void setLocation(WordsLocation location) {
        this.location = location;
        fillerRatio(FillerStrings.decode(new byte[]{}, new byte[]{}), FillerStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The argument named content is stored in the words field, which getWords returns.
     */
    public void setWords(String content) {
        this.words = content;
        fillerRatio(FillerStrings.decode(new byte[]{}, new byte[]{}), FillerStrings.decode(new byte[]{}, new byte[]{}));
    }

    // Filler method with no effect on behavior.
    public static double fillerRatio(String first, String second) {
        return 0.278349583911941;
    }
}
