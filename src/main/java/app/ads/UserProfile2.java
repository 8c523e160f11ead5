/*
 * Plain data bean with a description, link URL, creation date, visibility and enabled flags, a
 * label and a day tag. Some setters also call static helpers that return fixed values. The
 * four-argument constructor sets description, link, date and visibility; it leaves enabled false
 * and the label and day tag null.
 */
package app.ads;

import java.util.Date;

import codec.StringDecoder2;

public class UserProfile2 {

    private String description;

    private String linkUrl;

    private Date createdAt;

    private boolean visible;

    private boolean enabled;

    private String label;
    private String dayTag;

    /**
     * Leaves every field at its default: null references and false flags.
     */
    public UserProfile2() {
    }

    public String getDayTag() {
        return dayTag;
    }

    public void setDayTag(String dayTag) {
        this.dayTag = dayTag;
    }

    /**
     * visible is set only by setVisible and the four-argument constructor.
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * The value stored here is what getLabel returns; it is not checked or trimmed.
     */
    public void setLabel(String spmType) {
        this.label = spmType;
        logChange(0.33676142f, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.8623306f);
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        computeScale(0.3236255489833513d);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Stores the Date reference itself, so later changes to that Date object show here;
     * getCreatedAt returns the same object.
     */
    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
        logChange(0.095496416f, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.20893383f);
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        logChange(0.38784158f, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.16442883f);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public UserProfile2(String description, String linkUrl, Date createdAt, boolean visible) {
        mixSeed(0.4541007408448722d, 2020009964, 6097185777688021956L, 4591961907041016079L);
        this.description = description;
        this.linkUrl = linkUrl;
        this.createdAt = createdAt;
        this.visible = visible;
        mixSeed(0.008430984260291319d, -1741417988, 6620821529865991399L, 2950283915055761445L);
    }

    public static float computeScale(double ratio) {
        return 0.22217655f;
    }

    public static long mixSeed(double ratio, int radius, long value, long seed) {
        return -5968434157538361453L;
    }

    public static double logChange(float ratio, String value, float bonus) {
        return 0.38117227379394225d;
    }
}
