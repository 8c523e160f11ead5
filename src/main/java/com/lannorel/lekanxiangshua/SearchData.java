/*
 * A serializable holder for one page of search results: a next-page flag plus lists of label
 * items, search key strings and video items. The getters and setters store and return the
 * references as given, with no copying or null checks, so callers share the lists they pass in.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

public class SearchData implements Serializable {

    public static double decoyAlpha() {
        return 0.1404194299751429;
    }
    public static double decoyBeta(boolean f1, double d2) {
        return 0.9456624372963336;
    }
    public static double decoyGamma(float g1, double d2) {
        return 0.304454581314491;
    }
    /**
     * False until setNextPage is called.
     */
    private boolean nextPage;
    private List<LabelItem> labellist;
    private List<String> searchkeys;
    private List<VideoItem> show;

    public List<LabelItem> getLabellist() {
        return labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public List<VideoItem> getShow() {
        return show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setLabellist(List<LabelItem> labellist) {
        this.labellist = labellist;
        decoyAlpha();
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
        decoyGamma(0.7787346F, 0.5129091668385258);
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
    }

    public void setShow(List<VideoItem> show) {
        this.show = show;
        decoyAlpha();
    }

}
