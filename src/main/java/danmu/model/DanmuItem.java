/*
 * Carries one moving text entry. Its appearance fields are public and filled in by callers, while
 * its position, speed and state flags sit behind accessors. DanmuProducedPool passes it to a
 * Renderer together with the row slots, DanmuConsumedPool.put sets its speed, each consumer frame
 * calls move to shift offsetX, and DanmuConsumedPool.draw paints it only when ready and visible
 * are both true.
 */
package danmu.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

/**
 * 弹幕：由渲染器排好位置，由消费池移动和绘制
 */
public class DanmuItem {
    public CharSequence text;
    public float textSize;
    /**
     * Opaque white in ARGB; it is applied to the paint before each text draw.
     */
    public int textColor = 0xffffffff;
    public Drawable textBackground;
    public Bitmap avatar;
    public int marginLeft;
    public int avatarWidth;
    public int avatarHeight;
    public int levelMarginLeft;
    public int levelBitmapWidth;
    public int textMarginLeft;
    public int textBackgroundMarginLeft;
    public int textBackgroundMarginTop;
    public int textBackgroundMarginBottom;
    public int textBackgroundPaddingTop;
    public int textBackgroundPaddingBottom;
    public int textBackgroundPaddingRight;

    /**
     * Horizontal pixel position, changed only through setOffsetX and move.
     */
    private float offsetX;
    private float y;
    private int contentWidth;
    private int height;
    private int index;
    /**
     * 2 makes move go rightward; any other value, including the default 1, goes leftward.
     */
    private int styleType = 1;
    /**
     * Pixels per second. DanmuConsumedPool.put derives it from the SpeedProvider and the window
     * width.
     */
    private float speed;
    private boolean visible;
    private boolean ready;
    private boolean hidden;
    /**
     * Set only by move; DanmuConsumedPool removes the item once this is true.
     */
    private boolean done;

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isDone() {
        return done;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public void setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * 按速度（像素/秒）移动，移出窗口后结束
     */
    public void move(long elapsedMs, int windowWidth) {
        // Converts the elapsed milliseconds to pixels. For example, 200 px/s over 16 ms gives 3.2
        // px.
        float distance = speed * elapsedMs / 1000f;
        // Rightward items finish once their left edge passes the window width. Leftward items
        // finish once their right edge, offsetX + contentWidth, goes below 0. For example, offsetX
        // -90 with contentWidth 100 gives 10, so the item is not yet done.
        if (styleType == 2) {
            offsetX += distance;
            done = offsetX > windowWidth;
        } else {
            offsetX -= distance;
            done = offsetX + contentWidth < 0;
        }
    }

    public void draw(Canvas canvas, TextPaint paint) {
        // Shared starting x for the background and avatar; the text x below adds further offsets
        // to it.
        float left = offsetX + marginLeft;
        if (textBackground != null) {
            textBackground.setBounds((int) (left + textBackgroundMarginLeft), (int) y + textBackgroundMarginTop,
                    contentWidth + (int) offsetX, height - textBackgroundMarginBottom);
            textBackground.draw(canvas);
        }
        if (avatar != null) {
            canvas.drawBitmap(avatar, left, y, null);
        }
        if (text != null) {
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            // The text starts after the avatar width, the level gap, the level bitmap width and
            // the text margin, in that order.
            float x = left + avatarWidth + levelMarginLeft + levelBitmapWidth + textMarginLeft;
            // Font ascent is negative, so subtracting it moves the baseline down by the ascent
            // height. For example, y 40, padding 4 and ascent -30 give a baseline of 74.
            canvas.drawText(text, 0, text.length(), x, y + textBackgroundPaddingTop - paint.ascent(), paint);
        }
    }
}
