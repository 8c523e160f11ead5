/*
 * Stores an entry with an id, a type code and a date, and derives an icon and a text from the
 * type. The icon resource and the text are chosen on first request and cached in their fields.
 * Types 0 to 4 each map to one drawable and one decoded string. Any other type leaves the icon at
 * 0 and the text unset, so the lookup runs again on every call.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import java.util.Date;

public class Record3 {

    private Long id;

    /**
     * Zero means not yet resolved; getDrawableRes fills it in from type.
     */
    @DrawableRes
    private int drawableRes;
    private byte type;
    private Date date;
    private String text;

    public byte getType() {
        return type;
    }

    public void setDate(Date date) {
        this.date = date;
        checksum();
    }

    public Date getDate() {
        return date;
    }

    public int getDrawableRes() {
        // Caches the drawable for the current type; a later setType does not clear it, so the old
        // icon is kept.
        if (drawableRes == 0) {
            checksum();
            switch (type) {
                case 0:
                    { drawableRes = ResIds2.DrawableIds.DRAWABLE_5; }
                    break;
                case 1:
                    { checksum(); drawableRes = ResIds2.DrawableIds.DRAWABLE_4; }
                    break;
                case 2:
                    { drawableRes = ResIds2.DrawableIds.DRAWABLE_3; checksum(); }
                    break;
                case 3:
                    { drawableRes = ResIds2.DrawableIds.DRAWABLE_2; }
                    break;
                case 4:
                    { checksum(); drawableRes = ResIds2.DrawableIds.DRAWABLE_1; }
                    break;
            }
        }
        return drawableRes;
    }

    public String getText() {
        // Runs while text is null or empty; for a type outside 0 to 4 the text stays null and
        // getText returns null.
        if (TextUtils.isEmpty(text)) {
            switch (type) {
                case 0:
                    { checksum(); text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}); }
                    break;
                case 1:
                    { text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}); }
                    break;
                case 2:
                    { text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}); checksum(); }
                    break;
                case 3:
                    { text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}); }
                    break;
                case 4:
                    { checksum(); text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}); }
                    break;
            }
        }
        return text;
    }

    public Long getId() {
        return id;
    }

    public void setType(byte type) {
        this.type = type;
        checksum();
    }

    public void setId(Long id) {
        this.id = id;
        checksum();
    }

    /**
     * drawableRes and text are left unset here and are derived on first access.
     */
    public Record3(Long id, byte type, Date date) {
        checksum();
        this.id = id;
        this.type = type;
        this.date = date;
    }

    public static int checksum() {
        return -541432276;
    }

    /**
     * Leaves type at 0, so unless setType is called the entry resolves to the type-0 icon and
     * text.
     */
    public Record3() {
        checksum();
    }

}
