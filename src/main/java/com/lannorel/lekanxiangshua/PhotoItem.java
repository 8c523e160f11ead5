package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class PhotoItem {
    private String filePath;
    private boolean album;
    private Bitmap bitmap;
    private RectF originalRectF;
    private RectF frameRectF;

    // Checked in the picker, and its place in the checked order
    private boolean check;
    private int position;

    public boolean isCheck() {
        return check;
    }

    public int getPosition() {
        return position;
    }

    public PhotoItem(String filePath, boolean album) {
        this.filePath = filePath;
        this.album = album;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isAlbum() {
        return album;
    }

    public void setAlbum(boolean album) {
        this.album = album;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public void setOriginalRectF(RectF originalRectF) {
        this.originalRectF = originalRectF;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public void setFrameRectF(RectF frameRectF) {
        this.frameRectF = frameRectF;
    }

    public void resetRectF() {
        originalRectF = null;
        frameRectF = null;
    }
}
