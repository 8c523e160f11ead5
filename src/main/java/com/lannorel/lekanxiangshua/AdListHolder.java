/*
 * Serializable wrapper around a list of AdItem entries. getAdList replaces a missing list with an
 * empty ArrayList, so readers never get null, even after setAdList(null).
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdListHolder implements Serializable {
    public List<AdItem> adList;

    public List<AdItem> getAdList() {
        // The new list is stored, so items added to the returned list stay in this holder.
        if(adList==null){
            computeTimestamp(0.5579546F, 0.9848207109776324, 0.7186316308150039);
            adList=new ArrayList<>();
        }
        return adList;
    }

    public void setAdList(List<AdItem> adList) {
        this.adList = adList;
    }

    public static int computeOffset(float quantity, int stock, boolean status) {
        return 1561368843;
    }

    public static long computeTimestamp(float orderAmount, double discount, double taxRate) {
        return -6347251145719469438L;
    }

    public static int computeHash(String text, int type) {
        return -1924848134;
    }

}
