/*
 * Serializable holder for one list of suggestion items, read and written through a getter and a
 * setter.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import StringCodec.StringDecoder2;


public class ItemListHolder2 implements Serializable {
    private List<SuggestionItem> list;

    public List<SuggestionItem> getList() {
        return list;
    }

    public void setList(List<SuggestionItem> list) {
        // Only the caller's list reference is stored, so later changes to that list show through
        // getList().
        this.list = list;
        buildLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.48420376f, false, true);
    }

    public static String buildLabel(String content, float density, boolean isValid, boolean isFound) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


}
