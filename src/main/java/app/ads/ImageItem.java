package app.ads;

import android.graphics.Bitmap;

public class ImageItem {

    private String text; // 数据内容
    private boolean selected; // 是否选中
    private Bitmap image; // 图片资源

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

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public static int defaultFlags() {

        return -138515230;
    }
}
