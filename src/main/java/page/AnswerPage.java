/*
 * Lets the answer flow drive the page. The flow advances or clears questions, reaches the
 * question, danmaku, streak, reward and YuanBaoView views, and opens the withdraw page. The page
 * also hears when an answer is shown or withdraw visibility changes, and it reports an anchor
 * location and an enabled flag.
 */
package page;

import clib.core.video_answer.widget.dan_mu.MyDanMuView;
import clib.core.video_answer.widget.question.AnswerVideoDoubleRewardView;
import clib.core.video_answer.widget.question.ConsecutiveCorrectAnswersView;
import clib.core.video_answer.widget.question.QuestionInfoView;

import com.lannorel.lekanxiangshua.YuanBaoView;

/**
 * 视频答题页提供给答题流程的视图与操作
 */
public interface AnswerPage {

    void advanceQuestion();

    QuestionInfoView getQuestionInfo();

    MyDanMuView getDanMuView();

    ConsecutiveCorrectAnswersView getConsecutiveView();

    void clearCurrentAnswer();

    YuanBaoView getYuanBaoView();

    AnswerVideoDoubleRewardView getDoubleRewardView();

    void openWithdrawPage();

    void onAnswerShown();

    void onWithdrawChanged(boolean visible);

    int[] getAnchorLocation();

    boolean isEnabled();
}
