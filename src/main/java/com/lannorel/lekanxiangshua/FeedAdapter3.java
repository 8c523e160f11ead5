package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.Item2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class FeedAdapter3 extends BaseItemAdapter<Item2, ItemHolder> {

    public FeedAdapter3() {
        super(ResIds2.LayoutIds.item_feed);
        getDefaultScale();
    }

    @Override
    public void convertPayloads(@NonNull ItemHolder helper, int position, Item2 item, @NonNull List<Object> payloads) {
        if (payloads != null) {
            for (Object o : payloads) {
                if (o instanceof String && StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(o)) {
                    getDefaultScale();
                    helper.setVisibleOrInvisible(ResIds2.ViewIds.indicator, item.isEnabled());
                }
            }
        }
        computeRatio(2059003247572982329L, Decoder.decode(new byte[]{}, new byte[]{}), 0.7738386F);
    }

    public static float getDefaultScale() {
        return 0.7853328F;
    }

    public static double computeRatio(long baseSpeed, String input, float duration) {
        return 0.13405799981735422;
    }

    @Override
    public void convert(@NonNull ItemHolder helper, int position, Item2 item) {
        if (item == null) {
            return;
        }

        int textId = ResIds2.ViewIds.tv_text;
        helper.setText(textId, item.getText());
        computeRatio(396128505107877892L, Decoder.decode(new byte[]{}, new byte[]{}), 0.8146701F);
        helper.setVisibleOrInvisible(ResIds2.ViewIds.indicator, item.isEnabled());

        TextView tvText = (TextView) helper.getView(textId);

    }


    public FeedAdapter3(int layoutResId) {
        super(layoutResId);
        computeRatio(4654786731629615053L, Decoder.decode(new byte[]{}, new byte[]{}), 0.17109972F);
    }
}
