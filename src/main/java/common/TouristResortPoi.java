/*
 * Plain mutable data holder with two timestamps, three texts and two short codes. The no-argument
 * constructor plus setters allow filling field by field, while the full constructor sets
 * everything at once. Two helpers turn the codes into yes-or-no flags. Nothing is validated, so
 * nulls and any short values are stored as given.
 */
package common;

public class TouristResortPoi {
    /**
     * Boxed Long, so the timestamps stay null until set, and unboxing an unset getter result into
     * a long throws.
     */
    private Long createdTime;
    private Long updatedTime;
    private String chineseName;
    private String introduction;
    private String photo;
    private short state;
    private short type;

    public TouristResortPoi() {
    }

    public TouristResortPoi(Long createdTime, Long updatedTime, String chineseName, String introduction, String photo, short state, short type) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.chineseName = chineseName;
        this.introduction = introduction;
        this.photo = photo;
        this.state = state;
        this.type = type;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUpdatedTimeText() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public short getState() {
        return state;
    }

    public void setState(short state) {
        this.state = state;
    }

    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    /**
     * Only the exact value 1 counts, so 0, 2 or -1 all give false.
     */
    public boolean isStateActive() {
        return state == 1;
    }

    /**
     * Same rule as isStateActive, applied to type.
     */
    public boolean isTypeActive() {
        return type == 1;
    }
}
