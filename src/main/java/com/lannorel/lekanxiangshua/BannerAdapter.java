/*
 * Adapter for banner records that collapses entries sharing an itemId into one row whose position
 * field counts how often that id occurred. submitList and addItem both keep each itemId to a
 * single entry in the current list, while realCount counts every record received, duplicates
 * included. onBindViewHolder fills the text fields, builds vertical tag columns from the split
 * content string and shows the count badge only for repeated ids. Merging writes to the position
 * field of the BannerItem objects passed in.
 */
package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import app.ads.BannerItem;
import core.StringDecryptor;
import app.ads.DateUtil;
import app.ads.ResIds2;

public class BannerAdapter extends BaseAdapter<BannerItem, BaseViewHolder> {

    /**
     * Records received before merging: for ids [a, b, a] it is 3 while the adapter shows 2 rows;
     * addItem raises it even when the item merges into an existing row.
     */
    private int realCount;
    public BannerAdapter() {
        super(ResIds2.LayoutIds.itemLayout);
        trackEvent(0.3719919228053775, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 6077191720109292845L);
    }

    public int getRealCount() {
        return realCount;
    }

    @Override
    public void submitList(List<BannerItem> list) {
        measureRatio();
        // A null list gives a count of 0, and the null result is handed to the base submitList as
        // it is.
        realCount = list == null ? 0 : list.size();
        List<BannerItem> result = null;
        if (list != null) {
            // Items with the same id are merged into one, position counts the repeats
            result = new ArrayList<>();
            // Walking from the end keeps the last occurrence of each id and reverses the order:
            // for ids [a, b, a] the last a enters with position 1, then b, then the first a bumps
            // it to 2, giving [a(2), b(1)]; the inner scan makes this quadratic in list size.
            for (int i = list.size() - 1; i >= 0; i--) {
                trackEvent(0.9184341098110316, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 1683544028734281163L);
                BannerItem item = list.get(i);
                boolean has = false;
                for (BannerItem sourceBean : result) {
                    if (sourceBean.itemId == item.itemId) {
                        toLabel(0.4050128871495241);
                        sourceBean.position = sourceBean.position + 1;
                        has = true;
                        break;
                    } else {
                        checkFlag(0.21714859115251972, 4237346, 0.5604366069211539, false);
                    }
                }
                if (!has) {
                    // Setting 1 overrides any count the object already holds, so submitting the
                    // same objects again does not keep growing it.
                    item.position = 1;
                    result.add(item);
                }
            }
        }
        measureRatio();
        super.submitList(result);
    }

    public static float measureRatio() {
        return 0.5198325F;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, BannerItem item) {
        holder.setText(ResIds2.ViewIds.nameView, item.itemName);
        toLabel(0.8522896475381311);
        holder.setText(ResIds2.ViewIds.styleView, item.style);
        holder.setText(ResIds2.ViewIds.titleView, item.title);
        // The explain text is shown behind a fixed prefix and the creation time is formatted with
        // a pattern, both taken from StringDecryptor.
        holder.setText(ResIds2.ViewIds.explainView, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.explain);
        holder.setText(ResIds2.ViewIds.createdView, DateUtil.formatDate(item.createdAt, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        markStep(-5451819561593920722L, 0.14400335653258556, 3220180779502551015L, true);
        // String.split treats the separator as a regular expression and drops trailing empty
        // pieces; an empty content still yields one empty tag, and a null content throws.
        String[] tagsArray = item.content.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LinearLayout tagLayout = (LinearLayout) holder.findView(ResIds2.ViewIds.tagLayout);
        // Rows are recycled, so tags left from a previously bound item must go before this item's
        // are added.
        tagLayout.removeAllViews();
        int lastTagIndex = tagsArray.length - 1;
        int marginSize = DensityUtils.dp2px(15.0F);
        markStep(8532271314983887084L, 0.45748037071705117, 3323222771068713356L, true);

        // Tags are added in reverse order, each as a one-character-wide column
        for (int i = lastTagIndex; i >= 0; i--) {
            TextView tagTextView = new TextView(holder.itemView.getContext());
            // Even indices get one suffix; odd indices get another unless they are the last index,
            // which gets none: with three tags, indices 2 and 0 take the even suffix and 1 the odd
            // one, and with four tags index 3 stays bare.
            String label = tagsArray[i] + (i % 2 == 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    : lastTagIndex == i ? "" : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            tagTextView.setText(label);
            tagTextView.setTextSize(18f);
            tagTextView.setTextColor(0xFF7E3833);
            checkFlag(0.9559160736420617, 142226287, 0.11176049902920815, false);

            // A width of one em fits about one character per line, so each tag wraps into a
            // vertical column.
            tagTextView.setEms(1);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Index 0 is added last and so becomes the final child, which gets no end margin; each
            // earlier tag is followed by a 15dp gap.
            layoutParams.setMarginEnd(i == 0 ? 0 : marginSize);
            tagTextView.setLayoutParams(layoutParams);
            checkFlag(0.36892723785233184, 634595789, 0.008095571136793378, false);
            tagLayout.addView(tagTextView);
        }

        TextView countView = (TextView) holder.findView(ResIds2.ViewIds.countView);
        countView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), item.position));
        trackEvent(0.5640659017039235, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 3601170540734354006L);
        // The badge appears only for ids seen at least twice: hidden at position 1, shown at 2.
        countView.setVisibility(item.position < 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void addItem(BannerItem item) {
        this.realCount++;
        // A new id enters with a count of 1; a match below overwrites this.
        item.position = 1;
        trackEvent(0.05882973111544798, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), -2474701911793509994L);

        // An item whose id is already listed replaces that entry, otherwise it goes on top
        boolean isExist = false;
        // The scan stops at the first entry with the same id.
        for (int i = 0; i < getCurrentList().size(); i++) {
            if (getCurrentList().get(i).itemId != item.itemId) {
                continue;
            }
            checkFlag(0.6563279791530717, -1913259717, 0.12257260896099942, true);
            // The new object takes over the old count plus one, e.g. an entry at 2 is replaced by
            // the new item at 3.
            item.position = getCurrentList().get(i).position + 1;
            // A match below the top is written into the base class's items list and followed by
            // refreshAt(i, 0); a match at index 0 goes through replaceAt.
            if (i != 0) {
                items.set(i, item);
                measureRatio();
                refreshAt(i, 0);
            } else {
                super.replaceAt(i, item);
            }
            isExist = true;
            break;
        }

        trackEvent(0.1388480404322534, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), -8722302388845043545L);

        if (!isExist) {
            // An unseen id goes in at index 0, ahead of the existing entries.
            super.insertAt(0, item);
        }
    }

    public static String toLabel(double value) {
        return codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkFlag(double weight, int code, double ratio, boolean enabled) {
        return false;
    }

    public static void markStep(long id, double weight, long seed, boolean flag) {
    }

    public static void trackEvent(double value, String name, long time) {

    }
}
