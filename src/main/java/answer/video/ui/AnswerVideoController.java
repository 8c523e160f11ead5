/*
 * Runs a quiz page that plays reward videos. It loads question progress and yuanbao totals,
 * decides after each answer whether a rewarded ad should play, posts the answer result, and then
 * shows a result dialog, a double-reward view or an exit dialog before moving to the next
 * question. Control runs from onVisible, onPageAnimated or onRetry through checkRewardCondition,
 * which loads its thresholds from remote config on first use, then to the ad flow, and ends in
 * requestReward. That method updates the counters and schedules advanceQuestion. The answer
 * counter is kept in MMKV, and rewardPending decides whether the page advances by itself or waits
 * for the double-reward view.
 */
package answer.video.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import clib.core.video_answer.bean.answer_video.AnswerVideoBean;
import clib.core.video_answer.dialog.FirstAnswerTrue2WithdrawDialog;
import clib.core.video_answer.guide.FirstAnswerGuide;
import clib.core.video_answer.widget.guide.ShortVideoGuideView;
import clib.core.video_answer.widget.question.AnswerVideoDoubleRewardView;
import clib.core.video_answer.widget.question.QuestionInfoView;

import com.lannorel.lekanxiangshua.YuanBaoView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Random;

import org.json.JSONObject;

import dialog.CollectionUtils;
import dialog.ExitDialog;
import dialog.QuestionView;
import answer.video.ui.RewardDialog;

import codec.StringDecoder;

import net.HttpRequest;

import page.AnswerPage;

import ui.ViewUtils;

import json.JsonParser;
import quiz.model.Reward;
import text.TextFormatter;

import app.ads.AdConfigBuilder;
import app.ads.AdListeners;
import app.ads.CounterRepository;
import app.ads.MetaDataReader;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.ToastHelper;

public abstract class AnswerVideoController implements AnswerPage {

    /**
     * Held weakly. getActivity and getContext dereference it directly, and isActivityGone is the
     * check that allows for it being cleared.
     */
    public WeakReference<Fragment> fragmentRef;
    /**
     * Correct answers since the red-packet threshold last reset. It is restored from MMKV at
     * construction and written back after each successful answer.
     */
    private int answeredCount;
    /**
     * Set from the server's progress "current" value and incremented on each successful answer.
     * Comparing it with currentStep detects the last question.
     */
    private int questionIndex;
    /**
     * Static, so every controller instance shares the progress total set by the latest
     * fetchAnswerVideo.
     */
    private static int currentStep;
    private QuestionView questionView;
    /**
     * -1 means the value has not been loaded yet. While either threshold is -1,
     * checkRewardCondition goes to remote config instead of comparing.
     */
    private int minCorrectCount = -1;
    private int minAnswerCount = -1;
    private CollectionUtils progressDialog;
    private ExitDialog exitDialog;
    /**
     * Mirrors checkResult[0] from onCheckResult. onPageAnimated uses it to choose between the
     * question-view path and the direct path.
     */
    private boolean redPacketQuestion = false;
    /**
     * These two flags each choose one of two ad placements and set dynamic mode. loadCountConfig
     * may force or randomly flip them.
     */
    private boolean isFirstRound;
    private boolean isSecondRound;
    private boolean showRewardNote;
    /**
     * Gates the double-reward view, and is only true when config enables it and the user is logged
     * in.
     */
    private boolean canShowGuide;
    /**
     * Guards fetchAnswerVideo so only one request is in flight at a time.
     */
    private boolean canRequest;

    private boolean needRetry = false;
    private RewardDialog rewardDialog;
    /**
     * True while the double-reward view is showing. In that state the page does not advance after
     * a result, and the view's callbacks call advanceQuestion instead.
     */
    private boolean rewardPending;
    /**
     * Retries counted in onRetry and compared with minAnswerCount. It is reset to 0 once that
     * threshold triggers an ad.
     */
    private int retryCount;
    private Random random = new Random();

    private AnswerVideoBean.MindrawInfo answerData;

    public AnswerVideoController(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
        // MMKV decodeInt returns 0 for an absent key, so the counter starts from 0 on first use.
        answeredCount = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (getDoubleRewardView() != null) {
            // Both callbacks clear rewardPending before advancing, so if finish and timeout both
            // fire, the question still advances only once.
            getDoubleRewardView().setCallback(new AnswerVideoDoubleRewardView.RewardCallback() {
                @Override
                public void onRewardFinished() {
                    if (rewardPending) {
                        rewardPending = false;
                        advanceQuestion();
                    }
                }

                @Override
                public void onTimeout() {
                    if (rewardPending) {
                        rewardPending = false;
                        advanceQuestion();
                    }
                }
            });
        }
        canRequest = true;
    }

    public Activity getActivity() {
        return fragmentRef.get().getActivity();
    }

    public Context getContext() {
        return fragmentRef.get().getContext();
    }

    /**
     * When logged in, waits for the config to decide between the progress dialog and posting an
     * unsuccessful answer. When logged out, posts the unsuccessful answer at once.
     */
    public void onVisible(int index, int cycleIndex) {
        if (!getQuestionInfo().isPostErrorRetry() && getConsecutiveView() != null) {
            getConsecutiveView().showCorrectAnswer();
        }
        if (isSessionValid()) {
            ServiceRegistry.getSecondService().addListener(json -> handleConfig(json));
        } else {
            fetchReward(false);
        }
    }

    /**
     * Takes the successful-answer path. A red-packet question first consults config, which may
     * show a question view before the answer is posted.
     */
    public void onPageAnimated(int index, int cycleIndex) {
        if (!getQuestionInfo().isPostErrorRetry() && getConsecutiveView() != null) {
            getConsecutiveView().showWrongAnswer();
        }
        if (redPacketQuestion) {
            loadQuestionConfig(true);
        } else {
            loadNextQuestion(true);
        }
    }

    /**
     * Network callbacks call this and drop their result if the fragment or its activity is
     * missing, detached, removing, finishing or destroyed.
     */
    public boolean isActivityGone() {
        Fragment fragment = fragmentRef == null ? null : fragmentRef.get();
        Activity activity = fragment == null ? null : fragment.getActivity();
        return fragment == null || !fragment.isAdded() || fragment.isDetached() || fragment.isRemoving()
                || activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Each dialog is dismissed only if it is showing, and each helper is released only if it was
     * created, so this can run at any time.
     */
    public void releaseDialogs() {

        if (rewardDialog != null && rewardDialog.isShowing())
            rewardDialog.dismiss();

        if (exitDialog != null && exitDialog.isShowing())
            exitDialog.dismiss();

        if (questionView != null)
            questionView.release();

        if (progressDialog != null)
            progressDialog.release();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }


    @Override
    public int[] getAnchorLocation() {
        return getYuanBaoView() == null ? null : getYuanBaoView().getYuanBaoAnimAnchorLocation();
    }


    /**
     * Where the yuan-bao counter sits, the target of the reward animation.
     */
    public int[] getAnchorX() {
        return getYuanBaoView() == null ? null : getYuanBaoView().getYuanBaoAnimAnchorLocation();
    }

    /**
     * When logged in, shows the result dialog with both anchors and showExitDialog as its
     * follow-up. Before the last question it also moves the pending double-reward view to the
     * anchor. When logged out, only the last question delivers result code 200 to the fragment.
     */
    public void showRedPacketResult(String withdrawAmount, int yuanbao) {
        if (isSessionValid()) {
            getRewardDialog().showResult(withdrawAmount, yuanbao, getAnchorX(), getAnchorLocation(), this::showExitDialog);
            if (questionIndex != currentStep)
                updateRewardView();

        } else {
            // last question reached without a session
            if (questionIndex == currentStep)
                fragmentRef.get().onActivityResult(200, 0, null);
        }
    }

    public void setNeedRetry(boolean needRetry) {
        this.needRetry = needRetry;
    }

    /**
     * Created lazily on first use and reused afterwards.
     */
    private RewardDialog getRewardDialog() {
        if (rewardDialog == null)
            rewardDialog = new RewardDialog(getActivity());
        return rewardDialog;
    }

    /**
     * Clears the error-retry state and drops any pending double reward. An unsuccessful answer is
     * posted, and a retry counted, only when asked to or when needRetry was set. For example, with
     * minAnswerCount 3 and retryCount going from 2 to 3, checkResult[1] becomes true and a retry
     * ad plays.
     */
    public void onRetry(boolean loadQuestion) {
        getQuestionInfo().setPostErrorRetry(false);
        refreshRewardView();
        rewardPending = false;
        if (loadQuestion || needRetry) {
            fetchReward(false);
            retryCount++;
            needRetry = false;
        }
        checkRewardCondition(answeredCount + 1, retryCount, aBoolean -> onCheckResult(aBoolean));
    }

    public void updateRewardView() {
        if (rewardPending && getDoubleRewardView() != null)
            getDoubleRewardView().updateAnchor(getAnchorX(), getAnchorLocation());
    }

    private void refreshRewardView() {
        if (rewardPending && getDoubleRewardView() != null)
            getDoubleRewardView().refresh();
    }

    /**
     * Reports two flags: whether answeredCount reaches minCorrectCount and whether retryCount
     * reaches minAnswerCount. For example, minCorrectCount 5 with answeredCount + 1 = 5 gives
     * true. Logged-out users always get false, false.
     */
    private void checkRewardCondition(int answeredCount, int retryCount, ResultCallback callback) {
        if (!isSessionValid()) {
            if (callback != null)
                callback.onResult(false, false);
            return;
        }
        if (minCorrectCount == -1 || minAnswerCount == -1) {
            loadCountConfig(callback, answeredCount, retryCount);
        } else {
            if (callback != null)
                callback.onResult(answeredCount >= minCorrectCount, retryCount >= minAnswerCount);
        }
    }


    /**
     * Reads two sections of the config, chosen by getJsonPart(true) and getJsonPart(false). If a
     * section is absent its threshold stays -1, so the next check loads the config again.
     */
    private void loadCountConfig(ResultCallback callback, int answeredCount, int retryCount) {
        ServiceRegistry.getSecondService().addListener(json -> {
            JSONObject contentJson = getJsonPart(true, json);
            if (contentJson != null) {
                JSONObject config = contentJson;
                minCorrectCount = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                isFirstRound = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
                showRewardNote = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
                canShowGuide = optBooleanSafe(config, StringDecoder.decode(new byte[]{}, new byte[]{}), false) && isSessionValid();
                // When MetaDataReader reports disabled, the round flag is forced true. Otherwise
                // it is kept or flipped by a random draw.
                if (MetaDataReader.isDisabled(getContext())) {
                    isFirstRound = true;
                } else {
                    int probability = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 100);
                    // nextInt(100) + 1 gives a value from 1 to 100, and the flag flips when that
                    // value exceeds the probability. With the default of 100 it never flips; with
                    // 70 it flips about 30% of the time.
                    if (random.nextInt(100) + 1 > probability) {
                        isFirstRound = !isFirstRound;
                    }
                }
            }
            JSONObject contentJson1 = getJsonPart(false, json);
            if (contentJson1 != null) {
                JSONObject config = contentJson1;
                minAnswerCount = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                isSecondRound = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
                if (MetaDataReader.isDisabled(getContext())) {
                    isSecondRound = true;
                } else {
                    int probability = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 100);
                    if (random.nextInt(100) + 1 > probability) {
                        isSecondRound = !isSecondRound;
                    }
                }
            }
            // Uses the loop's captured counts, not the fields, with the thresholds just loaded.
            if (callback != null) {
                callback.onResult(answeredCount >= minCorrectCount, retryCount >= minAnswerCount);
            }
        });
    }

    /**
     * The red-packet flag is applied on the UI thread through a post, while the retry ad starts
     * right away. So redPacketQuestion changes only after this method returns.
     */
    private void onCheckResult(boolean[] checkResult) {
        if (isSessionValid()) {
            ViewUtils.post(() -> {
                //判定是否需要展示红包题目
                if (getQuestionInfo() != null)
                    getQuestionInfo().setRedPacketQuestion(checkResult[0]);
                redPacketQuestion = checkResult[0];
            });
        }
        // Reaching the retry threshold resets retryCount and plays an ad whose placement depends
        // on isSecondRound. The ad's result is ignored here.
        if (checkResult[1]) {
            retryCount = 0;
            ServiceRegistry.getThirdService().onAdCompleted(new AdConfigBuilder(getActivity(),
                    isSecondRound ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setDynamicMode(isSecondRound), new AdListeners.RewardVideoListener() {
                @Override
                public void onRewardResult(boolean isSuccess, String excitationUuid) {

                }

                @Override
                public void onRewardMessage(String excitationUuid) {
                    // The ad flow's message callback asks the user to log in.
                    AccountGate.Session.getInstance().requireLogin(getActivity());
                }
            });
        }
    }

    private void loadNextQuestion(boolean success) {
        checkRewardCondition(answeredCount + 1, retryCount, aBoolean -> {
            onRewardCheck(success, aBoolean);
        });
    }

    /**
     * Below the correct-answer threshold, the answer is posted directly. At the threshold, a
     * rewarded ad plays first and its outcome decides which request is sent.
     */
    private void onRewardCheck(boolean success, boolean[] arBooleans) {
        if (arBooleans[0]) {
            ServiceRegistry.getThirdService().onAdCompleted(new AdConfigBuilder(getActivity(),
                    isFirstRound ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setDynamicMode(isFirstRound), new AdListeners.RewardVideoListener() {
                @Override
                public void onRewardResult(boolean isSuccess, String excitationUuid) {
                    if (questionView != null)
                        questionView.release();

                    if (isSuccess) {
                        // Only a red-packet question with a non-empty ad id asks for a limit keyed
                        // by multiType. multiType is 5 for the first round and 4 otherwise, and a
                        // limit of -1 falls back to a plain post.
                        if (!JsonParser.isEmpty(excitationUuid)) {
                            if (redPacketQuestion) {
                                int multiType = isFirstRound ? 5 : 4;
                                int excitationId = ServiceRegistry.getNinthService().getRetryLimit(multiType);
                                if (excitationId != -1) {
                                    requestReward(success, false, excitationUuid, excitationId, multiType);
                                } else {
                                    fetchReward(success);
                                }
                            } else {
                                fetchReward(success);
                            }
                        } else {
                            fetchReward(success);
                        }
                    } else {
                        // If the ad does not succeed, the answer is posted with success false and
                        // exit true. That path still advances the page after the delay in
                        // requestReward.
                        if (isSessionValid()) {
                            ToastHelper.showFormattedToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        requestReward(false, true, null, null, null);
                    }
                }

                @Override
                public void onRewardMessage(String excitationUuid) {
                    AccountGate.Session.getInstance().requireLogin(getActivity());
                }
            });
        } else {
            fetchReward(success);
        }
    }

    /**
     * Created once, and its retry action clears the current answer.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new CollectionUtils(getActivity());
            progressDialog.setOnRetry(this::reloadAnswer);
        }
        progressDialog.display();
    }

    /**
     * Returns null if the root object or its nested object is missing, so callers must allow for
     * null. optBooleanSafe does this.
     */
    private JSONObject getJsonPart(boolean first, JSONObject json) {
        JSONObject data = json != null ? json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        return data != null ? data.optJSONObject(first ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
    }

    private void loadQuestionConfig(boolean success) {
        ServiceRegistry.getSecondService().addListener(json -> {
            handleQuestionConfig(success, json);
        });
    }

    private void handleConfig(JSONObject json) {
        boolean reload = optBooleanSafe(getJsonPart(false, json), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (reload) {
            showProgress();
        } else {
            fetchReward(false);
        }
    }

    private boolean optBooleanSafe(JSONObject json, String key, boolean fallback) {
        return json != null ? json.optBoolean(key, fallback) : fallback;
    }

    /**
     * When config asks for it, a question view is created once and shows the choice preselected
     * from success. The user's pick goes back through onQuestionSelected. Otherwise the answer
     * goes straight to loadNextQuestion.
     */
    private void handleQuestionConfig(boolean success, JSONObject json) {
        boolean advance = optBooleanSafe(getJsonPart(true, json), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (advance) {
            if (questionView == null) {
                questionView = new QuestionView(getContext(), success ? 1 : 0);
                questionView.setOnSelect(index -> onQuestionSelected(index));
            }
            questionView.selectChoice(success ? 1 : 0);
        } else {
            loadNextQuestion(success);
        }
    }

    /**
     * Choice 1 counts as a successful answer; any other index counts as a failed one.
     */
    private void onQuestionSelected(int index) {
        loadNextQuestion(index == 1);
    }

    private void setPostErrorRetry2(boolean postErrorRetry) {
        getQuestionInfo().setPostErrorRetry(postErrorRetry);
    }

    private void reloadAnswer() {
        clearCurrentAnswer();
    }

    /**
     * Posts an answer without ad data. excitationUuid, excitationId and multiType are sent as
     * null.
     */
    private void fetchReward(boolean success) {
        requestReward(success, false, null, null, null);
    }

    /**
     * Runs as the result dialog's follow-up, but does nothing before the last question.
     */
    private void showExitDialog() {
        // only on the last question
        if (questionIndex == currentStep) {
            if (exitDialog == null) {
                exitDialog = new ExitDialog(getActivity(), (dialog, which) -> onExitDialogClick(dialog, which));
            }
            exitDialog.show();
        }
    }

    /**
     * The positive button opens the withdraw page. Any other button only moves the double-reward
     * view back to the anchor.
     */
    private void onExitDialogClick(DialogInterface dialog, int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            openWithdrawPage();
        } else {
            updateRewardView();
        }
    }

    /**
     * Returns progress only when the additional info has cointype 1. Otherwise it returns null and
     * fetchAnswerVideo leaves the progress fields unchanged.
     */
    public AnswerVideoBean.MindrawInfo.ExtraInfo.Progress getCoinRewardItem() {
        if (answerData != null && answerData.getAdditional() != null && answerData.getAdditional().cointype == 1) {
            return answerData.getAdditional().getProgress();
        }
        return null;
    }

    /**
     * The guide shows only while the stored flag reads 0. The flag is set to 1 whenever a target
     * view exists, so the guide appears at most once.
     */
    public void showChooseGuide(Activity activity, QuestionInfoView infoView) {
        View target = infoView != null ? infoView.getChooseItemView() : null;

        if (target != null) {
            if (MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0)
                ShortVideoGuideView.show(activity, target, infoView.isTypeOne());
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
    }

    public boolean isSessionValid() {
        return ServiceRegistry.getNinthService().isLoggedIn();
    }

    /**
     * Returns without calling back if a request is already in flight. onActiveChanged re-enables
     * requests, and an index above 0 is added to the request.
     */
    public void fetchAnswerVideo(int index, RemoteApi.ResponseCallback<AnswerVideoBean> callback) {
        // one request at a time
        if (!canRequest) {
            return;
        }
        canRequest = false;
        PayRequest request = PayRequest.of(ServiceRegistry.getSixthService().getUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (index > 0) {
            request.put(StringDecoder.decode(new byte[]{}, new byte[]{}), index);
        }
        request.request(new RemoteApi.ResponseCallback<AnswerVideoBean>() {
            @Override
            public void onActiveChanged(boolean success) {
                canRequest = true;
            }

            @Override
            public Class<AnswerVideoBean> getResponseClass() {
                return AnswerVideoBean.class;
            }

            @Override
            public void onSuccess(AnswerVideoBean bean) {
                if (isActivityGone()) {
                    return;
                }
                // A missing bean or entity resets the counter view to 0, 0.
                AnswerVideoBean.YuanbaoEntity entity = bean == null ? null : bean.getYuanbaoEntity();
                if (getYuanBaoView() != null) {
                    if (entity == null) {
                        getYuanBaoView().updateYuanBao(0, 0);
                    } else {
                        getYuanBaoView().updateYuanBao(entity.yuanBaoAmount, entity.yuanbaodraw);
                    }
                }
                if (callback != null) {
                    callback.onSuccess(bean);
                }
                if (bean != null) {
                    if (getDanMuView() != null) {
                        getDanMuView().setData(bean.getDrawlist());
                    }
                    // Replaces the cached answer data. Progress, when present, sets questionIndex,
                    // the shared currentStep and the store, and may show the first-answer guide
                    // once.
                    answerData = bean.getMindraw();
                    AnswerVideoBean.MindrawInfo.ExtraInfo.Progress progress = getCoinRewardItem();
                    if (progress != null) {
                        questionIndex = progress.getCurrent();
                        currentStep = progress.getTotal();
                        QuestionProgress.Store.update(currentStep);
                        if (!FirstAnswerGuide.hasShownGuide()) {
                            FirstAnswerGuide.show(currentStep);
                        }
                    }
                }
            }
        });
    }

    public abstract PayRequest createRequest();

    /**
     * Sends the success flag as 1 or 0, the ad fields (which may be null) and a login flag that is
     * 0 when logged in and 1 otherwise.
     */
    private void requestReward(boolean success, boolean exit, String excitationUuid, Integer excitationId, Integer multiType) {
        createRequest().put(StringDecoder.decode(new byte[]{}, new byte[]{}), success ? 1 : 0)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), excitationUuid)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), excitationId)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), multiType)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceRegistry.getNinthService().isLoggedIn() ? 0 : 1)
                .request(new RemoteApi.ResponseCallback<Reward>() {
                    @Override
                    public Class<Reward> getResponseClass() {
                        return Reward.class;
                    }

                    private void retryQuestion() {
                        advanceQuestion();
                    }

                    // Passed to the withdraw dialog as its follow-up, so the page advances
                    // afterwards unless a double reward is pending.
                    private void continueFlow() {
                        if (!rewardPending) {
                            advanceQuestion();
                        } else {
                            updateRewardView();
                        }
                    }

                    @Override
                    public void onSuccess(Reward data) {
                        if (isActivityGone()) {
                            return;
                        }
                        int yuanbao = data == null ? 0 : data.getYuanbao();
                        String withdrawAmount = null;
                        String multiCode = data != null && data.getMultiple() != null ? data.getMultiple().multiplecode : null;
                        // A double reward is offered only to a logged-in user, on a non-red-packet
                        // success that is not an exit, with the guide enabled, the view present
                        // and a non-empty multiple code.
                        rewardPending = isSessionValid() && !redPacketQuestion && success && !exit && canShowGuide && getDoubleRewardView() != null && !TextUtils.isEmpty(multiCode);
                        if (rewardPending) {
                            // Offers yuanbao if the view reports it can show them, otherwise coin.
                            getDoubleRewardView().setRewardInfo(getDoubleRewardView().canShow() ? data.getYuanbao() : data.getCoin(), multiCode, showRewardNote);
                        } else {
                            refreshRewardView();
                        }

                        if (success && data != null) {
                            // The counter cycles at the threshold. For example, with
                            // minCorrectCount 3 and answeredCount 2, 2 + 1 >= 3 resets it to 0;
                            // otherwise it increments. The new value is then persisted.
                            if (answeredCount + 1 >= minCorrectCount) {
                                answeredCount = 0;
                            } else {
                                answeredCount++;
                            }
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), answeredCount);
                            questionIndex++;
                            if (data.getCoin() > 0) {
                                NumberFormat format = NumberFormat.getNumberInstance();
                                format.setMaximumFractionDigits(2);
                                format.setMinimumFractionDigits(2);
                                // Coin is divided by 10000 and shown with exactly two decimals.
                                // For example, 1500 becomes "0.15" followed by the decoded suffix.
                                withdrawAmount = format.format(data.getCoin() / 10000.0) + TextFormatter.suffix(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // The first successful answer after the guide shows the withdraw
                            // dialog once instead of the result dialog, and then clears the guide
                            // flag.
                            if (FirstAnswerGuide.guideShown && isEnabled()) {
                                FirstAnswerTrue2WithdrawDialog.start(getActivity(), data.getCoin(), multiCode, this::continueFlow);
                                FirstAnswerGuide.guideShown = false;
                            } else {
                                showRedPacketResult(withdrawAmount, yuanbao);
                            }

                            // Yuanbao are added to the counter view and the repository only for
                            // logged-in users.
                            if (isSessionValid()) {
                                YuanBaoView.addYuanBao(yuanbao);
                                CounterRepository.getInstance().increment(yuanbao);
                            }
                            HttpRequest.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceRegistry.getSeventhService().getUserId())
                                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), answeredCount)
                                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), questionIndex)
                                    .send();
                        }

                        // Success or exit advances after 1000 ms unless a double reward is
                        // pending, in which case the view's callbacks advance. A plain failure
                        // does not advance here.
                        if ((success || exit) && !rewardPending)
                            ViewUtils.postDelayed(this::retryQuestion, 1000);

                        onWithdrawChanged(success);
                        setPostErrorRetry2(false);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject json) {
                        // Marks the error-retry state, so onVisible and onPageAnimated skip their
                        // answer display until onRetry or a later success clears it.
                        setPostErrorRetry2(true);
                        ToastHelper.showToast(message);
                        onAnswerShown();
                    }
                });
    }

    /**
     * Called with a variable number of flags. checkRewardCondition always passes two, indexed 0
     * for the correct-answer threshold and 1 for the retry threshold.
     */
    public interface ResultCallback {
        void onResult(boolean... arBoolean);
    }
}
