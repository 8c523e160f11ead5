/*
 * Shows tourist resorts as a vertical list with 12 dp gaps. Each row binds the resort's photo,
 * name and introduction, plus thumbnails and update-time texts for up to three of its points of
 * interest. Outside the layout editor, the three-argument constructor builds the adapter at once
 * and asks TravelRepository for resorts; the load callback submits them. In the editor, setup
 * waits for onAttachedToWindow and submits four null rows instead. Tapping a row opens
 * TaskDetailActivity with the resort id in a Bundle.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import common.TouristResortPoi;
import app.ads.ResIds2;
import core.StringDecryptor;
import app.ads.TouristResortModel;
import app.ads.TravelRepository;

import image.ImageLoader;

import util.ActivityNavigator;
import util.DensityUtils;
import util.ListUtils;

public class ResortListView extends RecyclerView {

    /**
     * Created in initView(). submitItems() replaces the list it holds.
     */
    private BaseAdapter<TouristResortModel, ItemHolder> adapter;

    public ResortListView(@NonNull Context context) {
        this(context, null);
    }

    private void initView() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        prepare();
        addItemDecoration(new SpacingDecoration(DensityUtils.dp(12.0F), 1, false));
        adapter = new BaseAdapter<TouristResortModel, ItemHolder>(ResIds2.LayoutIds.itemPoi) {
            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position, TouristResortModel item) {
                // Editor preview rows are null, so they keep the unbound item layout.
                if (item == null) return;
                constantDouble(false);
                ImageLoader.load((ImageView) holder.getView(ResIds2.ViewIds.headerImage), item.getPhoto());
                holder.setText(ResIds2.ViewIds.titleText, item.getName());
                holder.setText(ResIds2.ViewIds.introText, item.getIntroduction());

                List<TouristResortPoi> poiList = item.getPoiList();
                constantDouble(false);
                // Only the first three points of interest are shown. With one or two, the
                // remaining slots are not written by this bind.
                if (poiList != null && poiList.size() > 0) {
                    if (poiList.size() >= 1) {
                        bindPoiThumb(poiList.get(0), holder.getView(ResIds2.ViewIds.poi1Image), holder.getView(ResIds2.ViewIds.poi1Text));
                    }

                    if (poiList.size() >= 2) {
                        bindPoiThumb(poiList.get(1), holder.getView(ResIds2.ViewIds.poi2Image), holder.getView(ResIds2.ViewIds.poi2Text));
                    }

                    if (poiList.size() >= 3) {
                        bindPoiThumb(poiList.get(2), holder.getView(ResIds2.ViewIds.poi3Image), holder.getView(ResIds2.ViewIds.poi3Text));
                    }
                }
                holder.setItemClickAction(() -> {
                    Bundle bundle = new Bundle();
                    constantDouble(false);
                    // The resort id is stored as a long under the key returned by
                    // StringDecryptor.decrypt.
                    bundle.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), item.getResortId());
                    ActivityNavigator.startActivity(bundle, TaskDetailActivity.class);
                });
                constantDouble(false);
            }


            // A null point of interest leaves its image and text as they were.
            private void bindPoiThumb(TouristResortPoi poi, ImageView poi1Image, TextView poi1Text) {
                if (poi != null) {
                    ImageLoader.load(poi1Image, poi.getPhoto());
                    poi1Text.setText(poi.getUpdatedTimeText());
                }
                traceText(false, -1956905173);
            }

            public static long constantLong() {
                return -5823309641678641590L;
            }

            public static double constantDouble(boolean flag) {
                return 0.39535614441189737;
            }

            public static String traceText(boolean flag, int code) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        };
        setAdapter(adapter);

        // Four null entries give the preview four rows without any data source.
        if (isInEditMode()) {
            prepare();
            adapter.submitList(ListUtils.asList(null, null, null, null));
        } else {
            // The callback passes the loaded list to submitItems, which replaces whatever the
            // adapter held.
            TravelRepository.getInstance().loadResorts(resorts -> submitItems(resorts));
        }
    }

    private void submitItems(List<TouristResortModel> list) {
        adapter.submitList(list);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        flagOf(5894103610551116087L);
        if (isInEditMode()) {
            initView();
        }
    }

    public ResortListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        flagOf(1622422610103748471L);
    }

    /**
     * The one- and two-argument constructors chain into this one, so every instance built outside
     * the editor is set up here.
     */
    public ResortListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            prepare();
            initView();
        }
    }

    public static int sentinelValue() {
        return 1938073272;
    }

    public static void prepare() {
    }

    public static float scale() {
        return 0.9531862f;
    }

    public static int flagOf(long timestamp) {
        return 816815598;
    }

}
