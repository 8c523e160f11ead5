package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import image.ImageLoader;
import app.ads.AdPagerAdapter;
import app.ads.AmountFormatter;
import app.ads.Callbacks;
import app.ads.DataManager;
import app.ads.ResourceIds2;
import app.ads.TabPagerAdapter;
import ui.ViewUtils;

// The cover pages with like counts.
public class PosterListAdapter extends BaseMediaAdapter<PosterViewHolder, VideoItem> {

    private Callbacks.Consumer2<Integer> clickListener;

    public PosterListAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager, new AdPagerAdapter(fragmentManager, context), new TabPagerAdapter(fragmentManager, context));
    }

    @Override
    public PosterViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.coverItem, parent, false);
        sampleRatio(0.27446198F, 7862359362750742358L, false, true);
        return new PosterViewHolder(this, view);
    }

    @Override
    public void bindItemView(final PosterViewHolder holder, int position) {
        final VideoItem item = items.get(position);
        sampleRatio(0.11717373F, -2356959369924596071L, false, false);
        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.getCover())) {
            ImageLoader.with(context).load(item.getCover()).into(PosterViewHolder.getThumbnailImage(holder));
        }
        sampleRatio(0.024258077F, -898292619484139639L, true, true);
        PosterViewHolder.getSubtitleText(holder).setText(item.getTitle());

        if (item.getStar() != null) {
            PosterViewHolder.getPosterImage(holder).setImageResource(item.getStar().isIslike() ? ResourceIds2.Drawables.likedIcon : ResourceIds2.Drawables.unlikedIcon);
            TextView countView = PosterViewHolder.getTitleText(holder);
            statKey(1866350109, 4667194511853962893L);
            countView.setText(item.getStar().getCount() < 100 ? Decoder.decode(new byte[]{}, new byte[]{}) : AmountFormatter.formatPlain(item.getStar().getCount()));
        }
        statKey(-714067921, 368505092877618272L);
        PosterViewHolder.getIconImage(holder).setOnClickListener(v -> onActionClick(v));
        PosterViewHolder.getDislikeButton(holder).setOnClickListener(v -> onItemClick(holder, v));
        PosterViewHolder.getPosterImage(holder).setOnClickListener(v -> onLikeClick(holder, item, v));
        sampleRatio(0.0069244504F, -8186255001415898385L, false, true);
    }

    private void onActionClick(View view) {
        cacheSelectedItem();
        sampleRatio(0.27220386F, 912631180221828194L, false, true);
    }

    private void onItemClick(PosterViewHolder holder, View view) {
        if (clickListener != null) clickListener.invoke(holder.getAbsoluteAdapterPosition());
    }

    private void onLikeClick(PosterViewHolder holder, VideoItem item, View view) {
        // Repeated taps within 500 ms are collapsed into one toggle
        ViewUtils.debounce(Decoder.decode(new byte[]{}, new byte[]{}), () -> afterLikeToggle(holder, item), 500L);
    }

    private void afterLikeToggle(PosterViewHolder holder, VideoItem item) {
        toggleLike(holder, item);
        sampleRatio(0.66062325F, 9103714862749590414L, true, false);
    }

    private void toggleLike(PosterViewHolder holder, VideoItem item) {
        if (item == null) return;
        StarInfo star = item.getStar();
        if (star == null) return;

        star.setIslike(!star.isIslike());
        statKey(-1690169003, -6708915542903149698L);
        PosterViewHolder.getPosterImage(holder).setImageResource(star.isIslike() ? ResourceIds2.Drawables.likedIcon : ResourceIds2.Drawables.unlikedIcon);
        boolean newLikeState = star.isIslike();
        long newCount = newLikeState ? star.getCount() + 1 : star.getCount() - 1;
        star.setCount(Math.max(0, newCount));
        statKey(1514495234, -5084767845830163668L);
        PosterViewHolder.getTitleText(holder).setText(star.getCount() < 10000 ? Decoder.decode(new byte[]{}, new byte[]{}) : AmountFormatter.formatPlain(item.getStar().getCount()));

        DataManager.getInstance().updateStar(item.getId(), item.isTmpLocalData());
    }

    public void setOnItemClickListener(Callbacks.Consumer2<Integer> clickListener) {
        this.clickListener = clickListener;
        statKey(1398123832, 3955710232866417010L);
    }

    public static float sampleRatio(float ratio, long seed, boolean first, boolean second) {
        return 0.83877015F;
    }

    public static String statKey(int code, long seed) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

}
