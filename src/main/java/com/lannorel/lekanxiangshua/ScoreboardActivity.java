/*
 * Runs a two-side scoring screen with an optional countdown for each round. A game type comes from
 * the selector view or from a result returned by a launched editor screen, and it sets the labels,
 * score controls and countdown length. The first score or start press lazily builds a session
 * ticket and a round record through ensureSession. Score changes add entries to the current round,
 * and ending a round records a round win and clears the boards. Submitting hands the session to
 * DataRepository. The countdown is a handler tick that subtracts elapsed realtime; onPause stops
 * it and onResume restarts it.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ui.ViewUtils;
import util.ListUtils;

import common.BaseDialog;
import app.ads.DataRepository;
import app.ads.DurationPickerDialog;
import common.ResIds;
import app.ads.ServiceRegistry;
import common.StringDecryptor;
import app.ads.SyncRecord;
import app.ads.TaskRecord;
import app.ads.Ticket;

public class ScoreboardActivity extends BaseActivity {

    private TextView timerView;
    private ImageView startButton;
    private GameTypeView gameTypeSelector;
    private TextView teamOneName;
    private TextView teamTwoSubtitle;
    private ScoreControlView scoreBoardA;
    private ScoreControlView scoreBoardB;
    private TextView teamOneSubtitle;
    private TextView teamTwoName;
    private TextView teamOneTotal;
    private TextView teamTwoTotal;
    private Group hiddenGroup;

    private BaseDialog endDialog;
    private BaseDialog resetDialog;
    private DurationPickerDialog confirmDialog;


    /**
     * Session being scored: null until ensureSession runs, and cleared only after a successful
     * save. While it is non-null, changing the game type and launching the picker are refused.
     */
    private Ticket currentSession;
    /**
     * Round under way: getMode holds side A's round score and getCount side B's. commitRound sets
     * it to null so the next ensureSession starts a fresh round.
     */
    private SyncRecord currentRound = null;
    /**
     * Rounds committed so far; submitRounds requires at least one, and they are cleared only after
     * a successful save.
     */
    private List<SyncRecord> rounds = new ArrayList<>();
    /**
     * Owner id of the last saved session, opened by the reset dialog when it is dismissed.
     */
    private Long savedSessionId;
    /**
     * Null until a type is chosen, so currentGameType falls back to the selector's current choice.
     */
    private MenuItemInfo selectedGameType;


    /**
     * Set by ensureSession, cleared only in onSubmitResult on success.
     */
    private boolean gameStarted;
    /**
     * True while a tick is scheduled or the activity is paused mid-countdown.
     */
    private boolean running;
    /**
     * elapsedRealtime taken in onPause, reset to zero when onResume consumes it.
     */
    private long pausedAt;
    /**
     * elapsedRealtime at the last update of remainingMillis; zero once the timer is stopped.
     */
    private long lastTickTime;
    /**
     * Countdown left in milliseconds; it can end at or below zero after the final tick.
     */
    private long remainingMillis;
    private Runnable tickTask;

    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activityLayout;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        // The launcher is registered during initViews so it exists before the activity starts. A
        // returned type is applied, then refreshState creates the session and toggles the timer.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result == null) return;
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                MenuItemInfo gameType = getParcelableExtraCompat(result.getData(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MenuItemInfo.class);
                if (gameType != null) {
                    selectedGameType = gameType;
                    applyGameType(selectedGameType);
                    refreshState();
                }
            }
        });

        setMenuItemClickListener(item -> {
            if (item.getItemId() == ResIds.ViewIds.menuCalendar) {
                startActivity(new Intent(activityRef.get(), CalendarDialogActivity.class));
                return true;
            }
            return false;
        }, ResIds.MenuIds.menuMain);
        timerView = findViewById(ResIds.ViewIds.timerText);
        startButton = findViewById(ResIds.ViewIds.startBtn);
        gameTypeSelector = findViewById(ResIds.ViewIds.gameTypeSelector);
        teamOneName = findViewById(ResIds.ViewIds.teamOneNameView);
        teamTwoSubtitle = findViewById(ResIds.ViewIds.teamTwoSubtitleView);
        scoreBoardA = findViewById(ResIds.ViewIds.scoreBoardA);
        scoreBoardB = findViewById(ResIds.ViewIds.scoreBoardB);
        teamOneSubtitle = findViewById(ResIds.ViewIds.teamOneSubtitleView);
        teamTwoName = findViewById(ResIds.ViewIds.teamTwoNameView);
        teamOneTotal = findViewById(ResIds.ViewIds.teamOneTotalView);
        teamTwoTotal = findViewById(ResIds.ViewIds.teamTwoTotalView);
        hiddenGroup = findViewById(ResIds.ViewIds.hiddenGroup);

        gameTypeSelector.setOnGameTypeChangedListener(gameType -> onGameTypeChosen(gameType));
        // Posted so that the selector's current choice is read after this initialization finishes.
        gameTypeSelector.post(this::reloadGameType);

        ViewUtils.bindClick(timerView, this::onTimerClicked);
        ViewUtils.bindClick(startButton, this::onStartButtonClicked);

        scoreBoardA.setOnScoreChangedListener(this::onScoreChangedA);
        scoreBoardB.setOnScoreChangedListener(this::onScoreChangedB);

        ViewUtils.bindClick(findViewById(ResIds.ViewIds.undoButton), this::undoLastRound);
        ViewUtils.bindClick(findViewById(ResIds.ViewIds.resetButton), this::onResetClicked);
        ViewUtils.bindClick(findViewById(ResIds.ViewIds.pickerButton), this::launchPicker);
        ViewUtils.bindClick(findViewById(ResIds.ViewIds.endRoundButton), this::onEndRoundClicked);
        ViewUtils.bindClick(findViewById(ResIds.ViewIds.submitButton), this::onSubmitClicked);
        ViewUtils.bindClick(findViewById(ResIds.ViewIds.historyButton), this::openHistoryScreen);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only an active countdown is paused; removing the tick keeps callbacks from firing while
        // the activity is in the background.
        if (running && remainingMillis > 0) {
            handler.removeCallbacks(tickTask);
            pausedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only when onPause actually recorded a pause during an active countdown.
        if (running && remainingMillis > 0 && pausedAt > 0 && lastTickTime > 0) {
            handler.removeCallbacks(tickTask);
            long pauseTime = pausedAt;
            pausedAt = 0;
            // Count the time between the last tick and the pause; time spent in the background is not counted
            if (lastTickTime > 0 && pauseTime > lastTickTime) {
                remainingMillis -= pauseTime - lastTickTime;
            }
            // Counting restarts from now, and scheduleTick aligns the next tick to a whole second.
            // Example: 4300 ms left gives a 300 ms delay, then ticks come every 1000 ms.
            lastTickTime = SystemClock.elapsedRealtime();
            scheduleTick();
        }
    }

    private void openHistoryScreen() {
        startActivity(new Intent(activityRef.get(), ReminderActivity.class).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), currentGameType().type));
    }

    public MenuItemInfo currentGameType() {
        return selectedGameType == null ? gameTypeSelector.getSelectedGameType() : selectedGameType;
    }

    private void applyGameType(MenuItemInfo gameType) {
        selectedGameType = gameType;
        teamOneName.setText(gameType.subtitle);
        teamTwoSubtitle.setText(gameType.url);
        teamOneSubtitle.setText(gameType.subtitle);
        teamTwoName.setText(gameType.url);
        teamOneTotal.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        teamTwoTotal.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        scoreBoardA.setData(gameType);
        scoreBoardB.setData(gameType);
        // flags is read as seconds: a value of 600 gives 600000 ms on the countdown.
        updateTimerText(remainingMillis = gameType.flags * 1000);
    }

    private void reloadGameType() {
        selectedGameType = gameTypeSelector.getSelectedGameType();
        applyGameType(selectedGameType);
    }

    private void onTimerClicked() {
        // Once a timed game has started, the duration can no longer be edited.
        if (gameStarted && hasTimeLimit()) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        showConfirmDialog();
    }

    /**
     * Before the game starts, a timed type with no time left is refused. After it starts, an
     * untimed type ignores the button. Every other case goes to refreshState, which starts or
     * pauses the countdown.
     */
    private void onStartButtonClicked() {
        if (gameStarted) {
            if (!hasTimeLimit()) {
                return;
            }
        } else {
            if (hasTimeLimit() && remainingMillis <= 0) {
                ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        refreshState();
    }

    private void onScoreChangedA(Integer score) {
        if (!gameStarted && hasTimeLimit() && remainingMillis <= 0) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        addScores(score, 0);
    }

    private void onScoreChangedB(Integer score) {
        if (!gameStarted && hasTimeLimit() && remainingMillis <= 0) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        addScores(0, score);
    }

    /**
     * Returning false rejects the selector change while a session exists.
     */
    private Boolean onGameTypeChosen(MenuItemInfo gameType) {
        if (currentSession != null) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        selectedGameType = gameType;
        applyGameType(gameType);
        return true;
    }

    private void addScores(int scoreA, int scoreB) {
        // Presses start before scoring so the start rules apply first. An untimed type has
        // remainingMillis 0, so the press only creates the session through refreshState.
        if (!gameStarted && remainingMillis <= 0) {
            startButton.performClick();
        }
        ensureSession();
        int newScoreA = currentRound.getMode() + scoreA;
        int newScoreB = currentRound.getCount() + scoreB;
        int maxScore = selectedGameType.height;
        // Deuce rule. Once either side would reach the target, the round ends only with a lead of
        // two, and the scoring entry is not added. With a target of 11, 11-9 ends the round, while
        // 11-10 is recorded and play continues. A target of 0 disables the check.
        if (maxScore > 0 && (newScoreA >= maxScore || newScoreB >= maxScore)) {
            int diff = newScoreA - newScoreB;
            if (Math.abs(diff) >= 2) {
                endRound();
                ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        currentRound.addEntry(scoreA, scoreB);
        applyRoundDelta(scoreA, scoreB);
    }

    /**
     * Only one side is changed per call, and a nonzero scoreA takes precedence. Undo passes the
     * negated entry values here to reverse an earlier score.
     */
    private void applyRoundDelta(int scoreA, int scoreB) {
        if (scoreA != 0) {
            currentRound.setMode(currentRound.getMode() + scoreA);
            currentSession.setFlags(currentSession.getFlags() + scoreA);
            scoreBoardA.addScore(scoreA);
        } else if (scoreB != 0) {
            currentRound.setCount(currentRound.getCount() + scoreB);
            currentSession.setPageNumber(currentSession.getPageNumber() + scoreB);
            scoreBoardB.addScore(scoreB);
        }
    }

    private void showConfirmDialog() {
        if (confirmDialog == null) {
            // Created once and reused. onConfirm writes the picked seconds into the current type's
            // flags, so hasTimeLimit and the reset in commitRound use the new length.
            confirmDialog = new DurationPickerDialog(activityRef.get()) {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    currentGameType().setFlags(getTotalSeconds());
                    updateTimerText(remainingMillis = getDurationMillis());
                }
            };
        }
        confirmDialog.show();
    }

    private void showResetDialog() {
        if (resetDialog == null) {
            resetDialog = new BaseDialog(activityRef.get()) {

                @Override
                public int getLayoutId() {
                    return ResIds.LayoutIds.resetDialogLayout;
                }

                @Override
                public void onViewsReady() {
                }

                // Closing the reset dialog opens the detail screen for the session id saved by
                // onSubmitResult.
                @Override
                public void onDismissed() {
                    DetailPage.open(savedSessionId);
                }

                @Override
                public void onNegativeAction() {

                }
            };
        }
        resetDialog.show();
    }

    private void showEndDialog() {
        if (endDialog == null) {
            endDialog = new BaseDialog(activityRef.get()) {

                @Override
                public int getLayoutId() {
                    return ResIds.LayoutIds.endDialogLayout;
                }

                @Override
                public void onViewsReady() {
                }

                // When the countdown ends, dismissing this dialog submits the session and the
                // negative action only ends the round.
                @Override
                public void onDismissed() {
                    submitRounds();
                }

                @Override
                public void onNegativeAction() {
                    endRound();
                }
            };
        }
        endDialog.show();
    }

    /**
     * Always ensures a session exists, but toggles the timer only while time remains, so for
     * untimed types it just starts the session.
     */
    private void refreshState() {
        ensureSession();
        if (remainingMillis > 0) {
            if (running) {
                stopTimer();
            } else {
                startTimer();
            }
        }
    }

    private boolean hasTimeLimit() {
        return currentGameType().flags > 0;
    }

    private void startTimer() {
        if (running) return;
        // Refuses to run when the duration is exactly zero.
        if (remainingMillis == 0) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        running = true;
        updateStartIcon();
        if (tickTask == null) {
            tickTask = this::onTick;
        }
        // Clears any pending tick so that two chains never run at once.
        handler.removeCallbacks(tickTask);
        lastTickTime = SystemClock.elapsedRealtime();
        scheduleTick();
    }

    public void stopTimer() {
        if (running) {
            running = false;
            if (tickTask != null) handler.removeCallbacks(tickTask);
            // Subtracts the time since the last tick so that pausing keeps the partial second.
            if (lastTickTime > 0) {
                remainingMillis -= SystemClock.elapsedRealtime() - lastTickTime;
            }
            lastTickTime = 0;
            updateStartIcon();
            updateTimerText(remainingMillis);
        }
    }

    private void scheduleTick() {
        // The delay is the sub-second part of the remaining time, so later ticks land on whole
        // seconds. Example: 2500 ms gives 500 ms; an exact 3000 ms gives 0, which becomes 1000.
        long delay = remainingMillis % 1000;
        handler.postDelayed(tickTask, delay > 0 ? delay : 1000);
    }

    private void updateStartIcon() {
        startButton.setImageResource(running && remainingMillis > 0 ? ResIds.DrawableIds.iconPause : ResIds.DrawableIds.iconPlay);
    }

    private void onTick() {
        if (!running) return;
        long now = SystemClock.elapsedRealtime();
        remainingMillis -= now - lastTickTime;
        lastTickTime = now;
        updateTimerText(remainingMillis);
        // More than a second left ticks again in 1000 ms; less waits exactly the remainder. At
        // zero or below, the countdown stops and the end dialog opens.
        if (remainingMillis > 1000) {
            handler.postDelayed(tickTask, 1000);
        } else if (remainingMillis > 0) {
            scheduleTick();
        } else {
            running = false;
            showEndDialog();
        }
    }

    private void updateTimerText(long millis) {
        // Example: 3725000 ms splits into h=1, m=2, s=5.
        long h = millis / 3600000;
        long m = (millis % 3600000) / 60000;
        long s = (millis % 60000) / 1000;
        timerView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), h, m, s));
    }

    /**
     * Safe to call repeatedly, because each piece is created only when missing. A new round is
     * seeded with one entry giving both sides the type's offset. Play hides hiddenGroup, and
     * onSubmitResult shows it again after a save.
     */
    private void ensureSession() {
        if (!gameStarted) gameStarted = true;
        if (selectedGameType == null) {
            applyGameType(gameTypeSelector.getSelectedGameType());
        }
        if (currentSession == null) {
            currentSession = new Ticket();
            currentSession.setTitle(currentGameType().title);
            currentSession.setStatus(currentGameType().type);
            currentSession.setSummary(currentGameType().subtitle);
            currentSession.setLabel(currentGameType().url);
            currentSession.setCreatedAt(new Date(ServiceRegistry.getNinthService().getInstallTime()));
        }
        if (currentRound == null) {
            currentRound = new SyncRecord();
            currentRound.setDate(new Date(ServiceRegistry.getNinthService().getInstallTime()));
            int initial = selectedGameType.offset;
            if (initial > 0) {
                currentRound.addEntry(initial, initial);
            }
        }
        if (hiddenGroup.getVisibility() != View.GONE) {
            hiddenGroup.setVisibility(View.GONE);
        }
    }


    /**
     * Removes the round's current scores from the session totals and adds the offset back. With
     * offset 0 and side A at 7, the session's A total drops by 7. The offset entry is then
     * re-added so the round starts as it was created.
     */
    private void onResetClicked() {
        if (currentRound == null) {
            return;
        }
        currentRound.clearEntries();
        int initial = currentGameType().offset;
        currentSession.setFlags(currentSession.getFlags() - currentRound.getMode() + initial);
        currentSession.setPageNumber(currentSession.getPageNumber() - currentRound.getCount() + initial);
        if (initial > 0) {
            currentRound.addEntry(initial, initial);
        }
        currentRound.setMode(initial);
        currentRound.setCount(initial);
        scoreBoardA.resetScore();
        scoreBoardB.resetScore();
    }

    private void undoLastRound() {
        if (currentRound == null) {
            return;
        }
        // With a starting score the first entry holds it and must stay
        if (currentRound.getEntries() != null
                && (currentGameType().offset <= 0 || currentRound.getEntries().size() != 1)) {
            TaskRecord lastEntry = currentRound.removeLastEntry();
            if (lastEntry != null) {
                // Negating the removed entry's two values reverses what applyRoundDelta added for
                // it.
                applyRoundDelta(-lastEntry.getSortOrder(), -lastEntry.getColorIndex());
            }
        }
    }

    private void onEndRoundClicked() {
        endRound();
    }

    /**
     * Needs a round with at least one entry. After commitRound resets the round and the full
     * duration, refreshState creates the next round and, for a timed type, starts the countdown
     * again.
     */
    private void endRound() {
        if (currentRound == null || ListUtils.isEmpty(currentRound.getEntries())) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        showDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        commitRound();
        refreshState();
        releaseResources();
    }

    private void onSubmitClicked() {
        submitRounds();
    }

    /**
     * Stops the timer first so remainingMillis is final. The side with the higher round score gets
     * one round win, and a tie credits neither side. Example: 11-8 raises side A's win total shown
     * in teamOneTotal.
     */
    private void commitRound() {
        stopTimer();
        int scoreA = currentRound.getMode();
        int scoreB = currentRound.getCount();
        currentSession.setFlags(currentSession.getFlags() + scoreA);
        currentSession.setPageNumber(currentSession.getPageNumber() + scoreB);
        if (scoreA > scoreB) {
            currentSession.setRetryCount(currentSession.getRetryCount() + 1);
        } else if (scoreB > scoreA) {
            currentSession.setPageCount(currentSession.getPageCount() + 1);
        }
        rounds.add(currentRound);
        teamOneTotal.setText(String.valueOf(currentSession.getRetryCount()));
        teamTwoTotal.setText(String.valueOf(currentSession.getPageCount()));
        scoreBoardA.resetScore();
        scoreBoardB.resetScore();
        currentRound = null;
        updateTimerText(remainingMillis = currentGameType().flags * 1000);
    }

    /**
     * On success the screen goes back to its idle state, and the session id is kept for the reset
     * dialog before the session is dropped. On failure the session and rounds stay, so submitting
     * can be tried again.
     */
    private void onSubmitResult(Boolean ok) {
        if (ok != null && ok) {
            hiddenGroup.setVisibility(View.VISIBLE);
            reloadGameType();
            savedSessionId = currentSession.getOwnerId();
            showResetDialog();
            rounds.clear();
            currentSession = null;
            gameStarted = false;
        } else {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        releaseResources();
    }

    /**
     * An unfinished round that has entries goes through endRound first. Then at least one
     * committed round is required, and its first round must have entries.
     */
    private void submitRounds() {
        if (currentRound != null && ListUtils.hasEntries(currentRound.getEntries())) {
            endRound();
        }
        if (ListUtils.isEmpty(rounds) || ListUtils.isEmpty(rounds.get(0).getEntries())) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        showDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (currentRound != null) {
            commitRound();
            currentSession.setEntries(rounds);
        }
        // The repository callback's result decides whether onSubmitResult resets the screen or
        // shows an error.
        DataRepository.getInstance().insertGame(currentSession, record -> {
            onSubmitResult(record);
        });
    }

    /**
     * The picker may change the game type, so it is blocked while a session is under way.
     */
    private void launchPicker() {
        if (currentSession != null) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        resultLauncher.launch(new Intent(activityRef.get(), PostEditorActivity.class));
    }

}
