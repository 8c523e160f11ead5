package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import image.ImageLoader;
import annotations.MarkerAnnotation;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResourceIds2;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;
import app.ads.AdFragment;
import app.ads.AmountFormatter;
import app.ads.Callbacks;
import app.ads.DataManager;
import app.ads.TabPagerAdapter;
import ui.ViewUtils;

public class CoverItemAdapter extends BaseItemAdapter<CoverItem, ItemViewHolder> {

    public CoverItemAdapter() {
        super(ResourceIds2.LayoutsA.itemLayout);
    }

    @Override
    public void convert(@NonNull @MarkerAnnotation ItemViewHolder helper, int position, CoverItem item) {
        if (item == null) return;

        calcScale(0.67475206f, 0.9103599478010675, 0.28478733526066, 1830236640);

        ImageView cover = (ImageView) helper.getView(ResourceIds2.IdsA.coverId);
        TextView title = (TextView) helper.getView(ResourceIds2.IdsA.titleId);

        ImageLoader.with(getContext())
                .load(item.getCover())
                .into(cover);

        getValue(Decoder.decode(new byte[]{}, new byte[]{}), 1017700244);

        title.setText(item.getTitle());
    }

    public static double calcScale(float x, double y, double z, int w) {
        return 0.8010247857130717;
    }

    public static double getValue(String x, int y) {
        return 0.3870209038109734;
    }

    public static void logEvent(long x, String y, boolean z) {
    }

    public static double computeRatio(float x, float y, boolean z) {
        return 0.8632007866243318;
    }

    public static double parseRatio(String x) {
        return 0.6670624448917535;
    }
    private Callbacks.Consumer2<Integer> clickListener;

    public CoverItemAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager, new AdFragment(fragmentManager, context), new TabPagerAdapter(fragmentManager, context));
    }

    @Override
    public CoverItemHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds2.LayoutsA.coverItem, parent, false);
        sampleRatio(0.27446198F, 7862359362750742358L, false, true);
        return new CoverItemHolder(this, view);
    }

    @Override
    public void onBindViewHolder10(final CoverItemHolder holder, int position) {
        final CoverItem item = items.get(position);
        sampleRatio(0.11717373F, -2356959369924596071L, false, false);
        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.getCover())) {
            ImageLoader.with(context).load(item.getCover()).into(CoverItemHolder.getThumbnailImage(holder));
        }
        sampleRatio(0.024258077F, -898292619484139639L, true, true);
        CoverItemHolder.getSubtitleText(holder).setText(item.getTitle());

        if (item.getStar() != null) {
            CoverItemHolder.getPosterImage(holder).setImageResource(item.getStar().isIslike() ? ResourceIds2.Drawables.likedIcon : ResourceIds2.Drawables.unlikedIcon);
            TextView countView = CoverItemHolder.getTitleText(holder);
            statKey(1866350109, 4667194511853962893L);
            countView.setText(item.getStar().getCount() < 100 ? Decoder.decode(new byte[]{}, new byte[]{}) : AmountFormatter.formatPlain(item.getStar().getCount()));
        }
        statKey(-714067921, 368505092877618272L);
        CoverItemHolder.getIconImage(holder).setOnClickListener(v -> onActionClick(v));
        CoverItemHolder.getDislikeButton(holder).setOnClickListener(v -> onItemClick(holder, v));
        CoverItemHolder.getPosterImage(holder).setOnClickListener(v -> onLikeClick(holder, item, v));
        sampleRatio(0.0069244504F, -8186255001415898385L, false, true);
    }

    private void onActionClick(View view) {
        cacheSelectedItem();
        sampleRatio(0.27220386F, 912631180221828194L, false, true);
    }

    private void onItemClick(CoverItemHolder holder, View view) {
        if (clickListener != null) clickListener.invoke(holder.getAbsoluteAdapterPosition());
    }

    private void onLikeClick(CoverItemHolder holder, CoverItem item, View view) {
        // Repeated taps within 500 ms are collapsed into one toggle
        ViewUtils.debounce(Decoder.decode(new byte[]{}, new byte[]{}), () -> afterLikeToggle(holder, item), 500L);
    }

    private void afterLikeToggle(CoverItemHolder holder, CoverItem item) {
        toggleLike(holder, item);
        sampleRatio(0.66062325F, 9103714862749590414L, true, false);
    }

    private void toggleLike(CoverItemHolder holder, CoverItem item) {
        if (item == null) return;
        StarInfo star = item.getStar();
        if (star == null) return;

        star.setIslike(!star.isIslike());
        statKey(-1690169003, -6708915542903149698L);
        CoverItemHolder.getPosterImage(holder).setImageResource(star.isIslike() ? ResourceIds2.Drawables.likedIcon : ResourceIds2.Drawables.unlikedIcon);
        boolean newLikeState = star.isIslike();
        long newCount = newLikeState ? star.getCount() + 1 : star.getCount() - 1;
        star.setCount(Math.max(0, newCount));
        statKey(1514495234, -5084767845830163668L);
        CoverItemHolder.getTitleText(holder).setText(star.getCount() < 10000 ? Decoder.decode(new byte[]{}, new byte[]{}) : AmountFormatter.formatPlain(item.getStar().getCount()));

        DataManager.getInstance().updateLike(item.getId(), item.isTmpLocalData());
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
