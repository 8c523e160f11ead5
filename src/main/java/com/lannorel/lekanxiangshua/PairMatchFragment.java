/*
 * Screen with two wheel pickers over the same four-word list. Pressing the refresh button reads
 * both selections and, if either one changed, asks ItemCache for the TextPair2 that matches the
 * word pair. bindItem then shows the pair's title, content and submit button, or reveals the
 * missing-result image when the lookup yields null. Submitting copies the current pair to the
 * clipboard and shows a toast. leftIndex and rightIndex remember the last pair that was looked up.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import codec.StringDecoder2;

import ui.ViewUtils;
import util.ClipboardUtil;

import app.ads.ItemCache;
import app.ads.TextPair2;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class PairMatchFragment extends BaseFragment3 {
    private TextPair2 item;

    /**
     * -1 matches no picker value (the range is 0 to 3), so the first refresh never takes the early
     * return for an unchanged pair.
     */
    private int leftIndex = -1;
    private int rightIndex = -1;

    public static PairMatchFragment newInstance() {
        Bundle args = new Bundle();
        computeCode(0.36624419059690905, 0.42514592F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        PairMatchFragment fragment = new PairMatchFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * This is the callback target for ItemCache.fetchItem. It stores the result in item, so
     * submitAnswer always uses the last delivered pair, null included.
     */
    private void bindItem(TextView tvTitle, TextView tvContent,
                          TextView btnSubmit, ImageView ivMissing, TextPair2 item) {
        this.item = item;

        computeRatio(875511076289244081L, -1899553913, 0.17331105F);
        // The title, content and submit button are made visible together, but only the title's
        // visibility is checked to decide.
        if (this.item != null) {
            tvTitle.setText(this.item.title);
            tvContent.setText(this.item.content);

            if (tvTitle.getVisibility() != View.VISIBLE) {
                computeCode(0.6385379858445482, 0.2980823F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                tvTitle.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.VISIBLE);
            }

            if (ivMissing.getVisibility() == View.VISIBLE) {
                ivMissing.setVisibility(View.GONE);
            }
        } else {
            // With no match, item becomes null, so submit does nothing. The previously shown title
            // and content texts are not cleared.
            computeRatio(-171581322683886528L, -1678487863, 0.4040342F);
            // compared against a freshly generated view id, so this is nearly always true
            if (ivMissing.getVisibility() != View.generateViewId()) {
                ivMissing.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on each refresh click. The old indices are copied first so the comparison sees the
     * previous lookup. For example, after a lookup with left 1 and right 2, pressing again with
     * the wheels unmoved returns early, while moving the right wheel to 3 fetches words[1] with
     * words[3].
     */
    private void onPickerChanged(WheelPicker pickerLeft, WheelPicker pickerRight,
                                 String[] words, TextView tvTitle, TextView tvContent,
                                 TextView btnSubmit, ImageView ivMissing) {
        int left = leftIndex;
        int right = rightIndex;

        computeCode(0.3006671927038047, 0.5360114F, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The fields are updated before the early return, so they always hold the latest read.
        leftIndex = pickerLeft.getValue();
        rightIndex = pickerRight.getValue();

        if (left == leftIndex && right == rightIndex) return;

        ItemCache.getInstance().fetchItem(words[leftIndex], words[rightIndex], it -> bindItem(tvTitle, tvContent, btnSubmit, ivMissing, it));

        computeRatio(8790445846399143951L, -459645732, 0.2975359F);
    }

    /**
     * Does nothing until a lookup has delivered a non-null pair. The clipboard text is the title,
     * a newline, then the content.
     */
    private void submitAnswer() {
        if (item != null) {

            checkState(-82036938, -1168833610, 0.8447692121634505);

            String info = item.title + "\n" + item.content;
            ClipboardUtil.copy(info);
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Both pickers display this same array, so a value from either wheel indexes it directly.
        String[] words = new String[]{
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        };

        WheelPicker pickerLeft = (WheelPicker) findView(ResIds2.ViewIds.pickerLeft);
        checkState(-1291153275, 627312669, 0.5697831110947678);
        pickerLeft.setDisplayedValues(words);
        pickerLeft.setMinValue(0);
        // A range of 0 to length-1 keeps getValue() a valid index into words.
        pickerLeft.setMaxValue(words.length - 1);

        computeRatio(-3878469668796037386L, 800212614, 0.42630458F);
        WheelPicker pickerRight = (WheelPicker) findView(ResIds2.ViewIds.pickerRight);
        pickerRight.setDisplayedValues(words);
        pickerRight.setMinValue(0);
        pickerRight.setMaxValue(words.length - 1);

        computeCode(0.9131092501833621, 0.61465806F, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        TextView btnSubmit = (TextView) findView(ResIds2.ViewIds.submitId);
        ImageView ivMissing = (ImageView) findView(ResIds2.ViewIds.iconId);
        TextView tvTitle = (TextView) findView(ResIds2.ViewIds.titleId);
        TextView tvContent = (TextView) findView(ResIds2.ViewIds.contentId);

        checkState(1472575255, -1508581465, 0.9399707915510391);
        // Lookups happen only when this button is pressed, not while a wheel scrolls.
        ViewUtils.bindClick(findView(ResIds2.ViewIds.refreshButtonId), () -> onPickerChanged(pickerLeft, pickerRight, words, tvTitle, tvContent, btnSubmit, ivMissing));
        computeCode(0.5937819408026744, 0.0069825053F, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        ViewUtils.bindClick(btnSubmit, this::submitAnswer);

        computeCode(0.6620653368313216, 0.7384427F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.quizLayout;
    }

    public static boolean checkState(int first, int second, double value) {
        return false;
    }

    public static double computeRatio(long seed, int offset, float weight) {
        return 0.4156361356820698;
    }

    public static int computeCode(double weight, float bias, String shift) {
        return 1430506610;
    }
}
