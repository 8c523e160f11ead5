/*
 * Holds one article: an id, a title, body content and a publication date, each settable after
 * construction and readable through getters. Title and content carry explicit JSON names, while id
 * and publishedAt do not, so a JSON mapper uses their field names for those two. No argument is
 * validated, and nulls are stored as given.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Article 実体
 */
public class Article {

    /**
     * Gson maps this field to and from the JSON key title, whatever the Java field is called.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    /**
     * Boxed Long, so an unset id stays null rather than zero.
     */
    private Long id;

    private Date publishedAt;

    public Article(Long id, String title, String content, Date publishedAt) {
        scale(false, true);
        this.id = id;
        this.title = title;
        this.content = content;
        this.publishedAt = publishedAt;
    }

    public void setPublishedAt(Date publishedAt) {
        this.publishedAt = publishedAt;
        code(-1851090488, -675629057);
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public Date getPublishedAt() {
        return publishedAt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(Long id) {
        this.id = id;
        code(-1171388824, -1667279553);
    }

    public void setContent(String content) {
        this.content = content;
        seed(7554102412620637254L, 0.98456657F);
    }

    /**
     * Leaves every field null, so an instance can be created empty and filled through the setters
     * or by a JSON mapper.
     */
    public Article() {
    }

    public static double weight(int value) {
        return 0.3132532851439832;
    }

    public static int code(int first, int second) {
        return -171283526;
    }

    public static long seed(long value, float factor) {
        return 7286244119154421246L;
    }

    public static float scale(boolean first, boolean second) {
        return 0.6458646F;
    }

}
