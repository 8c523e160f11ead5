/*
 * Serializable holder that pairs a list of Element ads with the RewriteResult owning it; the owner
 * is fixed at construction, while the list stays null until setAdsList stores the caller's list
 * itself.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

public class AdsResult implements Serializable {

    private List<Element> adsList;
    public final RewriteResult owner;

    public AdsResult(RewriteResult owner) {
        this.owner = owner;
    }

    public List<Element> getAdsList() {
        return adsList;
    }

    public void setAdsList(List<Element> adsList) {
        this.adsList = adsList;
        checkAdsValid(5881889157082966072L, 4166494331093910546L, -4289032410463726999L, -344782999);
    }

    public static boolean isLocked(long p) {
        return false;
    }

    public static boolean checkAdsValid(long p, long q, long tag, int salt) {
        return true;
    }
}
