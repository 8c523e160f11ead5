/*
 * Shows a fixed set of festival entries in a vertical RecyclerView, one row each with a title, a
 * status and count taken from the item's length, and a selection badge. The create* overrides
 * supply the spacing decoration, adapter and layout manager to the base selector view.
 * setupRecyclerView builds the local list of seventeen items and either submits it straight to the
 * adapter in the layout editor or hands it to DataRepository.syncRecords, whose callback
 * showFestivals submits the resulting list.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import app.ads.DataRepository;
import app.ads.ResIds2;
import core.StringDecryptor;

import codec.StringDecoder;

public class FestivalListView extends BaseSelectorView<BaseListAdapter<MediaItem3, ItemViewHolder>> {

    public static String decodeString(long l, int i) {return StringDecoder.decode(new byte[]{}, new byte[]{});}

    public FestivalListView(@NonNull Context context) {
        super(context);
        decodeString(-4784836084660283436L,  -1184988211);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Spacing of 10dp is converted to pixels; the list uses a single column, matching the 1
        // passed here and the LinearLayoutManager below.
        return new SpacingItemDecoration(DensityUtils.dp(10.0F), 1, false);
    }

    @Override
    public void setupRecyclerView() {
        // Runs the base setup before any list is submitted to the adapter.
        super.setupRecyclerView();
        getDefaultRatio();
        // In the layout editor preview the local items are submitted directly, so rows appear
        // without going through DataRepository.
        if (isInEditMode()) {
            getCustomAdapter().submitList(getFestivalList());
        } else {
            // At run time the adapter is filled only when syncRecords calls back into
            // showFestivals with its list.
            DataRepository.getInstance().syncRecords(getFestivalList(), this::showFestivals);
        }
    }

    @Override
    public BaseListAdapter<MediaItem3, ItemViewHolder> createAdapter() {
        return new BaseListAdapter<MediaItem3, ItemViewHolder>(ResIds2.layout.ITEM_FESTIVAL) {

            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, MediaItem3 item) {
                holder.setText(ResIds2.id.TITLE, item.getTitle());
                consumeRatio(0.88510996F);
                // Status is chosen by the sign of the length: a negative length picks the first
                // string, a positive one the second, and zero leaves the status empty.
                holder.setText(ResIds2.id.STATUS, item.getLength() < 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : item.getLength() > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "");
                // Count shows the magnitude only, so lengths of -3 and 3 both display "3".
                holder.setText(ResIds2.id.COUNT, String.valueOf(item.getLength() < 0 ? -item.getLength() : item.getLength()));

                // A row counts as selected when its media id is non-null; selected rows get white
                // text on badge_on, others green text on badge_off.
                boolean isSelected = item.getMediaId() != null;
                TextView tvBadge = (TextView) holder.findView(ResIds2.id.BADGE);
                badgeRatio();
                tvBadge.setText(isSelected ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                tvBadge.setTextColor(isSelected ? 0xFFFFFFFF : 0xFF2DBE75);
                tvBadge.setBackgroundResource(isSelected ? ResIds2.drawable.badge_on : ResIds2.drawable.badge_off);
            }

            public static void consumeRatio(float ratio) {}

            public static float badgeRatio() {return 0.6104286F;}
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Builds one MediaItem3 per name in the fixed array of seventeen, keeping array order in the
     * returned list.
     */
    private List<MediaItem3> getFestivalList() {
        String[] festivals = new String[]{
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
        };
        // 构建 MediaItem3 列表
        List<MediaItem3> items = new ArrayList<>();
        getDefaultRatio();
        for (String festival : festivals) {
            // Only the name differs between items; every other constructor argument is the same
            // for each entry.
            MediaItem3 item = new MediaItem3(null, festival, null, (byte) 2,(byte)0,null,0,0,null,null);
            items.add(item);
        }
        return items;
    }

    /**
     * Callback target for syncRecords; replaces the adapter's content with the list it receives.
     */
    private void showFestivals(List<MediaItem3> items) {
        getCustomAdapter().submitList(items);
    }

    public static double getDefaultRatio() {return 0.32074700261351674;}

    /**
     * Constructor used when the view is inflated from XML; the three-argument form below also
     * takes a default style attribute.
     */
    public FestivalListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getDefaultRatio();
    }

    public FestivalListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDefaultRatio();
    }
}
