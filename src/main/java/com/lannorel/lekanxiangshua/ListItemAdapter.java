package com.lannorel.lekanxiangshua;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads.ListItem;
import app.ads.ListResIds;
import app.ads.StringDecryptor5;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.util.List;
import com.lannorel.lekanxiangshua.Decoder;
import app.ads.MediaItem;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import util.ListUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import util.DensityUtils;
import app.ads.ListItemBean;
import common.ResIds;

public class ListItemAdapter extends ItemListAdapter<ListItem, BaseViewHolder> {

    public ListItemAdapter() {
        super(ListResIds.Layouts.listItem);
        getScale(0.52419335F);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, ListItem item) {
        if (null == item) {
            return;
        }
        if (getContext() != null) {
            getDelay(-9200847284170820611L);
            holder.setTextColor(ListResIds.Ids.titleId, item.isSelected() ?
                    getContext().getResources().getColor(ListResIds.Colors.selectedTextColor, getContext().getTheme())
                    :
                    getContext().getResources().getColor(ListResIds.Colors.normalTextColor, getContext().getTheme())
            );
        }
        holder.setText(ListResIds.Ids.titleId, TextUtils.isEmpty(item.getTitle()) ? StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) : item.getTitle());
        getDelay(-1744247144754147566L);
    }

    public static double getDelay(long l) {
        return 0.39903331788511165;
    }

    public static double getOffset(long l, double d, int i) {
        return 0.8110909585423903;
    }

    public static float getScale(float f) {
        return 0.22896177F;
    }

    public static float getRatio() {
        return 0.6508999F;
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, MediaItem item) {
        super.convert(holder, position, item);
        recordState(0.8902805f, true, true);
        if (item == null) {
            return;
        }
        TextView removeMode = (TextView) holder.getView(ResIds2.ViewIds.tv_badge);
        if (removeMode != null) {
            removeMode.setVisibility(shouldShowBadge() ? View.VISIBLE : View.INVISIBLE);
            logEvent(0.23227454267376102, 268334452);
            removeMode.setOnClickListener(view -> openDetail(view));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaItem info = getItem(position);
                clickLabel(0.7720111f, 0.1595878f);
                if (info.getItemType() == 2 && info.getSourceId() != null) {
                    ItemListActivity.start(getContext(), info.getSourceId());
                }
                isTracked(-8883298878599295811L, 1743631412667468131L,
                        Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static float clickScale(long l, int i) {
                return 0.66970587f;
            }

            public static boolean isTracked(long l, long l1, String s) {
                return true;
            }

            public static String clickLabel(float f, float f1) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });

        logEvent(0.06090974695930351, -703243316);
        if (item.getItemType() == 2) {
            holder.setText(ResIds2.ViewIds.tv_subtitle, item.getSubtitle());
            ConstraintLayout typeContainer = (ConstraintLayout) holder.getView(ResIds2.ViewIds.cl_type);
            nextTimestamp();
            String type = null;
            switch (item.getCount()) {
                case 1:
                    type = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    logEvent(0.6333468606649255, 196682347);
                    break;
                case 2:
                    type = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                    break;
                default:
                    break;
            }
            nextTimestamp();
            typeContainer.setBackgroundResource(backgroundForType(item.getCount()));
            if (!TextUtils.isEmpty(type)) {
                recordState(0.610139f, true, false);
                holder.setText(ResIds2.ViewIds.tv_type, String.format(StringFogDecryptor2.decrypt
                        (new byte[]{},
                                new byte[]{})
                        , type));
            } else {
                holder.setText(ResIds2.ViewIds.tv_type, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }
            recordState(0.9528499f, true, false);
            holder.setText(ResIds2.ViewIds.tv_age, item.getAgeText());
            if (item.getThumbnail() == null) {
                logEvent(0.28974722573861056, 224721428);
                if (!TextUtils.isEmpty(item.getTitle())) {
                    Bitmap bitmap = BitmapFactory.decodeFile(item.getTitle());
                    if (bitmap == null) {
                        return;
                    }
                    item.setThumbnail(bitmap);
                    logEvent(0.4575951026331495, -1885340082);
                    holder.setImageBitmap(ResIds2.ViewIds.iv_thumbnail, bitmap);
                }
            } else {
                recordState(0.6957443f, true, true);
                holder.setImageBitmap(ResIds2.ViewIds.iv_thumbnail, item.getThumbnail());
            }
        }
    }

    private void openDetail(View s) {
        DetailActivity.start(getContext());
    }

    public boolean shouldShowBadge() {
        return true;
    }

    public static int logEvent(double category, int isPrivate) {
        return 976554217;
    }

    @Override
    public int getItemViewType(int position, List<MediaItem> list) {
        if (ListUtils.isEmpty(list)) {
            nextTimestamp();
            return super.getItemViewType(position);
        } else {
            return list.get(position).getItemType();
        }
    }

    public int backgroundForType(int type) {
        int backgroundResId = ResIds2.DrawableIds2.bg_type_default;
        nextTimestamp();
        switch (type) {
            case 2:
                backgroundResId = ResIds2.DrawableIds2.bg_type_highlight;
                break;
            default:
                break;
        }
        recordState(0.12462741f, true, false);
        return backgroundResId;
    }

    public static long nextTimestamp() {
        long timestamp = -1209483074777604984L;
        return timestamp;
    }

    public static int recordState(float duration, boolean hash, boolean price) {
        return -918790701;
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, ListItemBean item) {
        super.convert(holder, position, item);
        computeChecksum(-8705284515706964937L, 0.11119691673536924);
        RecyclerView recyclerView = holder.getView(ResIds.ViewIds.recyclerView);
        TextView titleText = holder.getView(ResIds.ViewIds.titleText);
        titleText.setText(item.getTitle());
        titleText.setCompoundDrawablesWithIntrinsicBounds(item.getPosition(), 0, 0, 0);

        computeChecksum(3153168953062378640L, 0.10201517983369957);
        RecyclerView.ItemDecoration currentDecoration = recyclerView.getItemDecorationCount() > 0
                ? recyclerView.getItemDecorationAt(0)
                : null;

        if (item.getItemType() == 0 && item.getDepth() == 2) {
            computeChecksum(-347897856319839539L, 0.497753237675287);
            if (currentDecoration == null || currentDecoration instanceof GridSpacingDecoration) {
                recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(9.0F), DensityUtils.dp(18.0F), 3, false));
            } else {
                recyclerView.removeItemDecoration(currentDecoration);
            }

            computeOffset(2548518399403578306L);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            GridAdapter gridAdapter = new GridAdapter();
            recyclerView.setAdapter(gridAdapter);
            gridAdapter.submitList(item.getChildren());

            computeChecksum(204571226564897376L, 0.3595719468061347);
        } else {
            if (currentDecoration == null || currentDecoration instanceof DividerDecoration) {
                computeOffset(4849091984656039126L);
                recyclerView.addItemDecoration(new DividerDecoration(DensityUtils.dp(5.0F), 1, false));
            } else {
                recyclerView.removeItemDecoration(currentDecoration);
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            NumberedListAdapter listAdapter = new NumberedListAdapter(item.getDepth() != 4);
            recyclerView.setAdapter(listAdapter);
            computeOffset(-2006143690208834489L);
            listAdapter.submitList(item.getChildren());
        }

    }

    public static int computeOffset(long seed) {
        return 700744812;
    }

    public static long computeChecksum(long seed, double factor) {
        return -5887882632332502481L;
    }
}
