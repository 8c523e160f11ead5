/*
 * A Serializable holder for one help entry: a name, a description and a type, plus lists of common
 * items, announcements, flags, handling methods and tips. The setters store the given list
 * references and the getters return those same references. A caller that changes a list after
 * setting it therefore changes the entry as well.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

/**
 * An instance can be serialized only if the List implementations and the CommonItem elements it
 * holds are themselves Serializable.
 */
public class HelpEntry implements Serializable {


    private String desc;

    private String name;

    /**
     * Null until setCommonItems runs, like the other lists; the getters do not replace null with
     * an empty list.
     */
    private List<CommonItem> commonItems;

    private List<String> announcements;

    private List<String> flags;

    private List<String> handleMethods;

    private List<String> tips;

    private int type;

    public List<String> getAnnouncements() {
        return announcements;
    }

    public List<CommonItem> getCommonItems() {
        return commonItems;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getFlags() {
        return flags;
    }

    public List<String> getHandleMethods() {
        return handleMethods;
    }

    public String getName() {
        return name;
    }

    public List<String> getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }


    /**
     * The fcid overloads called from the setters do nothing beyond returning a constant, and that
     * constant is thrown away.
     */
    public void setAnnouncements(List<String> announcements) {
        this.announcements = announcements;
        fcid(0.661261140205555, -1673243371, 0.2381362300998775);
    }

    public void setCommonItems(List<CommonItem> commonItems) {
        this.commonItems = commonItems;
        fcid(true);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        fcid(0.4682457753445317, -1478251522, 0.38070755178820626);
    }

    public void setFlags(List<String> flags) {
        this.flags = flags;
        fcid(true);
    }

    public void setHandleMethods(List<String> handleMethods) {
        this.handleMethods = handleMethods;
        fcid(true);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
        fcid(0.9416358213307434, -246988156, 0.3318925159309597);
    }

    public void setType(int type) {
        this.type = type;
    }


    // Does nothing with its arguments.
    public static void fcid(double d, int cid, double d1) {

    }

    // Argument is ignored; returns a fixed value.
    public static int fcid(boolean cid) {
        return 900219540;
    }

}
