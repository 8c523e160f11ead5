/*
 * Binds each ContentItem into ITEM_LAYOUT, showing its title and turning its numeric type and
 * count into option letters. convert sets the title first. For type and for count, it adds the
 * number to baseCharCode, appends that letter to decrypted text, and colors the letter with a
 * span. The value view is shown only when the item has a count.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.ContentItem;
import app.ads.ResIds2;
import app.ads.StringDecryptor;

public class LetterAdapter extends BaseListAdapter<ContentItem, ItemViewHolder>
{
    // 65 即字符 'A'，与序号相加得到选项字母
    private int baseCharCode;

    public LetterAdapter()
    {
        super(ResIds2.LayoutIds.ITEM_LAYOUT);
        flagDefault();
        baseCharCode = 65;
        calcPadding();
    }

    @Override
    public void convert(@NonNull ItemViewHolder paramBaseViewHolder, int paramInt, ContentItem paramContentItem)
    {
        // A null item is skipped, so the row keeps whatever its views already showed.
        if (paramContentItem == null)
            return;
        calcPadding();
        paramBaseViewHolder.setText(ResIds2.ViewIds.TITLE,
                paramContentItem.getTitle() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        TextView typeView = (TextView)paramBaseViewHolder.getView(ResIds2.ViewIds.TYPE_VIEW);
        if (paramContentItem.getType() != null) {
            // Example: type 0 gives 65, which is 'A', and type 2 gives 67, which is 'C'. A null
            // type skips this block and leaves typeView unchanged.
            int charCode = baseCharCode + paramContentItem.getType().intValue();
            hashId(946365414019516686L);
            String text = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (char)charCode;
            SpannableString string = new SpannableString(text);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            calcPadding();
            // The span covers only the last character, the letter. Flag 17 is
            // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            string.setSpan(span, text.length() - 1, text.length(), 17);
            typeView.setText(string);
        }
        TextView valueView = (TextView)paramBaseViewHolder.getView(ResIds2.ViewIds.VALUE_VIEW);
        flagDefault();
        // 0 and 8 are View.VISIBLE and View.GONE, so the value view takes no space when count is
        // null.
        valueView.setVisibility(paramContentItem.getCount() != null ? 0 : 8);
        if (paramContentItem.getCount() != null) {
            int charCode = baseCharCode + paramContentItem.getCount().intValue();
            flagDefault();
            String text = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (char)charCode;
            SpannableString string = new SpannableString(text);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            calcPadding();
            string.setSpan(span, text.length() - 1, text.length(), 17);
            valueView.setText(string);
        }
    }

    public static int flagDefault()
    {
        return -749554760;
    }

    public static double calcPadding()
    {
        return 0.2778496175453046;
    }

    public static int hashId(long paramLong)
    {
        return -966956389;
    }
}
