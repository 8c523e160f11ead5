package com.lannorel.lekanxiangshua;

import android.view.View;
import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.widget.ImageView;
import java.util.Locale;
import image.ImageLoader;
import app.ads.TextPair;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

/**
 * Keyword cards with an image: a click searches for the keyword.
 */
public class KeywordImageAdapter extends BaseListAdapter<TextPair, ListViewHolder> {

    public KeywordImageAdapter() {
        super(R.layout.item_keyword_image);
    }

    @Override
    public void convert(@NonNull ListViewHolder holder, int position, TextPair model) {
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
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardItemDetailActivity.launchByKeyword(KeywordImageAdapter.this.getContext(), model.getSecond());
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
}
