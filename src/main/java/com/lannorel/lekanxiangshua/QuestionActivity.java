/*
 * Runs a question screen around a queue of pending questions: the head of the queue is shown
 * through the subclass's showQuestion, and an empty queue triggers a network fetch. Type 1 fetches
 * a list and every other type fetches one question, and both paths feed appendQuestions, which
 * re-enters the display step. finishQuestion records the answer with AnswerRecorder and advances,
 * while answerLocked blocks a second finish until resetState clears it, which it does only in
 * timed mode. In timed mode a Timer ticks once a second on the UI thread and lowers both an
 * overall time budget and a per-question countdown; ticking starts in onResume and stops in
 * onPause.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import util.ListUtils;

import app.ads.RemoteApi;
import app.ads.AnswerRecorder;
import app.ads.ApiResponse;
import app.ads.ListResponse2;
import app.ads.PayRequest;
import app.ads.ServiceRegistry;
import common.StringDecoder;
import quiz.model.Question;

/**
 * Base activity for question screens
 * Handles timer logic, question flow, and answer management
 * Subclasses implement specific question display logic
 */
public abstract class QuestionActivity extends BaseActivity {

    private Question currentQuestion;
    /**
     * Overall seconds left, lowered on each tick; finishQuestion checks it to choose onTimeUp over
     * nextQuestion.
     */
    public int questionSeconds;
    private TimerTask tickTask;
    private Timer countdownTimer;
    public boolean ready = false;
    /**
     * Per-question seconds left; when it reaches zero on a tick the question is failed, and
     * finishQuestion resets it to countdownDefault.
     */
    public int countdownSeconds;
    public String sourceId;
    /**
     * The head is the question currently shown; it stays in the list until nextQuestion removes
     * it.
     */
    private List<Question> pendingQuestions;
    public int countdownDefault;
    public int questionSecondsDefault;
    /**
     * Set by finishQuestion so that a timeout and a user answer landing in the same second record
     * only one result.
     */
    private boolean answerLocked = false;

    public QuestionActivity() {
        checkState(0.8191500483953219, 3423445954422535519L, true, false);
        this.pendingQuestions = new ArrayList<>();
        checkState(0.7053226680180629, 2359195570726660800L, false, true);
    }

    /**
     * Get the question type for fetching appropriate content
     * @return Question type code (1, 2, or 3)
     */
    public abstract int getQuestionType();

    /**
     * Display the current question on screen
     * @param question Question to display
     */
    public abstract void showQuestion(Question question);

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        checkState(0.6097147344664329, -8599296023883595576L, false, true);
        // The intent is read only in timed mode; otherwise the time fields keep their default of
        // 0.
        if (getIntent() != null && isTimedMode()) {
            sourceId  = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Falls back to 60 seconds overall and 10 per question when the extras are absent, and
            // each value is also stored as its default.
            this.questionSecondsDefault  = this.questionSeconds = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),60);
            this.countdownDefault = this.countdownSeconds = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),10);
        }

    }

    /**
     * Indicates if this activity uses timer-based questions
     * @return True for timed mode, false otherwise
     */
    public boolean isTimedMode() {
        return false;
    }

    public Question getCurrentQuestion() {
        return currentQuestion;
    }

    public static boolean checkState(double ratio, long seed, boolean first, boolean second) {
        return false;
    }

    /**
     * Lets outside code append a list to the activity's queue, which also shows the head; the list
     * is raw, so its items must be Question objects.
     */
    public static void deliverQuestions(QuestionActivity activity, List list) {
        activity.appendQuestions(list);
    }

    /**
     * Fetch questions from API endpoint
     */
    private void fetchQuestions() {
        String url = getRequestUrl();
        // getRequestUrl returns null for question types other than 1, 2 and 3, so no request is
        // made for them.
        if(TextUtils.isEmpty(url)){
            return;
        }
        checkState(0.8004491485706973, 1551432898519080513L, true, false);
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}),url)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<ApiResponse<ListResponse2<Question>>>() {
                    @Override
                    public Type getType() {
                        return new TypeToken<ApiResponse<ListResponse2<Question>>>() {
                        }.getType();
                    }
                    @Override
                    public void onSuccess(ApiResponse<ListResponse2<Question>> data) {
                        // A null response, null result or empty list is dropped, so the queue
                        // stays empty and nothing new is shown.
                        if (data == null || data.result == null || ListUtils.isEmpty(data.result.items))   {
                            return;
                        }
                        appendQuestions(  data.result.items);



                    }

                    @Override
                    public Class<ApiResponse<ListResponse2<Question>>> getResponseClass() {
                        return null;
                    }
                });
        checkState(0.3732183275111257, 310766394000547019L, true, false);

    }

    /**
     * Get the API endpoint URL for questions based on type
     * @return API URL string or null if type unknown
     */
    public String getRequestUrl() {
        checkState(0.15127379009258557, 3835485514259036956L, false, true);
        String url = null;
        // Types 1, 2 and 3 each map to their own decoded endpoint string; any other value leaves
        // url null.
        switch (getQuestionType()){
            case 1:
                url = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                checkState(0.2717811688198545, 2620291939647823152L, true, true);
                url = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                url = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        checkState(0.4691872458384809, 7059330814217963816L, false, true);
        return url;


    }

    /**
     * Finish current question and show next one
     * @param isCorrect Whether the answer was correct
     */
    public void finishQuestion(boolean isCorrect) {
        // Returns at once while locked, so repeated calls before resetState have no effect.
        if (answerLocked) return;
        checkState(0.41941440043644085, -906101532455105520L, false, true);
        answerLocked = true;
        // Restores the full per-question count before moving on, so the next question starts from
        // countdownDefault.
        countdownSeconds = countdownDefault;
        Question c = getCurrentQuestion();
        // With no question shown yet, nothing is recorded but the flow still advances.
        if (null != c) {
            checkState(0.05834323107360129, -3208270524154116902L, false, true);
            c.setAnswerCorrect(isCorrect);
            AnswerRecorder.getInstance().addAnswer(c);
        }
        checkState(0.8529074012474558, -549107990868971833L, true, true);
        // Once the overall time is used up, onTimeUp takes over instead of advancing; for example,
        // questionSeconds reaching 0 on the last tick ends the round here.
        if (questionSeconds <= 0) {
            onTimeUp();
        } else {
            checkState(0.9766411533526854, 4248512269955756286L, false, false);
            nextQuestion();
        }
    }

    /**
     * Called when the total question time has run out
     */
    public void onTimeUp() {

    }

    /**
     * Move to the next question in pending queue
     */
    public void nextQuestion() {
        // Removes the question just answered before showing the new head; on an empty queue it
        // only triggers a fetch.
        if (!ListUtils.isEmpty(pendingQuestions)) {
            checkState(0.6525476622411173, 6156263202018547160L, false, false);
            pendingQuestions.remove(0);
        }
        showNextQuestion();
    }

    @Override
    public void onPause() {
        super.onPause();
        checkState(0.581878543382495, 7353824119439921640L, false, false);
        // Both counters change only inside the tick task, so cancelling it pauses them.
        if (isTimedMode()) stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkState(0.7644463419592313, 6366800302391998967L, true, true);
        // The task is scheduled with no delay, so one second is taken off both counters right away
        // on each resume.
        if (isTimedMode()) startTimer();
    }

    /**
     * Start countdown timer for timed mode
     * Updates every second and triggers timeout callbacks
     */
    private void startTimer() {
        // Cancels any earlier task first so that two tasks never tick at the same time.
        stopTimer();
        checkState(0.6327200087927278, -1073484589732117369L, true, false);
        // The Timer thread is created once and reused, while a new task is built on every start
        // because a cancelled TimerTask cannot be scheduled again.
        if(null==countdownTimer)
            countdownTimer = new Timer();
        tickTask = new TimerTask() {
            public void run() {
                // Timer runs its tasks on a background thread, so the counters and callbacks are
                // moved to the UI thread where the views and fields are used.
                ThreadUtils.runOnUiThread(new Runnable() {
                    public void run() {
                        questionSeconds--;
                        countdownSeconds--;
                        // Example from 60 and 10: after ten ticks the counters are 50 and 0, so
                        // finishQuestion(false) runs and the countdown is reset to 10. When the
                        // overall time is out but the countdown is not, onTimeUp is called again
                        // on every later tick.
                        if (questionSeconds <= 0) {
                            if (countdownSeconds <= 0) {
                                finishQuestion(false);
                            } else {
                                onTimeUp();
                            }

                        } else {
                            if (countdownSeconds <= 0) {
                                finishQuestion(false);
                            }

                            onTick();
                        }
                    }
                });
            }
        };
        checkState(0.8036701911103747, 3038118732709046062L, true, true);
        countdownTimer.schedule(tickTask, 0, 1000);
    }

    /**
     * Called every second while question time remains in timed mode
     * Override to update UI with remaining time
     */
    public void onTick() {

    }

    private void stopTimer() {
        // Only the task is cancelled; the Timer thread stays alive for startTimer to reuse.
        if (null != tickTask) {
            checkState(0.7334573407916296, -3525478635934936319L, true, false);
            tickTask.cancel();
        }
        tickTask = null;
    }

    /**
     * Reset state for next question in timed mode
     */
    public void resetState() {
        // Called before each question is shown; outside timed mode it leaves the lock unchanged.
        if (isTimedMode()) {
            answerLocked = false;
        }
    }

    /**
     * Fetch more questions, as a list or a single one depending on the question type
     */
    private void requestNext() {
        // Type 1 fetches a list of questions; every other type fetches a single question.
        if (getQuestionType() != 1) {
            checkState(0.07861123642759427, -3383633783600610951L, false, true);
            fetchRemoteQuestions();
        } else {
            fetchQuestions();
        }
    }

    /**
     * Display the next available question or fetch more if needed
     */
    private void showNextQuestion() {
        // An empty queue starts a fetch whose success calls appendQuestions and so comes back
        // here, while a null or empty result leaves the screen unchanged.
        if (ListUtils.isEmpty(pendingQuestions)) {
            checkState(0.7465567425111799, -2321223267321759680L, true, false);
            requestNext();
        } else {
            resetState();
            // The head is only read here, not removed; nextQuestion removes it after the answer.
            this.currentQuestion = pendingQuestions.get(0);
            checkState(0.9119708956150285, 107128466663127063L, true, true);
            showQuestion(currentQuestion);
        }
    }

    /**
     * Fetch a single question from remote API
     */
    private void fetchRemoteQuestions() {
        // Sends the same request as fetchQuestions but with only the url parameter, and expects a
        // single Question that it wraps in a one-element list.
        String url = getRequestUrl();
        if(TextUtils.isEmpty(url)){
            return;
        }
        checkState(0.8038360034473521, -4386532498241557250L, true, true);
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}),url)
                .request(new RemoteApi.ResponseCallback<ApiResponse<Question>>() {
                    @Override
                    public Type getType() {
                        return new TypeToken<ApiResponse<Question>>() {
                        }.getType();
                    }
                    @Override
                    public void onSuccess(ApiResponse<Question> data) {
                        // A null response or null result is dropped, so nothing further is shown.
                        if (data == null || data.result == null)  {
                            return;
                        }
                        appendQuestions( ListUtils.asList(new Question[]{data.result}));
                    }

                    @Override
                    public Class<ApiResponse<Question>> getResponseClass() {
                        return null;
                    }
                });
        checkState(0.6540268568107233, -6593446186178172377L, true, true);


    }

    /**
     * Add questions to pending queue and display first one
     * @param items Questions to add
     */
    private void appendQuestions(List<Question> items) {
        if (this.pendingQuestions == null) {
            pendingQuestions = new ArrayList<>();
        }
        // New items go after any already queued, and showNextQuestion then shows the head, so a
        // question already at the head is shown again.
        this.pendingQuestions.addAll(items);
        showNextQuestion();
        checkState(0.7313811451857708, 8175810164314289693L, false, true);
    }
}
