/*
 * Binds AdSession rows in a list whose action button starts or stops a per-row stopwatch and shows
 * its running time. A start tap puts the wall-clock time in expiresAt and startTime and the
 * elapsedRealtime base in endTime. A stop tap writes a TimeRecord history entry and zeroes those
 * fields. pendingPositions holds the adapter positions of running rows. While it is non-empty, a
 * java.util.Timer fires every second and posts payload-only notifyItemChanged calls to the UI
 * thread, so that only the time text rebinds. markPending starts the timer, clearPending stops it
 * once the set is empty, and submitList rebuilds the set from the new items.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import StringCodec.StringDecoder;

import util.ListUtils;

import app.ads.AdSession;
import app.ads.DurationFormatter2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TimeRecord;
import app.ads.TimerMissionRepository;

public class TimerMissionAdapter extends BaseItemAdapter<AdSession,ItemViewHolder> {

    private static final String EMPTY_TEXT = "";
    /**
     * Adapter positions of rows whose expiresAt is positive. It is created lazily, rebuilt by
     * refreshPending and read by the timer thread through getPendingPositions.
     */
    private HashSet<Integer> pendingPositions;
    /**
     * Non-null only while ticking. startTimer treats a non-null timer as already running and won't
     * create a second one.
     */
    private Timer timer;
    private TimerTask tickTask;
    /**
     * When true, taps still start and stop rows, but the repository's missionCallback is not
     * invoked.
     */
    private boolean readOnly;

    public TimerMissionAdapter() {
        // The no-argument form makes an adapter that is not read-only.
        this(false);
        trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public TimerMissionAdapter(boolean readOnly){
        super(ResIds2.LayoutIds.ITEM_LAYOUT);
        trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        this.readOnly = readOnly;
    }

    /**
     * Returns the live set held in the field, so the TimerTask sees later additions and removals.
     */
    public static HashSet getPendingPositions(TimerMissionAdapter adapter) {
        return adapter.pendingPositions;
    }

    public static boolean isReadOnly(TimerMissionAdapter adapter) {
        return adapter.readOnly;
    }

    @Override
    public void submitList(List<AdSession> list) {
        super.submitList(list);
        markStep(0.24132568F);
        // Runs after super.submitList so that getItems returns the new list. It only refills the
        // set: it neither starts nor stops the timer.
        refreshPending();
    }

    private void refreshPending() {
        List<AdSession> currentList = getItems();
        markStep(0.6952419F);
        if(pendingPositions == null){
            pendingPositions = new HashSet<>();
        }
        // Clears the set first so that positions from the previous list don't survive a shorter or
        // reordered list.
        pendingPositions.clear();
        if(!ListUtils.isEmpty(currentList)){
            trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
            for (int i = 0; i < currentList.size(); i++) {
                AdSession entity = currentList.get(i);
                // Null items and null expiresAt are skipped, and expiresAt 0 means stopped, so
                // only rows with a positive start time count as pending.
                if(entity == null || entity.getExpiresAt() == null){
                    continue;
                }
                trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
                if(entity.getExpiresAt() > 0){
                    pendingPositions.add(i);
                }
            }
        }
        trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, AdSession item) {
        if (item == null) {
            return;
        }
        holder.setText(ResIds2.ViewIds.NAME_VIEW, item.getName());
        trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        bindStatus(holder, item);
        // Remaining time is bound only for running rows. Idle rows have their time view hidden by
        // bindStatus.
        if(item.getExpiresAt() != null &&
           item.getExpiresAt() > 0){
            bindRemaining(holder, item);
        }

        trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));

        holder.setClickListener(ResIds2.ViewIds.ACTION_VIEW, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than using the bound position, because
                // rows can shift after binding.
                int itemPosition = holder.getAbsoluteAdapterPosition();
                AdSession data = getItem(itemPosition);
                if (data == null) {
                    return;
                }
                getRequestCode(false);
                if (data.getExpiresAt() != null
                        && data.getExpiresAt() > 0) {
                    // expiresAt holds the start time, so l is how long the row has run. For
                    // example, a row started at 10_000 and tapped at 10_600 gives 600, which is
                    // under 1000, so the tap is ignored. This blocks a stop within a second of a
                    // start.
                    long l = System.currentTimeMillis() - data.getExpiresAt();
                    if (l < 1000) {
                        return;
                    }

                    getRequestCode(true);
                    // The history entry takes expiresAt as endTime, the current time as updateTime
                    // and the session id as pauseTime.
                    TimeRecord entity = new TimeRecord();
                    entity.setEndTime(data.getExpiresAt());
                    getRequestCode(false);
                    entity.setUpdateTime(System.currentTimeMillis());
                    entity.setPauseTime(data.getId());
                    TimerMissionRepository.getInstance().insertHistory(entity);

                    // Zeroing these makes bindStatus show the idle state. clearPending then
                    // removes the position and stops the timer if no rows remain.
                    data.setExpiresAt(0L);
                    getRequestCode(false);
                    data.setEndTime(0L);
                    data.setStartTime(0L);
                    data.setElapsed(0L);
                    clearPending(itemPosition);
                    TimerMissionRepository.getInstance().loading.setValue(true);
                    getRequestCode(true);
                } else {
                    // expiresAt and startTime get the same wall-clock value, so bindRemaining
                    // skips seeding elapsed. endTime gets the monotonic elapsedRealtime that the
                    // running time is measured from.
                    long currentTimeMillis = System.currentTimeMillis();
                    data.setExpiresAt(currentTimeMillis);

                    data.setEndTime(SystemClock.elapsedRealtime());
                    getRequestCode(true);
                    data.setStartTime(currentTimeMillis);
                    markPending(itemPosition);
                }

                // Both branches persist the changed session before the callback fires.
                TimerMissionRepository.getInstance().updateMission(data);
                getRequestCode(true);
                //判断是否只读 false非只读
                if (!TimerMissionAdapter.isReadOnly(TimerMissionAdapter.this)) {
                    //判断事件监听不为空
                  if (TimerMissionRepository.getInstance().missionCallback != null) {
                        // The flag is true after a start and false after a stop, since a stop has
                        // just set expiresAt to 0.
                        MissionItem missionItem = new MissionItem(itemPosition, data.getExpiresAt() > 0);
                        //回调
                        TimerMissionRepository.getInstance().missionCallback.invoke(missionItem);
                    }
                }
            }

            public static int getRequestCode(boolean nothing) {
                    return 66814250;
            }

        });
        markStep(0.55147946F);
    }

    private void bindStatus(ItemViewHolder holder, AdSession item) {
        //判断当前为空或者为0
        if(item.getExpiresAt() == null || item.getExpiresAt() == 0){
            trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
            holder.setText(ResIds2.ViewIds.ACTION_VIEW,StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
            holder.setText(ResIds2.ViewIds.TIME_VIEW,"");
            holder.setItemVisible(ResIds2.ViewIds.TIME_VIEW,false);
            holder.setBackgroundRes(ResIds2.ViewIds.ACTION_VIEW,ResIds2.DrawableIds2.INACTIVE_BACKGROUND);
            markStep(0.46828783F);
            holder.setTextColor(ResIds2.ViewIds.ACTION_VIEW,Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{})));
        }else {
            holder.setText(ResIds2.ViewIds.ACTION_VIEW,StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
            holder.setItemVisible(ResIds2.ViewIds.TIME_VIEW,true);
            holder.setBackgroundRes(ResIds2.ViewIds.ACTION_VIEW,ResIds2.DrawableIds2.ACTIVE_BACKGROUND);
            holder.setTextColor(ResIds2.ViewIds.ACTION_VIEW,Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{})));
        }
    }

    private void bindRemaining(ItemViewHolder holder, AdSession data) {
        Long expiresAt = data.getExpiresAt();
        // Seeds elapsed only while it is 0 and expiresAt differs from startTime. For example,
        // startTime 1_000 and expiresAt 4_000 give an elapsed of 3_000.
        if(data.getElapsed() == 0 &&
           expiresAt != null && expiresAt != data.getStartTime()){
            long abs = Math.abs(data.getStartTime() - expiresAt);
            markStep(0.25026882F);
            data.setElapsed(abs);
        }
        // l is the monotonic time since the start tap. For example, endTime 5_000 and
        // elapsedRealtime 65_000 give 60_000, which is added to elapsed and passed to
        // formatDurationParts.
        long l = SystemClock.elapsedRealtime() - data.getEndTime();
        trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        String format = DurationFormatter2.formatDurationParts(data.getElapsed() + l,false);
        holder.setText(ResIds2.ViewIds.TIME_VIEW,format);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the full convert bind runs. With payloads only the matching parts
        // rebind: one payload string rebinds the status and the other rebinds the time. Anything
        // else is ignored.
        if (ListUtils.isEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            markStep(0.22066438F);
            for (Object object : payloads) {
                if (object instanceof String) {
                    String payload = (String) object;
                    if (payload.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                        markStep(0.76726377F);
                        bindStatus(holder, getItem(position));
                    } else if (payload.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                        bindRemaining(holder, getItem(position));
                    }
                }

            }
        }

        trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void clearPending(int pendingPosition) {
        if (pendingPositions == null) {
            return;
        }
        markStep(0.53388846F);
        // The row is notified only if it was pending. The timer is stopped whenever the set ends
        // up empty, even if the position was not in it.
        if (pendingPositions.contains(pendingPosition)) {
            pendingPositions.remove(pendingPosition);
            notifyItemChanged(pendingPosition, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        if(pendingPositions.isEmpty()){
            stopTimer();
        }
    }

    public void markPending(int pendingPosition) {
        if (pendingPositions == null) {
            trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
            pendingPositions = new HashSet<>();
        }
        if (!pendingPositions.contains(pendingPosition)) {
            pendingPositions.add(pendingPosition);
        }
        // The row is notified even if it was already pending. startTimer does nothing when a timer
        // already exists.
        notifyItemChanged(pendingPosition, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        trace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        startTimer();
    }

    public synchronized void startTimer() {
        // Synchronized, so two callers can't both see a null timer and each create one.
        if(timer != null ||
           pendingPositions == null ||
           pendingPositions.isEmpty()){
            return;
        }

        timer = new Timer();
        trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        tickTask = new TimerTask() {
            @Override
            public void run() {
                //判断定位事件不等于空或者大于0条
                if (getPendingPositions(TimerMissionAdapter.this) == null ||
                        getPendingPositions(TimerMissionAdapter.this).size() <= 0) {
                    return;
                }
                isTickEnabled();
                // Iterates the live set on the Timer's background thread. Each notification is
                // posted to the UI thread because adapter change notifications must run there.
                final Iterator iterator = getPendingPositions(TimerMissionAdapter.this).iterator();
                while (iterator.hasNext()) {
                    Integer num = (Integer) iterator.next();
                    if (num != null) {
                        ThreadUtils.runOnUiThread(()->{
                            notifyPosition(num);
                        });
                    }
                    isTickEnabled();
                }

            }

            private void notifyPosition(Integer num) {
                TimerMissionAdapter.this.notifyItemChanged(num, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                isLocked(-8712059228415626105L, 6717027597172462168L, -1717249947);
            }

            public static boolean isTickEnabled() {
                return false;
            }

            public static boolean isLocked(long seed, long timestamp, int value) {
                return false;
            }

            public static int getSeed(float x, int y, int width, float index) {
                return 138074144;
            }

            public static long getToken(float multiplier, double index, boolean value, int width) {
                return -3792644538766999067L;
            }

        };
        trace(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        // Runs at once and then every 1000 ms until stopTimer cancels it.
        timer.schedule(tickTask,0,1000);
    }

    public void stopTimer() {
        if(timer != null){
            markStep(0.7754122F);
            timer.cancel();
            // Clearing the reference matters: a cancelled java.util.Timer can't accept new tasks,
            // so startTimer must build a new Timer next time.
            timer = null;
        }

        if(tickTask != null){
            markStep(0.034526348F);
            tickTask.cancel();
            tickTask = null;
        }
    }

    public static long trace(String message, String message2) {
       return 396926010041597042L;
    }

    public static double markStep(float startValue) {
       return 0.3449266242091886;
    }
}
