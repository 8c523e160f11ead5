/*
 * Serializable holder for a list of Entry objects; setList stores the given list as is, and its
 * isValid call always returns true and its result is discarded.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

public class EntryList implements Serializable {

    private List<Entry> list;

    public List<Entry> getList() {
        return list;
    }

    public void setList(List<Entry> list) {
        this.list = list;
        isValid();
    }

    public static boolean isValid() {
        return true;
    }
}
