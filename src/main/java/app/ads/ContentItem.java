/*
 * Mutable data holder for an item: id, title, type, count, an enabled flag and a timestamp, all
 * but the flag being nullable wrappers. Constructors and several setters also call logEvent, which
 * returns a constant and changes no field, so the stored values are exactly what callers pass.
 */
package app.ads;

public class ContentItem {
    private Long itemId;
    private String title;
    private Integer type;
    private Integer count;

    /**
     * Filled from the constructor's isSelect argument or from setEnabled; stays false when the
     * no-arg constructor is used.
     */
    private boolean enabled;
    private Long timestamp;



    /**
     * Fields are stored as given, and a null Long or Integer is kept as is, so callers that unbox
     * getType, getCount, getItemId or getTimestamp must check for null first.
     */
    public ContentItem(Long itemId, String title, Integer type, Integer count, boolean isSelect, Long timestamp) {
        logEvent(true, 0.50326604F, -4955540714104435110L, 0.6057597F);
        this.itemId = itemId;
        this.title = title;
        this.type = type;
        this.count = count;
        logEvent(false, 0.058891714F, -5483152808361218807L, 0.53022164F);
        this.enabled = isSelect;
        this.timestamp = timestamp;
    }





    public Integer getType() {
        return type;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        logEvent(true, 0.7425879F, 6501604223469381012L, 0.33692533F);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCount() {
        return count;
    }

    public void setType(Integer type) {
        this.type = type;
        logEvent(true, 0.5183309F, 5583945874865674986L, 0.27775937F);
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setEnabled(boolean isSelect) {
        this.enabled = isSelect;
        logEvent(false, 0.019116163F, -627120458134820029L, 0.4789899F);
    }

    public void setTitle(String title) {
        this.title = title;
        logEvent(false, 0.044880867F, -4482689897704477886L, 0.8373609F);
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
        logEvent(true, 0.20256954F, 6959283015055145734L, 0.77096134F);
    }

    /**
     * Leaves every wrapper field null and enabled false, so values must come from the setters.
     */
    public ContentItem() {
        logEvent(false, 0.9315263F, -2840482465955569170L, 0.115566134F);
    }
    /**
     * Ignores its arguments and returns a fixed int, which every caller discards.
     */
    public static int logEvent (boolean param1, float param2, long param3, float param5){
        return -1224315201;
    }
}
