/*
 * List row model with a type, title, expanded flag, tag list and the paging fields maxCount,
 * position and step. getItemType folds the raw type into two view types for ItemTypeProvider. Each
 * constructor sets maxCount to 12, position to 0 and step to 1 before it applies its arguments.
 * Setters store the value and call static helpers that only return fixed or decoded values.
 */
package app.ads;

import java.util.ArrayList;

import codec.StringDecoder2;

/**
 * 列表类
 */
public class ListEntry2 implements ItemTypeProvider {

    /**
     * Stays null until setTags is called, since no constructor assigns it.
     */
    private ArrayList<Integer> tags;
    private int maxCount;
    private int position;
    private int type;
    private String title;
    private int step;
    private boolean expanded;

    public ListEntry2() {
        computeSlot(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -3113067127670845199L, 0.26859272f);
        maxCount = 12;
        position = 0;
        step = 1;
        computeSlot(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -1511189941947154882L, 0.23394835f);
    }

    @Override
    public int getItemType() {
        // Types 2 and 3 map to view type 2; every other value maps to 1, including 0 from the
        // no-arg constructor. Example: type 3 gives 2, and type 7 gives 1.
        switch (type) {
            case 2:
            case 3:
                return 2;
            // Cases 1 and 4 call isEnabledByDefault and then fall into default, so they return the
            // same 1 as any unlisted type.
            case 1:
            case 4:
                isEnabledByDefault();
                // falls through
            default:
                return 1;
        }
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getStep() {
        return step;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show in this entry.
     */
    public ArrayList<Integer> getTags() {
        return tags;
    }

    public int getPosition() {
        return position;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        computeSlot(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 7124732520288865923L, 0.3400209f);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        buildLabel(true, true, 0.7771451f, -1750851199);
    }

    public void setStep(int step) {
        this.step = step;
        buildLabel(false, false, 0.7083655f, -2045461322);
    }

    public void setPosition(int position) {
        this.position = position;
        computeSlot(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -4227616747259851245L, 0.33682507f);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setTags(ArrayList<Integer> tags) {
        this.tags = tags;
        buildLabel(false, true, 0.59838545f, 522323254);
    }

    public void setTitle(String title) {
        this.title = title;
        isEnabledByDefault();
    }

    public void setType(int type) {
        this.type = type;
        buildLabel(false, false, 0.46037567f, -11757385);
    }

    /**
     * Unlike the two-argument form, this constructor also sets expanded; the two-argument form
     * leaves it false.
     */
    public ListEntry2(int type, String title, boolean expanded) {
        maxCount = 12;
        defaultLabel();
        position = 0;
        step = 1;
        computeSlot(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -1874516486637201224L, 0.5412035f);
        this.type = type;
        this.title = title;
        this.expanded = expanded;
    }

    public ListEntry2(int type, String title) {
        isEnabledByDefault();
        maxCount = 12;
        position = 0;
        step = 1;
        isEnabledByDefault();
        this.type = type;
        this.title = title;
    }

    public static String defaultLabel() {
        return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    }

    public static boolean isEnabledByDefault() {
        return false;
    }

    public static String buildLabel(boolean expired, boolean dirty, float threshold, int attempt) {
        return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    }

    public static int computeSlot(String region, long elapsedMs, float score) {
        return 1142746581;
    }
}
