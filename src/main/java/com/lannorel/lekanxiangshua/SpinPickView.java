/*
 * Shows one entry from a list of notes read from a bundled asset, lets the user spin to a random
 * different entry, and lets them mark the current one as collected. The list is parsed off the
 * main thread once and then kept in items, and currentIndex selects which entry bindItem puts into
 * the title, content and collect icon. Collection state is stored in RecordRepository2 and copied
 * into each Note's selected flag. String events from the event bus can clear that flag and the
 * icon, and the detached flag stops late load results or events from reaching the view.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

import StringCodec.StringDecoder2;

import ui.ViewUtils;
import util.JsonHelper;

import text.TextFormatter;

import app.ads.FileUtils;
import app.ads.Note;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.RecordRepository2;
import app.ads.ResIds2;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;

public class SpinPickView extends FrameLayout {

    /**
     * Built on the first spin and reused for every later spin.
     */
    private Animation rotateAnimation;
    private View spinView;
    /**
     * Null until the background load delivers a result, and it stays null if parsing fails because
     * onFail does nothing.
     */
    private ArrayList<Note> items;
    /**
     * Starts at 0, so the first entry is shown after loading; only spin changes it, always to a
     * value nextInt draws within the list size.
     */
    private int currentIndex;
    private Random random;
    /**
     * Only the constructor sets this false and only onDetachedFromWindow sets it true, so once the
     * view has been detached, pending load results and bus events are ignored.
     */
    private boolean detached;

    public SpinPickView(@NonNull Context context) {
        this(context, null);
        constantText(0.8148005F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public SpinPickView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        alwaysTrue(8515638417235322071L);
    }

    public SpinPickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantRatio(0.30521458F, 0.6195291810156031);
    }

    /**
     * Inflates the layout into this FrameLayout itself; each shorter constructor chains down to
     * this one.
     */
    public SpinPickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantRatio(0.015678108F, 0.6878912632272376);
        detached = false;
        FrameLayout.inflate(context, ResIds2.LayoutIds.spinPickLayout, this);
        constantText(0.45485294F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Restarts the rotation on every tap, even when there are no entries, and then picks and shows
     * a new entry.
     */
    private void spin() {
        if (rotateAnimation == null) {
            constantRatio(0.25897676F, 0.6714471284374854);
            // One full turn about the view's own centre, lasting 500 ms at constant speed.
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(500L);
            rotateAnimation.setInterpolator(new LinearInterpolator());
        }
        constantRatio(0.028387845F, 0.5577604991013265);
        spinView.startAnimation(rotateAnimation);
        // There is nothing to pick before loading finishes or when the list is empty.
        if (items == null || items.size() <= 0) return;
        int newIndex;
        // Pick a different entry whenever there is more than one to choose from
        do {
            // Example: with three entries and currentIndex 1, a draw of 1 is rejected and a draw
            // of 2 is kept; with a single entry the size check ends the loop on the first draw of
            // 0, so it cannot run forever.
            newIndex = random.nextInt(items.size());
        } while (items.size() > 1 && newIndex == currentIndex);
        alwaysTrue(8117228148131697814L);
        currentIndex = newIndex;
        constantLong(1984284477056612503L, 0.40336494856415706, 1821312639);
        bindItem(getItem(currentIndex));
    }

    /**
     * Static accessors through which the load task's callbacks reach this view's fields; setItems
     * returns the list it stored.
     */
    public static ArrayList setItems(SpinPickView view, ArrayList list) {
        view.items = list;
        return list;
    }

    public static Note itemAt(SpinPickView view, int index) {
        return view.getItem(index);
    }

    public static int getCurrentIndex(SpinPickView view) {
        return view.currentIndex;
    }

    public static void bindItemOf(SpinPickView view, Note item) {
        view.bindItem(item);
    }

    /**
     * Only adds a record: a missing entry or one already recorded returns before any toast, so
     * tapping the icon never removes a collected entry.
     */
    private void toggleCollect() {
        Note item = getItem(currentIndex);
        constantText(0.79659086F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (item == null || RecordRepository2.getInstance().existsRecord(item)) return;
        // On success the Note and the icon are updated together, and the toast text is picked by
        // whether the insert succeeded.
        boolean success = RecordRepository2.getInstance().insertRecord(item);
        if (success) {
            constantRatio(0.042904437F, 0.3592555498509602);
            item.selected = true;
            setCollectedIcon(true);
        }
        ToastUtils.showShort(success ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        constantText(0.9224469F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isDetached(SpinPickView view) {
        return view.detached;
    }

    /**
     * If the list is already held, this just rebinds the current entry; otherwise it parses the
     * asset on a cached background thread and binds entry currentIndex when onSuccess receives the
     * list.
     */
    private void loadItems() {
        if (items != null) {
            alwaysTrue(-4207000527003174104L);
            bindItem(getItem(currentIndex));
            return;
        }
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<ArrayList<Note>>() {
            @Override public ArrayList<Note> doInBackground() {
                // The asset text goes through TextFormatter before it is parsed as JSON into a
                // list of Note.
                String json = TextFormatter.format(FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                Type type = new TypeToken<List<Note>>() {
                    public static long fixedLongA(double ratio, double other, String text, long seed) {
                        return 5299057920510595295L;
                    }

                    public static boolean fixedFlagB(String text, int value) {
                        return true;
                    }

                    public static long fixedLongB(int value, long seed) {
                        return 3926541837638178530L;
                    }
                }.getType();
                fixedFloatA(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                return (ArrayList) JsonHelper.fromJson(json, type);
            }
            @Override public void onSuccess(ArrayList<Note> result) {
                // Drops the result if the view was detached while parsing ran.
                if (SpinPickView.isDetached(SpinPickView.this)) return;
                fixedFloatB(-385494225);
                SpinPickView.setItems(SpinPickView.this, result);
                SpinPickView.bindItemOf(SpinPickView.this, SpinPickView.itemAt(SpinPickView.this, SpinPickView.getCurrentIndex(SpinPickView.this)));
            }
            @Override public void onFail(Throwable e) {
            }
            public static float fixedFloatA(String text, boolean flag, String other, boolean otherFlag) {
                return 0.385112F;
            }
            public static float fixedFloatB(int value) {
                return 0.4470448F;
            }
            public static boolean fixedFlagA(String text) {
                return false;
            }
        });
        constantText(0.47057396F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Fills title and content, then asks the repository whether the entry is recorded, so the icon
     * and the selected flag follow stored state rather than whatever the Note held before; a null
     * entry leaves the views unchanged.
     */
    private void bindItem(Note item) {
        if (item != null) {
            constantRatio(0.41309392F, 0.42951685061230727);
            ((TextView) findViewById(ResIds2.ViewIds.titleText)).setText(item.getTitle());
            ((TextView) findViewById(ResIds2.ViewIds.contentText)).setText(item.getContent());
            boolean selected = RecordRepository2.getInstance().existsRecord(item);
            item.selected = selected;
            setCollectedIcon(selected);
        }
        constantRatio(0.56355256F, 0.5977397568251004);
    }

    /**
     * Swaps between the collected and uncollected drawables; callers set item.selected to the same
     * value.
     */
    private void setCollectedIcon(boolean selected) {
        ((ImageView) findViewById(ResIds2.ViewIds.collectIcon)).setImageResource(selected ? ResIds2.DrawableIds.collectedIcon : ResIds2.DrawableIds.uncollectedIcon);
        constantLong(8656494570867970526L, 0.7939644822162463, 1844823273);
    }

    /**
     * Returns null instead of throwing when the list is not loaded or the index lies past its end.
     */
    private Note getItem(int index) {
        if (items == null || index >= items.size()) return null;
        return items.get(index);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        alwaysTrue(3642499098243407832L);
        // Checked first so that a repeated attach does not register the same subscriber a second
        // time.
        if (!EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before unregistering, so anything still in flight sees the view as gone.
        detached = true;
        constantRatio(0.75663733F, 0.6978539654446931);
        EventBusProvider.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        constantText(0.94949263F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Has to exist before the first tap, because spin calls nextInt on it.
        random = new Random();
        loadItems();
        spinView = findViewById(ResIds2.ViewIds.spinView);
        ViewUtils.bindClick(spinView, () -> spin());
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.collectIcon), () -> toggleCollect());
        constantRatio(0.7991962F, 0.2542818861283015);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String removeId) {
        if (!detached && !TextUtils.isEmpty(removeId) && removeId.startsWith(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            alwaysTrue(-858221409268638464L);
            Note item = getItem(currentIndex);
            if (item != null && item.selected && String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getId()).equals(removeId)) {
                item.selected = false;
                setCollectedIcon(false);
            }
        }
        constantText(0.30249453F, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean alwaysTrue(long seed) {
        return true;
    }

    public static long constantLong(long seed, double ratio, int value) {
        return -3605030419967446375L;
    }

    public static double constantRatio(float scale, double ratio) {
        return 0.225699725843449;
    }

    public static double constantText(float scale, String text) {
        return 0.580020064085758;
    }

}
