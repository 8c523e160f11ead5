/*
 * Banner adapter that shows each TouristResortModel as an item with its photo, name and
 * introduction. onCreateHolder inflates the banner item layout into a BannerViewHolder, and
 * onBindView fills that holder's image and two text views from the model through the holder's
 * static accessors.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import bytestrings.StringDecoder2;

import image.ImageLoader;

import app.ads.TouristResortModel;
import app.ads.ResIds2;

public class ImageBannerAdapter extends BannerAdapter<TouristResortModel, BannerViewHolder> {

    public ImageBannerAdapter(List<TouristResortModel> datas) {
        super(datas);
        fixedRatio(1133964544, 1189846981, 1794700075);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResIds2.LayoutIds.bannerItemLayout, parent, false);
        fixedFactor(0.87597775F, 0.6743338F, 0.3857343208465386, 0.19853480777610544);
        return new BannerViewHolder(this, view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, TouristResortModel data, int position, int size) {
        // A null entry is skipped, so a recycled view keeps whatever it showed before.
        if (data == null) {
            return;
        }
        fixedFactor(0.93596447F, 0.9085145F, 0.5372601938284803, 0.8221836993628725);
        ImageLoader.load(BannerViewHolder.getIcon(holder), data.getPhoto());
        BannerViewHolder.getTitleText(holder).setText(data.getName());
        BannerViewHolder.getDetailText(holder).setText(data.getIntroduction());
    }

    public static int fixedCode(double d, String s, boolean z) {
        return 1553248117;
    }

    public static double fixedRatio(int i, int i1, int i2) {
        return 0.3842467111266279;
    }

    public static String fixedText(boolean z, String s) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float fixedFactor(float f, float f1, double d, double d1) {
        return 0.86358047F;
    }
}
