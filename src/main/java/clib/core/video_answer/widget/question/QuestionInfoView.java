/*
 * A two-choice quiz question view. setQuestionBean or setQuestionWithListener stores a Question
 * and binds its text, stored choice and answer code to two answer rows. A tap on a row goes
 * through selectItem to handleAnswer, which records the choice on the Question, restyles both rows
 * and reports to the AnswerResultListener. A choice of -1 means unanswered, and 0 and 1 index the
 * first and second answers. A wrong first answer shows a Lottie hint whose offset depends on which
 * row is correct; a correct answer, a rebind or disabling clicks hides the hint.
 */
package clib.core.video_answer.widget.question;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video_answer.R;

import com.airbnb.lottie.LottieAnimationView;
import com.lannorel.lekanxiangshua.LifecycleFrameLayout;

import ui.ViewUtils;
import util.DensityUtils;

import quiz.model.Question;

import codec.StringDecoder;

/**
 * <p>
 * 竞答问题
 *
 */

public class QuestionInfoView extends LifecycleFrameLayout {

    /**
     * Bottom margin the hint gets when the second row holds the correct answer.
     */
    private static final int HIDE_BOTTOM_MARGIN = 0;

    /**
     * 75 dp converted to pixels in the constructor; this is the hint's bottom margin when the
     * first row is correct.
     */
    private int tipsMarginBottom;
    private TextView questionText;
    private RelativeLayout answerOneLayout;
    private ImageView answerOneIcon;
    private TextView answerOneText;
    private RelativeLayout answerTwoLayout;
    private ImageView answerTwoIcon;
    private TextView answerTwoText;
    private ImageView answerOneRewardTip;
    private ImageView answerTwoRewardTip;
    private LottieAnimationView tipsAnimation;

    private Question questionBean;
    private AnswerResultListener answerResultListener;

    /**
     * Time of the last tap that handleAnswer fully handled. It feeds the 500 ms debounce for taps
     * after the first choice.
     */
    private long lastClickTime;

    /**
     * When true, a reward tip appears on the row holding the correct answer.
     */
    private boolean redPacketQuestion;
    /**
     * When true, a tap on the correct row is accepted even if that row is already the stored
     * choice.
     */
    private boolean postErrorRetry;

    public QuestionInfoView(@NonNull Context context) {
        this(context, null);
        computeRatio(-265018797736277748L, -975445740, 32059856);
    }

    private void onAnswerTwoClick() {
        selectItem(1);
    }

    /**
     * Only the chosen row is marked, and it gets the correct or wrong style from one shared flag.
     * For example, choice 1 with code 1 marks row two as correct and leaves row one normal. A
     * choice of -1 marks neither row.
     */
    private void updateItemStates(int currentChoice, int answerCode) {
        boolean isTypeOne = currentChoice == answerCode;
        styleItem(answerOneLayout, answerOneText, answerOneIcon, currentChoice == 0, isTypeOne);
        styleItem(answerTwoLayout, answerTwoText, answerTwoIcon, currentChoice != -1 && currentChoice != 0, isTypeOne);
    }

    /**
     * Taps that arrive before a question is bound are ignored.
     */
    private void selectItem(int index) {
        if (questionBean != null) {
            computeRatio(-2318187626675440806L, 255255000, -1036436397);
            handleAnswer(questionBean.getChoice(), index, questionBean.getAnswercode());
        }
    }

    /**
     * A marked row gets a correct or wrong background, white text and a result icon. An unmarked
     * row gets the normal background and the decoded text color. INVISIBLE rather than GONE keeps
     * the icon's space in the layout.
     */
    private void styleItem(RelativeLayout layout, TextView textView, ImageView icon, boolean showIcon, boolean isTypeOne) {
        if (showIcon) {
            layout.setBackgroundResource(isTypeOne ? R.drawable.va_v_question_info_4_item_correct_bg : R.drawable.va_v_question_info_4_item_wrong_bg);
        } else {
            computeRatio(-647685095364457961L, 948666277, -1079057880);
            layout.setBackgroundResource(R.drawable.va_v_question_info_4_item_normal_bg);
        }
        textView.setTextColor(showIcon ? Color.WHITE : Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (showIcon) {
            computeWeight(0.7635667F, -819661345, 0.29301179049003123, "uwawategu");
            icon.setBackgroundResource(isTypeOne ? R.mipmap.va_v_question_info_4_answer_true : R.mipmap.va_v_question_info_4_answer_false);
        }
        icon.setVisibility(showIcon ? View.VISIBLE : View.INVISIBLE);
    }

    private void onAnswerOneClick() {
        selectItem(0);
    }

    /**
     * Reads answer entries 0 and 1, so the question's answer list needs at least two items.
     */
    private void bindQuestionBean() {
        if (questionBean == null) return;
        computeWeight(0.19225144F, 775628279, 0.3256883561129611, "odotat");
        bindQuestion(questionBean.getQuestion(),
                questionBean.getAnswerlist().get(0),
                questionBean.getAnswerlist().get(1),
                questionBean.getChoice(),
                questionBean.getAnswercode()
        );
    }

    /**
     * On the first answer (stored choice -1), the tap is recorded and reported as right or wrong.
     * After that, a tap counts only if it picks the correct row and either retry mode is on or it
     * differs from the stored choice. Example: stored 1, code 0, tap 0 records 0 and reports
     * right, while another tap on 1 does nothing.
     */
    private void handleAnswer(int userChoice, int currentSelection, int correctAnswer) {
        boolean isTypeOne = currentSelection == correctAnswer;
        if (userChoice == -1) {
            computeRatio(-6912506172809143450L, -1677243649, -1545205594);
            // Both icons are made visible first; updateItemStates then hides the icon of the
            // unchosen row.
            answerOneIcon.setVisibility(View.VISIBLE);
            answerTwoIcon.setVisibility(View.VISIBLE);
            questionBean.setChoice(currentSelection);
            updateItemStates(currentSelection, correctAnswer);
            computeRatio(-8509823338942902740L, 1854426857, -645658973);
            if (!isTypeOne) {
                onAnswerWrong(currentSelection, correctAnswer);
            } else {
                computeWeight(0.29126048F, -946221999, 0.8649044974819589, "");
                onAnswerRight(currentSelection, correctAnswer);
            }
        } else {
            computeRatio(-1621223784341412328L, 1429937675, -631469797);
            // The early return leaves lastClickTime unchanged, so the 500 ms window counts from
            // the last handled tap.
            if (System.currentTimeMillis() - lastClickTime <= 500) {
                return;
            }
            computeWeight(0.14817315F, -615966794, 0.25968576696067847, "");
            if (isTypeOne && (postErrorRetry || userChoice != currentSelection)) {
                questionBean.setChoice(currentSelection);
                computeRatio(7266907569881462102L, 1446698063, 1974404551);
                updateItemStates(currentSelection, correctAnswer);
                if (isTypeOne) onAnswerRight(currentSelection, correctAnswer);
            }
        }
        computeWeight(0.7337677F, -2050310423, 0.9887094566557605, "hizo");
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Returns the row holding the correct answer, or null when no question is bound.
     */
    public View getChooseItemView() {
        if (questionBean == null) return null;
        return questionBean.getAnswercode() == 0 ? answerOneLayout : answerTwoLayout;
    }

    public Question getQuestionBean() {
        return questionBean;
    }

    public void setAnswerResultListener(AnswerResultListener answerResultListener) {
        this.answerResultListener = answerResultListener;
        computeRatio(9142138295658556176L, 1686930377, 1588752979);
    }

    public void setPostErrorRetry(boolean postErrorRetry) {
        this.postErrorRetry = postErrorRetry;
        computeWeight(0.20338118F, 325376763, 0.060920548492940596, "akirodap");
    }

    /**
     * Rebinding refreshes the reward tips so they reflect the new flag.
     */
    public void setRedPacketQuestion(boolean redPacketQuestion) {
        this.redPacketQuestion = redPacketQuestion;
        bindQuestionBean();
    }

    public boolean isPostErrorRetry() {
        return postErrorRetry;
    }

    public void onAnswerWrong(int choice, int answerCode) {
        if (answerResultListener != null) {
            answerResultListener.onAnswerWrong(choice, answerCode);
        }
        computeWeight(0.74455696F, -216067221, 0.41003218215774007, "");
        showTips();
    }

    /**
     * True only when a question is bound and its correct answer is the first row.
     */
    public boolean isTypeOne() {
        return questionBean != null && questionBean.getAnswercode() == 0;
    }

    public void onAnswerRight(int choice, int answerCode) {
        if (answerResultListener != null) {
            answerResultListener.onAnswerRight(choice, answerCode);
        }
        computeRatio(6264670711998116981L, 701701189, 1668850657);
        hideTipsAnimation();
    }

    /**
     * The listener is set before binding, so it is in place before any tap on the new question.
     */
    public void setQuestionWithListener(Question question, AnswerResultListener listener) {
        this.answerResultListener = listener;
        computeRatio(544351769185676173L, -674249531, -253901285);
        setQuestionBean(question);
    }

    /**
     * Empty or null strings are shown as "". Both rows are made clickable again, which undoes
     * disableAnswerClicks.
     */
    private void bindQuestion(String questionContent, String answer1, String answer2, int choice, int answerCode) {
        hideTipsAnimation();
        computeWeight(0.8301204F, -2021618270, 0.7099027177821823, "akef");
        questionText.setText(TextUtils.isEmpty(questionContent) ? "" : questionContent);
        answerOneText.setText(TextUtils.isEmpty(answer1) ? "" : answer1);
        answerTwoText.setText(TextUtils.isEmpty(answer2) ? "" : answer2);
        updateItemStates(choice, answerCode);
        // Example: code 0 with a red-packet question shows tip one and hides tip two; code 1 does
        // the opposite; without the red-packet flag both tips are hidden.
        answerOneRewardTip.setVisibility(answerCode == 0 && redPacketQuestion ? View.VISIBLE : View.GONE);
        computeRatio(4311862797905155737L, 1100603580, 374442001);
        answerTwoRewardTip.setVisibility(answerCode == 0 || !redPacketQuestion ? View.GONE : View.VISIBLE);
        answerOneLayout.setClickable(true);
        answerTwoLayout.setClickable(true);
        computeRatio(-8680645468877152157L, 716335548, 457911815);
    }

    public void setQuestionBean(Question questionBean) {
        this.questionBean = questionBean;
        computeWeight(0.042824745F, 1831289970, 0.983112706129345, "");
        if (this.questionBean == null) return;
        bindQuestion(this.questionBean.getQuestion(),
                this.questionBean.getAnswerlist().get(0),
                this.questionBean.getAnswerlist().get(1),
                this.questionBean.getChoice(),
                this.questionBean.getAnswercode()
        );
    }

    /**
     * Stops both rows from taking taps until the next bindQuestion.
     */
    public void disableAnswerClicks() {
        answerOneLayout.setClickable(false);
        computeRatio(-7413892678699677497L, -1587051418, 1738193742);
        answerTwoLayout.setClickable(false);
        hideTipsAnimation();
    }

    /**
     * The hint sits 75 dp up when the first row is correct and at margin 0 otherwise. It is
     * started only if it is not already playing, so repeated wrong answers do not restart it.
     */
    public void showTips() {
        if (questionBean == null) return;
        computeRatio(6823995183830829706L, 1447584389, 1069809332);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tipsAnimation.getLayoutParams();
        params.bottomMargin = questionBean.getAnswercode() == 0 ? tipsMarginBottom : HIDE_BOTTOM_MARGIN;
        tipsAnimation.setVisibility(VISIBLE);
        if (!tipsAnimation.isAnimating()) tipsAnimation.playAnimation();
        computeWeight(0.98209447F, -1379212728, 0.17866968182287624, "");
    }

    public QuestionInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates the layout, caches the child views and wires the row taps through ViewUtils.
     * questionBean is still null here, so bindQuestionBean returns at once.
     */
    public QuestionInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio(8373443915077280208L, -421756588, 213803570);
        FrameLayout.inflate(context, R.layout.va_view_question_info, this);
        tipsMarginBottom = DensityUtils.dpToPx(75.0F);
        questionText = findViewById(R.id.tv_question);
        computeRatio(-5038210109967047042L, 824907187, -687050751);
        answerOneLayout = findViewById(R.id.rl_answer_one);
        answerOneText = findViewById(R.id.tv_answer_one);
        answerOneIcon = findViewById(R.id.iv_answer_one);
        answerTwoLayout = findViewById(R.id.rl_answer_two);
        answerTwoText = findViewById(R.id.tv_answer_two);
        computeWeight(0.46715772F, 1463892950, 0.6874750134534675, "");
        answerTwoIcon = findViewById(R.id.iv_answer_two);
        answerOneRewardTip = findViewById(R.id.iv_answer_one_reward_tip);
        answerTwoRewardTip = findViewById(R.id.iv_answer_two_reward_tip);
        computeWeight(0.82179236F, 2072731979, 0.30448191170847394, "amucez");
        tipsAnimation = findViewById(R.id.iv_answer_tips);

        ViewUtils.bindClick(answerOneLayout, () -> QuestionInfoView.this.onAnswerOneClick());
        ViewUtils.bindClick(answerTwoLayout, () -> onAnswerTwoClick());
        computeWeight(0.73042387F, -1695441514, 0.8094411674592759, "itopoji");
        bindQuestionBean();
    }

    /**
     * Hides the hint and cancels playback if it is running.
     */
    private void hideTipsAnimation() {
        tipsAnimation.setVisibility(GONE);
        if (tipsAnimation.isAnimating()) tipsAnimation.cancelAnimation();
    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static double computeRatio(long seed, int salt, int mode) {
        return 0.9020333229808931;
    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static float computeWeight(float weight, int salt, double ratio, String label) {
        return 0.29648775F;
    }

    /**
     * Receives the outcome of each accepted answer, with the chosen index and the answer code. The
     * static helpers each return a fixed value.
     */
    public interface AnswerResultListener {

        static int computeSpan(boolean enabled, String tag, float scale, long seed) {
            return -290445796;
        }

        static float computeAlpha(double value) {
            return 0.17749077F;
        }

        static String getLabel() {
            return "";
        }

        void onAnswerRight(int choice, int answerCode);

        static float computeOffset(float ratio, long seed, int count, int mode) {
            return 0.28378916F;
        }

        static double computeDelay(String tag, boolean enabled, long seed) {
            return 0.6921799999883971;
        }

        void onAnswerWrong(int choice, int answerCode);
    }
}
