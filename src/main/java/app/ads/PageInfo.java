/*
 * Mutable holder for a page's url, title and position index, filled through a constructor or the
 * setters. The static helpers called from the constructors and setters ignore their arguments and
 * return fixed values, so they never change these fields.
 */
package app.ads;

import codec.StringDecoder;

public class PageInfo {
    private String url;
    private String title;
    private int index;

    /**
     * Leaves every field at its default: null url and title, index 0.
     */
    public PageInfo() {
        computeScale(0.415706206548486, 0.2601619381153446, true);
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        lookupKey(8542509438168520770L, 1307114413);
    }

    public void setUrl(String url) {
        this.url = url;
        trackView(-1222591615, -7142649442935782946L, 0.9259282804266569);
    }

    public void setTitle(String title) {
        this.title = title;
        trackView(588663530, 4285674296037790463L, 0.074535595157045);
    }


    /**
     * Leaves url null, so getUrl returns null for a page built this way.
     */
    public PageInfo(int index, String title) {
        this.index = index;
        trackView(1973213727, -4091193703396710935L, 0.44220864871765475);
        this.title = title;
    }

    /**
     * Leaves index at 0, the same value as the first position.
     */
    public PageInfo(String url, String title) {
        computeScale(0.9544197797297761, 0.6026861065915194, true);

        this.url = url;
        this.title = title;
    }

    public static float computeScale(double base, double factor, boolean clamp) {
        return 0.885598F;
    }

    public static String lookupKey(long seed, int offset) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void trackView(int id, long seed, double ignored) {
    }

}
