package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.MediaItem;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import util.ListUtils;

public class MediaCardAdapter extends MultiTypeAdapter<MediaItem> {
    public MediaCardAdapter() {
        logEvent(0.9220452327459281, -1268059977);

        addItemType(1, ResIds2.LayoutIds.item_video);
        addItemType(2, ResIds2.LayoutIds.item_folder);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, MediaItem item) {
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
                    DiaryActivity.startForId(getContext(), info.getSourceId());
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
}
