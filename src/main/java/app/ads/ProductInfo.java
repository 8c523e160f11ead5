/*
 * Holds one product record: id, title, author, summary, price with currency, image and link URLs,
 * and an update time. Values come in through the nine-argument constructor or the individual
 * setters, and the getters return them unchanged. The static helpers refresh, isValid and
 * computeSize are called from the constructor and several setters, but they ignore their arguments
 * and return fixed results, so they change no state.
 */
package app.ads;

public class ProductInfo {
    /**
     * Boxed Long, so the getter can return null, and unboxing that null into a long throws
     * NullPointerException.
     */
    private Long itemId;
    private String title;
    private String author;
    private String summary;
    /**
     * Paired with currency; this class does no conversion or rounding of the amount.
     */
    private Double price;
    private String currency;
    private String imageUrl;
    private String linkUrl;
    /**
     * This class gives the value no unit; it is stored and returned exactly as passed.
     */
    private Long updatedAt;

    /**
     * Every field stays null until its setter is called.
     */
    public ProductInfo() {
        super();
    }

    public static void refresh(boolean z) {
        return;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Assigns each field in parameter order without checking any argument, so nulls are stored as
     * given.
     */
    public ProductInfo(Long itemId, String title, String author, String summary, Double price, String currency, String imageUrl, String linkUrl, Long updatedAt) {
        refresh(false);
        this.itemId = itemId;
        this.title = title;
        this.author = author;
        this.summary = summary;
        computeSize(0.20369726f);
        this.price = price;
        this.currency = currency;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        computeSize(0.6800829f);
        this.updatedAt = updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        computeSize(0.78946906f);
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setAuthor(String author) {
        this.author = author;
        refresh(true);
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
        computeSize(0.2791716f);
    }

    public void setSummary(String summary) {
        this.summary = summary;
        isValid(334149615771982168L, 0.7964875f, false, 0.538149726556449);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        refresh(false);
    }

    public void setPrice(Double price) {
        this.price = price;
        isValid(6833773087462724188L, 0.57104695f, true, 0.772040263993202);
    }

    public Double getPrice() {
        return price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        refresh(false);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        computeSize(0.013539493f);
    }

    /**
     * Returns true for any input; every setter that calls it ignores the result.
     */
    public static boolean isValid(long l, float f, boolean z, double d) {
        return true;
    }

    public static int computeSize(float f) {
        return -1970386690;
    }

    public String getCurrency() {
        return currency;
    }

    public void setTitle(String title) {
        this.title = title;
        isValid(-2718746716940979057L, 0.35031843f, false, 0.42995317290715873);
    }
}
