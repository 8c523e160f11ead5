/*
 * Read-only suggestion with a name and an int type.
 */
package com.lannorel.lekanxiangshua;

public class SuggestionItem {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
