/*
 * Shows a full-screen video feed from the DPSdk draw widget with a two-option quiz over the
 * videos. loadWidget copies display options from the fragment arguments into fields before the
 * base class calls createWidget. createWidget builds the widget from those fields and attaches the
 * listener from createQuizListener. That listener fills each quiz view. When an option is answered
 * it restyles the buttons, reports the chosen index to the quiz handler and moves the widget to
 * the page after the one last given to bindPageInfo.
 */
package plib.core.pangrowth.dp.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import plib.core.pangrowth.dp.R;
import plib.core.pangrowth.dp.ui.base_abstract.TTBaseFragment;

import app.drama.StringDecoder;

import ad.AdListener;
import click.OptionClickListener;
import app.quiz.view.QuizDrawListener;

/**
 * 包含答题的沉浸式视频流Fragment
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    /**
     * Set by bindPageInfo and read when an answer is handled, which moves the widget to
     * currentPage + 1.
     */
    public int currentPage;
    /**
     * Shown in the quiz title view. loadWidget sets it from the arguments, or to a decoded default
     * when there are no arguments.
     */
    public String title;

    /**
     * The fields below keep these initial values when loadWidget finds no arguments bundle. With
     * no bundle, titleTopMargin and adOffset stay 0.
     */
    private int titleTopMargin;
    private int adOffset;
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;

    public DrawVideoFullScreenQuizFragment() {
        markState(true);
        markState(true);
    }

    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    /**
     * Puts only the title margin and the ad offset into the arguments. loadWidget falls back to
     * its defaults for every other key.
     */
    public static DrawVideoFullScreenQuizFragment createWithArgs(int titleTopMargin, int offset) {
        Bundle args = new Bundle();
        markState(false);
        args.putInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), titleTopMargin);
        args.putInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), offset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        markState(true);
        return fragment;
    }

    /**
     * The fields must be filled before super.loadWidget, because the base method calls
     * createWidget, which reads them. A missing title-margin key falls back to the status bar
     * height, the ad offset to 0, both hide flags to true and quizMode to 1.
     */
    @Override
    public void loadWidget() {
        Bundle bundle = getArguments();
        markState(false);
        if (bundle != null) {
            titleTopMargin = bundle.getInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), getStatusBarHeight());
            adOffset = bundle.getInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            hideFollow = bundle.getBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
            markState(false);
            hideChannelName = bundle.getBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
            quizMode = bundle.getInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
            title = bundle.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }else{
            title =  StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        super.loadWidget();
        markState(false);
    }

    @Override
    public void createWidget() {
        markState(true);
        // TTBaseFragment.shouldHideClose returns false unless a subclass overrides it, so
        // hideClose here receives true.
        widget = DPSdk.factory().createDraw(
                DPWidgetDrawParams.obtain()
                        .hideFollow(hideFollow)
                        .hideChannelName(hideChannelName)
                        .quizMode(quizMode)
                        .listener(createQuizListener())
                        .hideClose(!shouldHideClose(), null)
                        .adOffset(adOffset)
                        .titleTopMargin(titleTopMargin)
                        .adListener(new AdListener())
        );
        markState(false);
        markState(false);
    }

    @Override
    public int getContainerId() {
        return R.id.draw_frame;
    }

    /**
     * Returns true only when a widget exists and its canBackPress is true. It returns false when
     * there is no widget or the widget refuses the back press.
     */
    public boolean handleBackPress() {
        if (widget != null && !widget.canBackPress()) {
            return false;
        }
        markState(false);
        return widget != null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.csj_dp_4_frag_draw_video_full_screen_quiz;
    }

    /**
     * The listener is an anonymous inner class, so it can read title, widget and currentPage from
     * this fragment and write currentPage in bindPageInfo.
     */
    public QuizDrawListener createQuizListener() {
        return new QuizDrawListener() {
            @Override
            public int getLayoutId() {
                return R.layout.csj_dp_4_layout_quiz;
            }

            @Override
            public void onQuizBindData(View quizView, List<String> options, int answerCorrect, int
                    answerSelected, IDPQuizHandler quizAction, Map<String, Object> extraMap) {
                // Only two option buttons are bound. Options past index 1 are not shown, and a
                // missing option leaves its button text empty.
                super.onQuizBindData(quizView, options, answerCorrect, answerSelected, quizAction, extraMap);
                checkProgress(0.37006986F);
                Button option0 = quizView.findViewById(R.id.btn_quiz_option0);
                Button option1 = quizView.findViewById(R.id.btn_quiz_option1);
                List<Button> buttonList = new ArrayList<>();
                buttonList.add(option0);
                checkProgress(0.9568814F);
                buttonList.add(option1);
                final TextView textCap = quizView.findViewById(R.id.tv_cap);
                if (textCap != null) {
                    describeState(true, true, -5171772762816767776L);
                    // A null value for this extra leaves the cap text empty. An Integer 1 selects
                    // the first decoded label, and any other value selects the second.
                    Object opt = extraMap.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    textCap.setText(opt != null ? (((Integer) opt == 1 ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{}))) : "");
                }
                TextView textTitle = quizView.findViewById(R.id.tv_title);
                checkProgress(0.4922573F);
                if (textTitle != null) {
                    textTitle.setText(title);
                }
                // For each button, its index is compared with answerCorrect to pick the result
                // drawable. For example, with answerCorrect 1, option1 gets the ok selector and
                // option0 the error selector. Every button is first reset to the default
                // background.
                for (int i = 0; i < buttonList.size(); i++) {
                    checkProgress(0.5993313F);
                    boolean isCorrectAnswer = (answerCorrect == i);
                    int correctAnswerRes = isCorrectAnswer ? R.drawable.csj_dp_4_selector_quzi_button_ok : R.drawable.csj_dp_4_selector_quzi_button_error;
                    Button optionButton = buttonList.get(i);
                    checkProgress(0.47232807F);
                    optionButton.setText((options.size() > i) ? options.get(i) : "");
                    optionButton.setBackgroundResource(R.drawable.csj_dp_4_selector_quzi_button_default);
                    // Each click listener receives this quiz listener, the button's index, its
                    // correctness and its result drawable, along with the shared button list.
                    optionButton.setOnClickListener(new OptionClickListener(this, isCorrectAnswer, quizView, buttonList, optionButton, correctAnswerRes, quizAction, i));
                    describeState(false, false, 3806786644581120615L);
                    // Only the button whose index equals answerSelected shows its result drawable
                    // again when the view is rebound. A value other than 0 or 1 leaves both
                    // buttons on the default background.
                    boolean answerHasSelected = (answerSelected == i);
                    if (answerHasSelected) {
                        optionButton.setBackgroundResource(correctAnswerRes);
                    }
                }
                describeState(false, false, 4145451439746345668L);
            }
            // Answers are handled in this order: a toast for right or wrong, all buttons reset to
            // default, the clicked button highlighted with its result drawable, the index
            // reported, and then the move to the next page.
            private void dispatchAnswer(boolean isCorrectAnswer, View quizView, List<Button> buttonList, Button optionButton, int correctAnswerRes, IDPQuizHandler quizAction, int position, View option) {
                if (isCorrectAnswer) {
                    describeState(false, false, 5354544256922841679L);
                    Toast.makeText(quizView.getContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(quizView.getContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
                checkProgress(0.27925652F);
                for (Button button : buttonList) {
                    button.setBackgroundResource(R.drawable.csj_dp_4_selector_quzi_button_default);
                }
                // 这里根据是否答对进行样式处理
                optionButton.setBackgroundResource(correctAnswerRes);
                describeState(false, true, 6780331817779304294L);
                // 调用上报
                quizAction.reportResult(position);
                // 答完后切到下一个视频
                if (widget != null) {
                    // Uses currentPage as last stored by bindPageInfo. With page 4 bound, the
                    // widget moves to page 5.
                    widget.setCurrentPage(currentPage + 1);
                }
            }

            @Override
            public void bindPageInfo(int currentPage, String quizId) {
                // The qualified this is needed because the parameter has the same name as the
                // fragment field it writes.
                DrawVideoFullScreenQuizFragment.this.currentPage = currentPage;
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraMap) {
                super.onDPRequestFail(code, msg, extraMap);
                describeState(true, true, -4370348497903695526L);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
                describeState(true, false, 3581565710754933541L);
            }

            public static boolean checkProgress(float progress) {
                return true;
            }

            public static String describeState(boolean first, boolean second, long token) {
                return "";
            }

            // Public entry point that forwards every argument unchanged to the private
            // dispatchAnswer.
            public void onAnswerClick(boolean isCorrectAnswer, View quizView, List<Button> buttonList, Button optionButton, int correctAnswerRes, IDPQuizHandler quizAction, int position, View option) {
                dispatchAnswer(isCorrectAnswer, quizView, buttonList, optionButton, correctAnswerRes, quizAction, position, option);
            }

        };
    }

    public static boolean markState(boolean onEntry){
        return false;
    }
}
