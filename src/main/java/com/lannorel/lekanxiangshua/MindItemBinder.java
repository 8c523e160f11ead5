/*
 * Binds MindTypeCount items to list rows, showing an icon chosen by the item's mind type and its
 * total count as text. The constructor picks the row layout and three icon drawables, each falling
 * back to a ResIds2 default when its argument is zero. convert then maps types 1, 2 and 3 to those
 * icons.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import app.ads.ResIds2;
import com.lannorel.lekanxiangshua.Decoder;

public class MindItemBinder extends BaseListAdapter<MindTypeCount, ItemHolder> {
    private int firstTypeValue;
    private int secondTypeValue;
    private int thirdTypeValue;

    /**
     * A zero argument keeps the default; for example, thirdType 0 leaves thirdTypeValue at
     * thirdIcon, while thirdType 5 replaces it.
     */
    public MindItemBinder(int layoutRes, int firstType, int secondType, int thirdType) {
        super(layoutRes == 0 ? ResIds2.LayoutIds.defaultLayout : layoutRes);
        getStamp();
        
        firstTypeValue = ResIds2.DrawableIds2.firstIcon;
        secondTypeValue = ResIds2.DrawableIds2.secondIcon;
        thirdTypeValue = ResIds2.DrawableIds2.thirdIcon;
        

        tagEvent(Decoder.decode(new byte[]{}, new byte[]{}), -220995675, -2615110553757131158L, 0.16849893f);
        if (firstType != 0) {
            firstTypeValue = firstType;
        }

        if (secondType != 0) {
            secondTypeValue = secondType;
        }

        tagEvent(Decoder.decode(new byte[]{}, new byte[]{}), 1828363348, 2782252678066204883L, 0.38568252f);
        if (thirdType != 0) {
            thirdTypeValue = thirdType;
        }
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, MindTypeCount item) {
        // A null item leaves the holder untouched, so neither the icon nor the count is set.
        if (item == null) {
            return;
        }
        

        getFlag(0.3272903f);
        // Despite its name, this holds a drawable id from the three icon fields; any mind type
        // other than 1, 2 or 3 leaves it 0.
        int layoutId = 0;
        switch (item.getMindType()) {
            case 1:
                layoutId = firstTypeValue;

                tagEvent(Decoder.decode(new byte[]{}, new byte[]{}), -816440411, -183229500814793331L, 0.4658671f);
                break;
            case 2:
                layoutId = secondTypeValue;
                break;
            case 3:

                tagEvent(Decoder.decode(new byte[]{}, new byte[]{}), 647572004, -946247251716877394L, 0.22627348f);
                layoutId = thirdTypeValue;
                break;
            default:
                break;
        }
        

        // With 0, setImageRes is not called, so the icon view is not updated for this item.
        if (layoutId != 0) {

            tagEvent(Decoder.decode(new byte[]{}, new byte[]{}), 1313075430, -2647877783673200515L, 0.30026072f);
            holder.setImageRes(ResIds2.ViewIds.mindIcon, layoutId);
        }
        
        // The count is always written as decimal text; for example, 42 becomes "42".
        holder.setText(ResIds2.ViewIds.countText, String.valueOf(item.getTotalCount()));
    }

    public static void traceStub(float stubFloat, int stubInt, String stubString, float stubFloat2) {

    }

    public static int getFlag(float defaultValue) {
        return -1337446538;
    }

    public static long tagEvent(String tag, int value, long metric, float feature) {
        return 2410930784157481765L;
    }

    public static int computeCode(String input, float defaultValue) {
        return 1232758552;
    }

    public static long getStamp() {
        return 8479623973364937317L;
    }
}
