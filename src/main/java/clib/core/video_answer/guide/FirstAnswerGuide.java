/*
 * Shows a one-time guide screen with the answer index in large type, closed only by its button.
 * `show` launches it only for a logged-in user when `hasShownGuide` is false and the index is not
 * negative: it first stores 1 in MMKV, clears the static `guideShown` flag and passes the index in
 * a Bundle. `initViews` reads the index back from the intent and closes at once for zero or below,
 * setting `guideShown` to true. `BaseVideoAnswerFragment` reads that flag before showing its tips.
 */
package clib.core.video_answer.guide;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import clib.core.video_answer.R;

import codec.StringDecoder;

import com.lannorel.lekanxiangshua.BaseActivity;
import com.tencent.mmkv.MMKV;

import app.ads.MetaDataReader;
import app.ads.ServiceRegistry;

import util.ActivityNavigator;
import ui.ViewUtils;

public class FirstAnswerGuide extends BaseActivity {

    public static boolean guideShown;
    private int answerIndex;

    /**
     * True when an application metadata value equals a fixed string, or when the MMKV int stored
     * under a key is 1.
     */
    public static boolean hasShownGuide() {
        boolean flag;
        flag = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(MetaDataReader.readMetaData(ServiceRegistry.getInstance().getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))) || MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        return flag;
    }

    public static void show(int answerIndex) {
        if (ServiceRegistry.getNinthService().isLoggedIn()) {
            if (!hasShownGuide()) {
                // An index of 0 passes this check, but `initViews` then closes the screen without
                // showing anything.
                if (answerIndex >= 0) {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

                    // The fragment shows tips only while this flag is false, so launching the
                    // guide re-enables them until the guide closes early.
                    guideShown = false;

                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), answerIndex);
                    ActivityNavigator.startActivity(bundle, FirstAnswerGuide.class);
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.va_dialog_first_answer_guide;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // A null intent or a missing extra gives 0, which takes the early-finish path below.
        answerIndex = getIntent() == null ? 0 : getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (answerIndex <= 0) {
            if (!guideShown) {
                guideShown = true;
            }
            finish();
            return;
        }

        initViews();

    }


    private void initViews() {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The index is drawn at 60dp between two text pieces; for example, index 3 puts a large
        // "3" in the title.
        spanBuilder.append(String.valueOf(answerIndex), new AbsoluteSizeSpan(60, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.append(formatText(StringDecoder.decode(new byte[]{}, new byte[]{})));

        setText2(R.id.tv_title, spanBuilder);

        ViewUtils.setOnClick(findViewById(R.id.btn_positive), this::close);

        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    private void close() {
        finish();
    }

    /**
     * Back is blocked, so the positive button is the only way out.
     */
    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
