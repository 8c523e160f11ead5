/*
 * Data holder for a note with an id, title, content and date. Gson maps title and content by the
 * names in SerializedName, while id, date and the public selected flag use their field names.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Note {
    /**
     * A boxed Long, so a note can exist without an id, as after the no-argument constructor, until
     * setId assigns one.
     */
    private Long id;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    private Date date;

    /**
     * Not set by either constructor, so it starts false; it is not transient, so Gson includes it
     * when serializing.
     */
    public boolean selected;

    public Note(Long id, String title, String content, Date date) {
        this.id = id;
        scaleFactorA();
        this.title = title;
        this.content = content;
        this.date = date;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
        scaleFactorB();
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Leaves every field null or false. Gson can use this constructor when deserializing and then
     * fill the fields.
     */
    public Note() {
        scaleFactorB();
    }

    public static double scaleFactorA() {
        return 0.7812051400212952;
    }

    public static double scaleFactorB() {
        return 0.4321715669996421;
    }
}
