/*
 * Runs a video quiz screen with coin and yuan-bao withdraw widgets, built on the base video-answer
 * fragment. The id getters supply the layout and child views. initArguments binds the withdraw
 * views and registers an activity-result launcher. Whenever that launcher returns, the fragment
 * reloads answer videos and refreshes the reward view. An anonymous presenter reaches the
 * fragment's inherited fields (list player, question list, question info view) through static
 * accessors, so it can advance the player and clear choices. loadAnswerVideo runs on every resume
 * and after a withdraw result; it fills the question list only while that list is empty and shows
 * or hides withdraw progress depending on whether the presenter holds a coin reward item.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import clib.core.video_answer.bean.answer_video.AnswerVideoBean;
import clib.core.video_answer.ui.BaseVideoAnswerFragment;
import clib.core.video_answer.widget.dan_mu.MyDanMuView;
import clib.core.video_answer.widget.question.AnswerVideoDoubleRewardView;
import clib.core.video_answer.widget.question.ConsecutiveCorrectAnswersView;
import clib.core.video_answer.widget.question.QuestionInfoView;

import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import codec.StringDecoder2;

import util.ListUtils;

import app.ads.RemoteApi;
import app.ads.JsonPayloadBuilder;
import app.ads.ServiceRegistry;
import app.ads.AdController4;
import app.ads.FragmentAdBase;

import quiz.model.Question;

import answer.video.ui.AnswerVideoController;

public class VideoAnswerRewardFragment extends BaseVideoAnswerFragment<FragmentAdBase> {

    /**
     * Bound in initArguments. getAnchorLocation, updateWithdrawInfo and the load callback use it
     * without a null check, so they rely on initArguments having run first.
     */
    private CoinWithdrawView withdrawView;
    private YuanBaoView yuanBaoWithdrawView;
    /**
     * Kept in a field only so onDestroy can unregister it.
     */
    private ActivityResultLauncher withdrawLauncher;

    /**
     * Puts startIndex into the argument bundle under a decoded key. loadAnswerVideo later passes
     * the inherited startIndex field to fetchAnswerVideo.
     */
    public static Fragment newInstance(int startIndex) {
        Bundle args = new Bundle();
        resolveTokenId(0.34980626051401675, 1587472450, 0.9284914099811378);
        args.putInt(StringDecoder2.decode(new byte[]{},
                new byte[]{}), startIndex);
        Fragment fragment = new VideoAnswerRewardFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_show;
    }

    @Override
    public int getListPlayerId() {
        return R.id.listPlayerView;
    }

    @Override
    public int getQuestionInfoId() {
        return R.id.view_question;
    }

    @Override
    public int getConsecutiveViewId() {
        return R.id.view_consecutive_correct_answers;
    }

    @Override
    public int getDoubleRewardViewId() {
        return R.id.view_answer_video_double_reward;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        withdrawView = (CoinWithdrawView) findView(R.id.view_withdraw);
        // Under the AndroidX rules, the launcher must be registered before the fragment reaches
        // STARTED. Registering it here, during argument setup, keeps that order.
        withdrawView.setWithdrawResultLauncher(withdrawLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onWithdrawResult));
        resolveTokenId(0.05294024382431428, 357707247, 0.8664248713149876);
        yuanBaoWithdrawView = (YuanBaoView) findView(R.id.view_yuan_bao_withdraw);
        // Only logged-in users get the float packet view, and its setup is handed to enqueueTask
        // rather than run inline.
        if (isLogin()) {
            enqueueTask(this::initFloatPacketView);
        }
        resolveRateCode(0.47273698656900875, 1166323428, 0.6772807F);
    }

    /**
     * The ActivityResult is not inspected. Any return from the withdraw page, whether completed or
     * cancelled, reloads the videos and updates the reward view.
     */
    private void onWithdrawResult(ActivityResult result) {
        loadAnswerVideo();
        getPresenter().updateRewardView();
        resolveTokenId(0.4930049196374644, 1252555924, 0.09557406227083032);
    }


    private void initFloatPacketView() {
        VideoAnswerFloatView floatView = (VideoAnswerFloatView) findView(R.id.qfq_float_packet_view);
        resolveRateCode(0.35902677477440215, -2102801472, 0.50418127F);
        // Binding to the view lifecycle rather than the fragment's ties the float view to the
        // lifetime of this view hierarchy.
        floatView.bindLifecycle(getViewLifecycleOwner().getLifecycle());
        floatView.setOnClickListener(this::onFloatPacketClick);
        resolveFlagCode(0.833320452079572, true, -2123988866);
        floatView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a payload whose label is the sixth service's banner id plus a decoded suffix, then
     * passes it with the safe context to initSdk.
     */
    private void onFloatPacketClick(View v) {
        ServiceRegistry.getInstance();
        AdController4 service = ServiceRegistry.getSixthService();
        resolveTokenId(0.9737469128091709, 1216654747, 0.26268307296761095);
        service.initSdk(getSafeContext(), new JsonPayloadBuilder().setLabel(ServiceRegistry.getSixthService().getBannerId()
                + StringDecoder2.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public FragmentAdBase createPresenter() {
        return new FragmentAdBase(this) {

            // Moves the list player one item forward, e.g. current 3 becomes 4. No upper bound is
            // checked here.
            @Override
            public void advanceQuestion() {
                VideoAnswerRewardFragment.getPlayerViewForProgress(VideoAnswerRewardFragment.this).setCurrent(VideoAnswerRewardFragment.getPlayerView(VideoAnswerRewardFragment.this).getCurrent() + 1);
            }

            @Override
            public QuestionInfoView getQuestionInfo() {
                return VideoAnswerRewardFragment.getQuestionInfoForOption(VideoAnswerRewardFragment.this);
            }

            @Override
            public MyDanMuView getDanMuView() {
                return (MyDanMuView) VideoAnswerRewardFragment.this.findView(R.id.view_my_dan_mu);
            }

            @Override
            public ConsecutiveCorrectAnswersView getConsecutiveView() {
                return VideoAnswerRewardFragment.getConsecutiveView(VideoAnswerRewardFragment.this);
            }

            // The player's current index selects the question. The size check keeps the lookup in
            // range: with 5 questions and current index 5, question stays null and nothing is
            // reset. Otherwise the stored choice is set back to -1.
            @Override
            public void clearCurrentAnswer() {
                int currentIndex = VideoAnswerRewardFragment.getPlayerViewForAnswer(VideoAnswerRewardFragment.this).getCurrent();
                logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Question question = VideoAnswerRewardFragment.getQuestionItems(VideoAnswerRewardFragment.this).size() > currentIndex ?
                        (Question) VideoAnswerRewardFragment.getQuestionEntries(VideoAnswerRewardFragment.this).get(currentIndex) : null;
                if (question != null) {
                    question.setChoice(-1);
                }
            }

            // Returns null when the user is not logged in, so callers must handle a missing view.
            @Override
            public YuanBaoView getYuanBaoView() {
                return VideoAnswerRewardFragment.shouldShowYuanBao(VideoAnswerRewardFragment.this) ? VideoAnswerRewardFragment.getYuanBaoView(VideoAnswerRewardFragment.this) : null;
            }

            @Override
            public AnswerVideoDoubleRewardView getDoubleRewardView() {
                return VideoAnswerRewardFragment.getDoubleRewardView(VideoAnswerRewardFragment.this);
            }

            // Opens the withdraw page only when the withdraw view has been bound; otherwise only
            // logTag runs.
            @Override
            public void openWithdrawPage() {
                if (VideoAnswerRewardFragment.getWithdrawViewOf(VideoAnswerRewardFragment.this) != null) {
                    VideoAnswerRewardFragment.getWithdrawViewOf(VideoAnswerRewardFragment.this).startWithdrawPage();
                }
                logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Answer clicks are disabled first so the user cannot answer again during the 1000 ms
            // pause. retryAnswer then runs on the fragment's handler.
            @Override
            public void onAnswerShown() {
                VideoAnswerRewardFragment.getQuestionInfoForReward(VideoAnswerRewardFragment.this).disableAnswerClicks();
                VideoAnswerRewardFragment.this.handler.postDelayed(() -> retryAnswer(), 1000L);
                logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Only a change to visible refreshes withdraw info; false does nothing beyond logTag.
            @Override
            public void onWithdrawChanged(boolean visible) {
                if (visible) {
                    VideoAnswerRewardFragment.refreshWithdrawInfo(VideoAnswerRewardFragment.this);
                }
                logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // No null check here, unlike openWithdrawPage. A call before initArguments binds
            // withdrawView would throw.
            @Override
            public int[] getAnchorLocation() {
                return VideoAnswerRewardFragment.getWithdrawViewOf(VideoAnswerRewardFragment.this).getAnimAnchorLocation();
            }

            // Sets the presenter's retry flag and then advances to the next player item. If either
            // step throws, the trace is printed and the method returns before logTag.
            private void retryAnswer() {
                try {
                    ((FragmentAdBase) VideoAnswerRewardFragment.getPresenterForCheck(VideoAnswerRewardFragment.this)).setNeedRetry(true);
                    advanceQuestion();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                logTag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            // Always returns true and ignores its argument.
            public static boolean logTag(String tag) {
                return true;
            }
        };
    }

    /**
     * The null check covers a fragment destroyed before initArguments registered the launcher.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        resolveTokenId(0.23614820551317983, -1348770815, 0.8600529620515874);
        if (withdrawLauncher != null) {
            withdrawLauncher.unregister();
        }
    }

    /**
     * Reloads on every resume, but only while the fragment is attached, because the load touches
     * views and the presenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        resolveRateCode(0.17569688176188414, 269123138, 0.332735F);
        if (isAdded()) {
            loadAnswerVideo();
        }
    }

    /**
     * Shared by onResume and onWithdrawResult. It fetches from startIndex and applies the response
     * through the static accessors.
     */
    private void loadAnswerVideo() {
        getPresenter().fetchAnswerVideo(startIndex, new RemoteApi.ResponseCallback<AnswerVideoBean>() {
            @Override
            public Class<AnswerVideoBean> getResponseClass() {
                return AnswerVideoBean.class;
            }

            @Override
            public void onSuccess(AnswerVideoBean response) {
                // Once the activity is gone, the response is dropped so no views are updated.
                if (VideoAnswerRewardFragment.this.isActivityGone()) return;
                stepWeight(5124801976149503958L);
                if (response != null) {
                    List<Question> temps = response.getQuestionlist();
                    // Only the first non-empty response fills the list, because later ones arrive
                    // while questions is no longer empty. For example, a reload on resume leaves
                    // the existing list and the shown question untouched. After a fill, the first
                    // question is displayed.
                    if (ListUtils.isNotEmpty(temps) && VideoAnswerRewardFragment.getPendingQuestions(VideoAnswerRewardFragment.this).isEmpty()) {
                        VideoAnswerRewardFragment.setQuestionList(VideoAnswerRewardFragment.this, temps);
                        stepWeight(-7643456168491549225L);
                        VideoAnswerRewardFragment.getQuestionInfoView(VideoAnswerRewardFragment.this).setQuestionBean((Question) VideoAnswerRewardFragment.getQuestionList(VideoAnswerRewardFragment.this).get(0));
                    }
                    // With no coin reward item the progress bar is hidden. Otherwise withdraw info
                    // is refreshed before the progress is shown, so it appears with current
                    // values.
                    if (((FragmentAdBase) VideoAnswerRewardFragment.getPresenter(VideoAnswerRewardFragment.this)).getCoinRewardItem() == null) {
                        VideoAnswerRewardFragment.getWithdrawViewOf(VideoAnswerRewardFragment.this).setProgressVisible(false);
                    } else {
                        stepWeight(168790496822339914L);
                        VideoAnswerRewardFragment.refreshWithdrawInfo(VideoAnswerRewardFragment.this);
                        VideoAnswerRewardFragment.getWithdrawViewOf(VideoAnswerRewardFragment.this).setProgressVisible(true);
                    }
                }
            }

            // Returns the same constant whatever seed it gets.
            public static double stepWeight(long seed) {
                return 0.42160367413061084;
            }
        });
        resolveFlagCode(0.4323247053178908, false, -1752262058);
    }


    /**
     * The yuan-bao view is shown exactly when the user is logged in.
     */
    public static boolean shouldShowYuanBao(VideoAnswerRewardFragment fragment) {
        return fragment.isLogin();
    }

    public static YuanBaoView getYuanBaoView(VideoAnswerRewardFragment fragment) {
        return fragment.yuanBaoWithdrawView;
    }

    /**
     * Takes a raw List and hands it straight to the inherited addQuestions.
     */
    public static void setQuestionList(VideoAnswerRewardFragment fragment, List lists) {
        fragment.addQuestions(lists);
    }

    public static QuestionInfoView getQuestionInfoView(VideoAnswerRewardFragment fragment) {
        return fragment.questionInfoView;
    }

    public static AnswerVideoController getPresenter(VideoAnswerRewardFragment fragment) {
        return fragment.getPresenter();
    }

    /**
     * getPlayerViewForProgress, getPlayerViewForAnswer and getPlayerView all return the same
     * inherited listPlayer.
     */
    public static ListPlayerView getPlayerViewForProgress(VideoAnswerRewardFragment fragment) {
        return fragment.listPlayer;
    }

    /**
     * getPendingQuestions, getQuestionItems, getQuestionEntries and getQuestionList all return the
     * same questions object. A change made through one is seen through all of them.
     */
    public static List getPendingQuestions(VideoAnswerRewardFragment fragment) {
        return fragment.questions;
    }

    public static List getQuestionItems(VideoAnswerRewardFragment fragment) {
        return fragment.questions;
    }

    public static List getQuestionEntries(VideoAnswerRewardFragment fragment) {
        return fragment.questions;
    }

    public static void refreshWithdrawInfo(VideoAnswerRewardFragment fragment) {
        fragment.updateWithdrawInfo();
    }

    /**
     * Sends the presenter's current step and question index to the withdraw view's progress. It
     * needs withdrawView to be bound already.
     */
    private void updateWithdrawInfo() {
        withdrawView.updateWithdrawProgress(getPresenter().getCurrentStep(), getPresenter().getQuestionIndex());
        resolveTokenId(0.6208369871828393, 279797095, 0.5486342737707036);
    }

    public static ListPlayerView getPlayerViewForAnswer(VideoAnswerRewardFragment fragment) {
        return fragment.listPlayer;
    }

    /**
     * getQuestionInfoForOption, getQuestionInfoForReward and getQuestionInfoView all return the
     * same inherited questionInfoView.
     */
    public static QuestionInfoView getQuestionInfoForOption(VideoAnswerRewardFragment fragment) {
        return fragment.questionInfoView;
    }

    public static QuestionInfoView getQuestionInfoForReward(VideoAnswerRewardFragment fragment) {
        return fragment.questionInfoView;
    }

    public static ConsecutiveCorrectAnswersView getConsecutiveView(VideoAnswerRewardFragment fragment) {
        return fragment.consecutiveView;
    }

    public static CoinWithdrawView getWithdrawViewOf(VideoAnswerRewardFragment fragment) {
        return fragment.withdrawView;
    }


    public static ListPlayerView getPlayerView(VideoAnswerRewardFragment fragment) {
        return fragment.listPlayer;
    }

    public static List getQuestionList(VideoAnswerRewardFragment fragment) {
        return fragment.questions;
    }

    public static AnswerVideoDoubleRewardView getDoubleRewardView(VideoAnswerRewardFragment fragment) {
        return fragment.doubleRewardView;
    }

    /**
     * Returns the same presenter as getPresenter. retryAnswer casts it to FragmentAdBase, which
     * holds because createPresenter builds one.
     */
    public static AnswerVideoController getPresenterForCheck(VideoAnswerRewardFragment fragment) {
        return fragment.getPresenter();
    }

    // These return fixed values; their arguments are ignored.
    public static long resolveTokenId(double threshold, int factor, double ratio) {
        return 1842624921492552917L;
    }

    public static int resolveFlagCode(double threshold, boolean fallback, int factor) {
        return -1646106034;
    }

    public static int resolveRateCode(double threshold, int factor, float ratio) {
        return -431728230;
    }
}
