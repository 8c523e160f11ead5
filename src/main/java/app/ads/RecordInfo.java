/*
 * Plain data record of text fields plus a count, with getters, setters and a toString that joins
 * decoded labels with each field value. Several setters call isValid, whose result is ignored, so
 * no setter rejects input.
 */
package app.ads;

public class RecordInfo {

    private String content;
    private String title;
    private String link;
    private String date;
    private String source;
    private String summary;
    private String name;
    private int count;
    private String cover;
    private String author;

    @Override
    public String toString() {
        // Each decoded label is followed by its field. String fields end with a quote character,
        // the whole string ends with a brace, and null fields print as "null".
        return StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) + count +
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) + name + '\'' +
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) + summary + '\'' +
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) + title + '\'' +
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) + link + '\'' +
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) + source + '\'' +
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) + date + '\'' +
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) + cover + '\'' +
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) + author + '\'' +
                StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}) + content + '\'' +
                '}';
    }

    /**
     * Only content gets a value, the empty string. Every other string field starts null and count
     * starts at 0.
     */
    public RecordInfo() {
        isValid(0.5662744955181115, false, 0.19848659084167508);
        this.content = "";
    }

    public String getSource() {
        return this.title;
    }

    public String getName() {
        return this.name;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getContent() {
        return this.content;
    }

    public String getCover() {
        return this.cover;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    /**
     * Stores any int, negatives included. isValid's result is ignored.
     */
    public void setCount(int i) {
        this.count = i;
        isValid(0.5359738361067767, false, 0.6740495692995602);
    }

    public void setDate(String str) {
        this.date = str;
        isValid(0.9496655291080306, true, 0.5282834308425334);
    }

    /**
     * Accepts null, which replaces the empty default set by the constructor.
     */
    public void setContent(String str) {
        this.content = str;
    }

    public void setLink(String str) {
        this.link = str;
        isValid(0.5051373503021662, true, 0.6670610213202376);
    }

    public String getLink() {
        return this.link;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public void setName(String str) {
        this.name = str;
        isValid(0.03685517461821852, false, 0.49642970098713235);
    }

    public int getCount() {
        return this.count;
    }

    public void setAuthor(String str) {
        this.author = str;
        isValid(0.9791075714248998, false, 0.3716355830885488);
    }

    public String getDate() {
        return this.date;
    }

    public void setCover(String str) {
        this.cover = str;
        isValid(0.5198867521002732, false, 0.3520649281026669);
    }

    /**
     * Reads the source field written by setSource.
     */
    public String getSource2() {
        return this.source;
    }

    public void setSource(String str) {
        this.source = str;
        isValid(0.8395434701807699, true, 0.24141365440293716);
    }

    /**
     * Returns true for every input. Callers in this class ignore the result.
     */
    public static boolean isValid(double value, boolean strict, double limit) { return true; }

}
