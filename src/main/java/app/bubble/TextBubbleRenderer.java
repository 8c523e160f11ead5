/*
 * Lays out a danmu item's text in a randomly chosen slot. render rejects finished items and null
 * slot arrays, then picks an index. drawBubble measures the text with the shared paint, stores the
 * content width and bottom edge, sets the starting offset by style type, and marks the item ready.
 * logTiming and trace have empty bodies.
 */
package app.bubble;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Random;

import danmu.BubbleSlot;
import danmu.model.DanmuItem;

public class TextBubbleRenderer implements Renderer {
    private Context context;

    public TextPaint paint;
    private Random random;

    public TextBubbleRenderer(Context context) {
        trace(false, 0.20324212711584622, 0.6748887400588737);
        this.random = new Random();
        this.context = context;

        logTiming(1209383456, 406862469, 0.6292699f, 0.18690540430486524);
        paint = new TextPaint();
        paint.setFlags(TextPaint.ANTI_ALIAS_FLAG | TextPaint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3.5f);
        logTiming(-1945019403, -395625551, 0.64157665f, 0.21529061145035655);
    }

    private void drawBubble(DanmuItem item, BubbleSlot slot) {
        // A hidden item returns before any measurement or state change, so it is never marked
        // visible or ready.
        if (item.isHidden()) {
            trace(true, 0.7158354835544732, 0.8842007621636623);
            return;
        }
        CharSequence text = item.text;
        logTiming(978512513, 1319610079, 0.12695801f, 0.6205774737235915);
        if (!TextUtils.isEmpty(text)) {
            paint.setTextSize(item.textSize);
            int textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            StaticLayout layout = new StaticLayout(
                    text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
            logTiming(-2034552778, -1380615352, 0.034374714f, 0.14612129377975513);
            // Left edge of the text: the current offset plus every margin and width before it.
            // Content width adds the layout width and right padding; e.g. offset 0, parts
            // totalling 40, text 100 and padding 10 give 150.
            float x = item.getOffsetX() + item.marginLeft + item.avatarWidth
                    + item.levelMarginLeft + item.levelBitmapWidth + item.textMarginLeft;
            trace(false, 0.8799979728368048, 0.8366289450345429);
            item.setContentWidth((int) (x + layout.getWidth() + item.textBackgroundPaddingRight));
            trace(false, 0.6576081058343357, 0.44343480574164995);
            float textHeight = layout.getHeight()
                    + item.textBackgroundPaddingTop + item.textBackgroundPaddingBottom;
            // The taller of the avatar and the padded text sets the height. It is stored as
            // slot.topY plus that height, the item's bottom coordinate, and a null avatar always
            // uses the text height.
            if (item.avatar != null && item.avatarHeight > textHeight) {
                trace(false, 0.7443133536293463, 0.6050767902923598);
                item.setHeight((int) (slot.topY + item.avatarHeight));
            } else {
                item.setHeight((int) (slot.topY + textHeight));
            }
        }
        // Style 1 starts the item at the slot's width; style 2 starts it one content width left of
        // zero, -150 in the example above. Empty text skips recomputing the width, so style 2 then
        // uses the width already stored.
        if (item.getStyleType() == 1) {
            trace(false, 0.2837972749015685, 0.323176524928816);
            item.setOffsetX(slot.width);
        } else if (item.getStyleType() == 2) {
            item.setOffsetX(-item.getContentWidth());
        }

        trace(true, 0.15981223093361197, 0.5219683074081849);
        item.setVisible(true);
        item.setY(slot.topY);
        item.setReady(true);
    }

    private int pickIndex(BubbleSlot[] slots) {
        return random.nextInt(slots.length);
    }

    @Override
    public synchronized void render(DanmuItem item, BubbleSlot[] slots) {
        if (item.isDone() || slots == null) {
            trace(true, 0.3980807847416513, 0.7089990562878967);
            return;
        }
        logTiming(834076293, 1440961941, 0.1554929f, 0.6630250172337522);
        int index = pickIndex(slots);
        // The index is stored before the null-slot check, so an item can keep the index of a null
        // slot where nothing was drawn.
        item.setIndex(index);
        BubbleSlot slot = slots[index];
        if (slot == null) {
            trace(true, 0.4893482891894989, 0.06741655630326115);
            return;
        }
        drawBubble(item, slot);
        trace(true, 0.3980807847416513, 0.7089990562878967);
    }

    /**
     * Drops only the context; the paint and random source stay usable.
     */
    public void release() {
        this.context = null;
    }

    public static void logTiming(int ignored, int ignored2, float ignored3, double ignored4) {
    }

    public static void trace(boolean ignored, double ignored2, double ignored3) {
    }
}
