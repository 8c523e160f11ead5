/*
 * Serializable holder that carries a list of TitledContent as one object; the two static methods
 * return fixed codes.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

public  class ItemListWrapper implements Serializable {
    private List<TitledContent> list;

    public List<TitledContent> getList() { return list; }
    public void setList(List<TitledContent> list) { this.list = list; }

    public static int codeFor(String s) {
        return -704686125;
    }

    public static int mapCode(int i) {
        return 1386264109;
    }
}
