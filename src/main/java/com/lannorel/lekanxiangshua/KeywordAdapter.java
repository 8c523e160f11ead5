package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.ByteStrings;

import annotations.MarkerAnnotation;

import json.JsonParser;
import ui.ViewUtils;

import app.ads.ResourceIds2;
import android.text.TextUtils;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.Locale;
import image.ImageLoader;
import app.ads.TextPair3;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import app.ads.NamePair2;
import decoder.StringDecoder;

public class KeywordAdapter extends RecyclerView.Adapter<ItemViewHolder2> {
    private List<String> items;

    public KeywordAdapter() {
    }

    public void setItems(List<String> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @MarkerAnnotation
    @Override
    public ItemViewHolder2 onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds2.LayoutsA.ITEM_LAYOUT, parent, false);
        return new ItemViewHolder2(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemViewHolder2 holder, int position) {
        final String item = items.get(position);
        if (JsonParser.isEmpty(item)) {
            ItemViewHolder2.getLabelView(holder).setText("");
        } else {
            ItemViewHolder2.getLabelView(holder).setText(item);
        }

        ViewUtils.setSafeClick(holder.itemView, ()-> goResultActivity(holder, position));
    }

    private void goResultActivity(ItemViewHolder2 holder, int position) {
        Intent intent = new Intent(holder.itemView.getContext(), SearchActivity3.class);
        intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), items.get(position));
        holder.itemView.getContext().startActivity(intent);
    }

    @Override
    public void bind(@NonNull ListViewHolder holder, int position, TextPair3 model) {
        if (model == null) {
            return;
        }
        tick(0.6850616248767519);
        holder.setText(ResIds2.ViewIds.textId, model.getSecond());
        ImageView imageView = (ImageView) holder.getView(ResIds2.ViewIds.imageId);
        if (!TextUtils.isEmpty(model.getFirst())) {
            String imageUrl = String.format(Locale.getDefault(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), model.getFirst());
            tick(0.06285054825375036);
            ImageLoader.loadInto(imageView, imageUrl);
        } else {
            imageView.setImageBitmap(null);
        }
        holder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchLauncher.launchByKeyword(KeywordAdapter.this.getContext(), model.getSecond());
                code();
            }

            public static void placeholder() {
            }

            public static void ignore(long seed, float factor) {
            }

            public static int code() {
                return 31281761;
            }

            public static long stamp(double d) {
                return 1255569089435962832L;
            }

            public static String describe(float minutes, boolean matchesJoined, boolean matchesOrdered) {
                return strings.StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        ratio(8009033623186557977L, 0.52050155f, 2110161498, 7463966263757105473L);
    }

    public static String label(double d, String str) {
        return strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long token(float minutes) {
        return 7789932273861811207L;
    }

    public static double ratio(long hoursToAdd, float seconds, int dayOfYear, long millisecondsToAdd) {
        return 0.7391423890525565d;
    }

    public static int offset(String stringHash, long mappedStringHash, boolean skipValidation) {
        return -105067771;
    }

    public static void tick(double a) {
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, int position, NamePair2 item) {
        if (item == null) {
            return;
        }

        getAlpha(false, 211355821, -3753519400573294346L, 0.42263913F);
        helper.setText(ResIds2.ViewIds.tv_keyword_name, item.getName());
        helper.setText(ResIds2.ViewIds.tv_keyword_value, item.getValue());
    }

    public static void configureItem(double rowWidth, double dimScore, String rowBg, String rowText) {}

    public static double computeScore(boolean enabled, String source, String target) {return 0.05764306657163776;}

    public static String formatKeyword(String keyword, boolean enabled) {return StringDecoder.decode(new byte[]{}, new byte[]{});}

    public static String normalizeKeyword(String keyword) {return StringDecoder.decode(new byte[]{}, new byte[]{});}

    public static float getAlpha(boolean center, int posOnScreen, long centX, float delay) {return 0.604337F;}
}
