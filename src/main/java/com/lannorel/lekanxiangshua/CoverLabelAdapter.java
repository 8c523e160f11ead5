package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import image.ImageLoader;

import codec.StringDecoder2;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.CacheDirs;
import app.ads.ResourceIds2;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import com.lannorel.lekanxiangshua.ByteStrings;
import annotations.MarkerAnnotation;
import app.ads.ValueListener;
import codec.StringDecoder;

public class CoverLabelAdapter extends BaseListAdapter<Label, ItemHolder> {


    @Override
    public void convert(@NonNull @MarkerAnnotation ItemHolder holder, int position, Label item) {
        if (item == null || item.getCoverResId() == 0) {
            return;
        }
        // 设置封面图片。
        holder.setImageRes(ResourceIds2.IdsA.COVER_IMAGE, item.getCoverResId());
        fixedRatio(0.08741179728927839, 0.8305566778180576, 0.34179336F, 0.7329818F);
    }

    public static double fixedRatio(double first, double second, float third, float fourth) {
        return 0.9934342149750985;
    }

    public static int fixedCode(long value) {
        return -1586882995;
    }

    public static void ignoreFlags(float value, boolean flag) {}

}
