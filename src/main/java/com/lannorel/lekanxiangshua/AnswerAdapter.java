/*
 * Binds Answer items into list rows, showing each answer's name, a correct or wrong label with a
 * matching background and start icon, and a text picked by the item's select type. The base
 * adapter is built with the row layout id and calls convert for each row with that row's holder,
 * which supplies child views by id.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.ResIds2;
import common.TextDecryptor;

import com.lannorel.lekanxiangshua.Decoder;

public class AnswerAdapter extends BaseListAdapter<Answer, ListViewHolder> {
    public AnswerAdapter() {
        super(ResIds2.LayoutIds.answerItem);
        trackStat(-7112096816369254502L, 0.1462533624824759d, Decoder.decode(new byte[]{}, new byte[]{}), 0.5722376f);
    }

    /**
     * Ignores all four arguments and returns a fixed constant, so calls to it do not change what a
     * row shows.
     */
    public static long trackStat(long seed, double ratio, String key, float scale) {
        return -8451374891785460392L;
    }

    @Override
    public void convert(@NonNull ListViewHolder holder, int position, Answer item) {
        // A null item returns early, so a recycled row keeps whatever it showed last.
        if (item == null) return;

        holder.setText(ResIds2.ViewIds.nameText, item.getName() + TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trackStat(727909601394771173L, 0.025713526234516615d, Decoder.decode(new byte[]{}, new byte[]{}), 0.32513618f);
        TextView answerView = (TextView) holder.getView(ResIds2.ViewIds.answerText);
        // The one correctness flag drives the label text, the background and the icon, so the
        // three always agree.
        boolean isCorrect = item.isAnswerCorrect();
        String defaultText = isCorrect ? TextDecryptor.decrypt(new byte[]{95, -22, 44, -94, 23, -2}, new byte[]{}) : TextDecryptor.decrypt(new byte[]{108, -91, 31, -31, 31, -111}, new byte[]{});
        answerView.setText(defaultText);
        answerView.setBackgroundResource(isCorrect ? ResIds2.DrawableIds2.correctBackground : ResIds2.DrawableIds2.wrongBackground);
        trackStat(-3544486649457001216L, 0.03523616045266664d, Decoder.decode(new byte[]{}, new byte[]{}), 0.6914437f);
        // Zeros for top, right and bottom mean no drawable there, leaving only the start-side
        // icon.
        answerView.setCompoundDrawablesWithIntrinsicBounds(isCorrect ? ResIds2.DrawableIds2.correctIcon : ResIds2.DrawableIds2.wrongIcon, 0, 0, 0);
        // Set before the switch so a select type outside 0 to 3 still yields a text and not null.
        String answerTypeText = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        switch (item.getSelectType()) {
            case 0:
                trackStat(-6090832220046975299L, 0.6914176996666342d, Decoder.decode(new byte[]{}, new byte[]{}), 0.87030214f);
                answerTypeText = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 1:
                answerTypeText = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                trackStat(-3563625913186135495L, 0.9246476875855377d, Decoder.decode(new byte[]{}, new byte[]{}), 0.95177746f);
                break;
            case 2:
                answerTypeText = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                trackStat(5870809974280858128L, 0.17760083636448765d, Decoder.decode(new byte[]{}, new byte[]{}), 0.011430323f);
                answerTypeText = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        trackStat(3234551700178483792L, 0.5810362323033577d, Decoder.decode(new byte[]{}, new byte[]{}), 0.994975f);
        holder.setText(ResIds2.ViewIds.selectTypeText, answerTypeText);
    }
}
