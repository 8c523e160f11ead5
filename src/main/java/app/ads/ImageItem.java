/*
 * Holds one entry for an image picker: a text that also serves as the file path, a selected flag,
 * a picked flag with its pick order, and an in-memory Bitmap. It is Serializable so it can be
 * passed between screens, but the Bitmap field is transient and comes back null after
 * deserialization, so a receiver must reload the image from the path.
 */
package app.ads;

import android.graphics.Bitmap;

public class ImageItem implements java.io.Serializable {

    private String text; // 数据内容
    private boolean selected; // 是否选中
    private transient Bitmap image; // 图片资源
    private boolean check; // picked on the picker screen
    /**
     * Stays 0 until setPosition is called, so 0 can be read as not yet ordered.
     */
    private int position; // order in which it was picked (1-based)

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        defaultFlags();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        defaultFlags();
    }

    public ImageItem() {

    }

    public ImageItem(String text) {
        defaultFlags();
        this.text = text;
    }

    // The picker keeps the image's file path as the text.
    public String getPath() {
        return text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    /**
     * Returns a constant and changes no field; setText, setSelected and the text constructor call
     * it and ignore the result.
     */
    public static int defaultFlags() {

        return -138515230;
    }
}
