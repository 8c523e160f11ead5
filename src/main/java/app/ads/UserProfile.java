/*
 * Plain data holder for a profile record. Getters and setters read and assign the fields directly,
 * with no checks. The no-argument constructor leaves id and the strings null and the numbers at 0.
 */
package app.ads;

import codec.StringDecoder;

public class UserProfile {
    /**
     * Boxed Long, so it can stay null until a value is assigned.
     */
    private Long id;
    private String link;
    private int index;
    private int level;
    private String summary;
    private int count;
    private String title;
    private long timestamp;

    public UserProfile(){
        scoreFactor(9119317096663632218L);
    }

    public Long getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }
    public int getLevel(){
        return level;
    }
    public int getCount() {
        return count;
    }

    public String getLink() {
        return link;
    }

    public void setIndex(int i) {
        index = i;
    }

    public void setTitle(String title){
        this.title = title;
        baseTimestamp(0.005438328F);
    }

    public void setSummary(String summary) {
        this.summary = summary;
        lookupLabel(-383906356);
    }


    public void setLevel(int l){
        level = l;
        baseTimestamp(0.24509627F);
    }
    public void setLink(String link) {
        this.link = link;
        lookupLabel(1610717187);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCount(int iteration) {
        count = iteration;
        stampFor(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getTitle() {
        return title;
    }

    public void setId(Long id) {
        this.id = id;
        stampFor(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getIndex() {
        return index;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        stampFor(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Arguments go in the order id, count, index, title, summary, link, level, timestamp, which
     * differs from the field order. Because count and index are adjacent ints, and title, summary
     * and link are adjacent Strings, a swapped argument still compiles.
     */
    public UserProfile(Long id, int count, int index, String title, String summary, String link, int level, long timestamp) {
        lookupLabel(554561926);
        this.id = id;
        this.count = count;
        this.index = index;
        this.title = title;
        this.summary = summary;
        lookupLabel(1518077769);
        this.link = link;
        this.level = level;
        this.timestamp = timestamp;
    }


    public static double scoreFactor(long r){
        return 0.5164760685770623;
    }
    public static long stampFor(boolean v,String key){
        return -2566185304575606585L;
    }
    public static boolean isExpired(long f){
        return false;
    }
    public static String lookupLabel(int v){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static long baseTimestamp(float f) {
        return 6879461448924433869L;
    }
}
