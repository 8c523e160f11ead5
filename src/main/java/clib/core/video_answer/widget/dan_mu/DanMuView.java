/*
 * Draws scrolling comment items on a view, leaving layout and painting to DanMuPresenter while
 * keeping its own lists for hit testing, expiry and release. Items sent through sendDanMu are
 * registered with the presenter and kept in allDanMus, and pinned ones also enter danMuList, the
 * list that hasDanMus, touch handling and expiry read. Each onDraw prunes dead items from
 * danMuList, reports whether any remain, lets the presenter paint, then signals a shared lock.
 * postDrawAndWait, called off the UI thread, asks for a redraw and blocks on that lock until
 * onDraw has run, then resets the flag. release drops listeners and the presenter and releases
 * every item in allDanMus.
 */
package clib.core.video_answer.widget.dan_mu;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import speed.SpeedProvider;
import item.DanMuItem;
import control.DanMuControl;
import control.NonNullMark;
import control.ParentTouchListener;
import presenter.DanMuPresenter;

/**
 * description：自定义弹幕view，将绘制计算的操作交给Presenter去完成
 */
public class DanMuView extends View implements DanMuControl {

    /**
     * Entries are cast to DanMuItem when read, so anything added here must be a DanMuItem; it
     * holds pinned items from addDanMuItem plus whatever addDanMus passes in.
     */
    private volatile ArrayList<NonNullMark> danMuList;

    private DanMuPresenter danMuPresenter;

    /**
     * 是否绘制完成
     */
    private boolean drawReady;

    /**
     * Monitor shared by onDraw and postDrawAndWait; drawReady is read and written only while
     * holding it.
     */
    private Object lock;
    public DanMuExistListener existListener;

    public interface DanMuExistListener {

        void onDanMuExist(boolean isExister);
    }


    private ParentTouchListener parentTouchListener;

    /**
     * Runs at the end of every onDraw, even when the presenter is null, so a thread waiting in
     * postDrawAndWait is always woken after a frame.
     */
    private void notifyFrameReady() {
        synchronized (lock) {
            drawReady = true;
            lock.notifyAll();
        }
    }

    /**
     * With no presenter, as after release, the item is silently dropped and never reaches either
     * list.
     */
    private void addDanMuItem(DanMuItem item) {
        if (item == null) {
            return;
        }
        //添加弹幕item
        if (danMuPresenter != null) {
            // Only pinned items become clickable and count toward hasDanMus; unpinned ones live
            // only in the presenter and allDanMus.
            if (item.isPinned()) {
                danMuList.add(item);
            }
            allDanMus.add(item);
            danMuPresenter.addItem(-1, item);
        }
    }

    /**
     * 是否已添加弹幕
     */
    private boolean addDanMu = false;

    public void setAddDanMu(boolean addDanMu) {
        this.addDanMu = addDanMu;
    }

    public void setOnDanMuExistListener(DanMuExistListener existListener) {
        this.existListener = existListener;
    }

    public void setOnDanMuParentViewTouchCallBackListener(ParentTouchListener parentTouchListener) {
        this.parentTouchListener = parentTouchListener;
    }

    private void initPresenter(Context context) {
        // danMuList is created here rather than at its declaration, so every constructor must call
        // this before the list is used.
        danMuList = new ArrayList<>();
        if (danMuPresenter == null) {
            danMuPresenter = new DanMuPresenter(this);
        }
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawReady = false;
        addDanMu = false;
        allDanMus = new ArrayList<>();
        lock = new Object();
        initPresenter(context);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawReady = false;
        addDanMu = false;
        allDanMus = new ArrayList<>();
        lock = new Object();
        initPresenter(context);
    }


    @Override
    public void setPaused(boolean paused) {
        danMuPresenter.setPaused(paused);
    }

    @Override
    public void addDanMus(List<DanMuItem> danMus) {
        //管理已经创建的弹幕item
        danMuList.addAll(danMus);
    }

    @Override
    public void prepare() {
        danMuPresenter.load();
    }

    @Override
    public void release() {
        existListener = null;
        parentTouchListener = null;
        clear();
        if (danMuPresenter != null) {
            danMuPresenter.destroy();
        }
        danMuPresenter = null;
        // allDanMus is not cleared here, so the items stay referenced after release.
        for (DanMuItem danMuItem : allDanMus) {
            danMuItem.release();
        }
    }

    @Override
    public void clear() {
        //移除绘制列表
        danMuList.clear();

    }

    @Override
    public void start() {
        danMuPresenter.begin();
    }


    @Override
    public void removeDanMu(DanMuItem danMu) {

        danMuList.remove(danMu);
    }

    /**
     * 移除超时弹幕
     */
    public void removeExpiredDanMus() {
        // Stepping i back after a removal rechecks the element that slid into slot i: with [A
        // expired, B], A goes at i=0, i becomes -1, the loop raises it to 0 and tests B.
        for (int i = 0; i < danMuList.size(); i++) {
            final DanMuItem item = (DanMuItem) danMuList.get(i);
            if (!item.isAlive()) {
                //超时了需要移除
                danMuList.remove(i);
                i--;
            }
        }
        // Because onDraw calls this, the listener fires on every frame with the current state, not
        // only when it changes.
        if (danMuList.size() == 0) {
            if (existListener != null) {
                existListener.onDanMuExist(false);
            }
        } else {
            if (existListener != null) {
                existListener.onDanMuExist(true);
            }
        }

    }

    public boolean isAddDanMu() {
        return addDanMu;
    }

    public void resetCallback() {
        attachCallback(null);
    }

    public void attachCallback(SpeedProvider rateSpeedProvider) {
        if (danMuPresenter != null) {
            danMuPresenter.setProvider(rateSpeedProvider);
            danMuPresenter.refresh();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //移除超时弹幕
        removeExpiredDanMus();
        if (danMuPresenter != null) {
            //绘制准备工作
            danMuPresenter.draw(canvas);
            //绘制具体弹幕
            danMuPresenter.drawItems(canvas);
        }
        //绘制结束
        notifyFrameReady();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 有弹幕时，禁止父布局拦截触摸事件
        if (hasDanMus()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Masking strips the pointer-index bits so multi-touch action codes compare equal to the
        // plain constants.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                //判断触摸到了哪个弹幕
                int len = danMuList.size();
                int i = 0;
                // The first item in list order that both contains the lift point and has a click
                // listener gets the click and ends the event; a containing item with no listener
                // is passed over.
                for (; i < len; i++) {
                    NonNullMark gdi = danMuList.get(i);
                    boolean isContains = gdi.contains(event.getX(), event.getY());
                    DanMuItem danMuItem = (DanMuItem) gdi;
                    if (danMuItem.getClickListener() != null && isContains) {
                        danMuItem.getClickListener().onClick((DanMuItem) gdi);
                        return true;
                    }
                }
                // Reached only when no item was clicked: an empty list reports onTouchEnd to the
                // parent listener, a non-empty one onTouchStart.
                if (!hasDanMus()) {
                    if (parentTouchListener != null) {
                        parentTouchListener.onTouchEnd();
                    }
                } else {
                    if (parentTouchListener != null) {
                        parentTouchListener.onTouchStart();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }


    @Override
    public void postDrawAndWait() {
        // When the presenter reports it cannot draw, the caller returns at once without requesting
        // a frame or waiting.
        if (!danMuPresenter.isDrawable()) {
            return;
        }
        //请求重绘
        synchronized (lock) {
            // postInvalidateOnAnimation, available from JELLY_BEAN, schedules the redraw for the
            // next animation frame; older releases fall back to postInvalidate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                postInvalidate();
            }
            //线程等待
            if (!drawReady) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                }
            }
            //等待完成，复位标记
            drawReady = false;
        }
    }

    @Override
    public void setShowing(boolean show) {
        danMuPresenter.setVisible(show);
    }

    /**
     * Filled only by sendDanMu and used to release items; the constructors replace this initial
     * list with a new one.
     */
    public List<DanMuItem> allDanMus = new ArrayList<>();

    @Override
    public void sendDanMu(DanMuItem item) {
        // setAddDanMu marks that at least one item has been sent, which MyDanMuView.setData checks
        // before adding more.
        item.setRunning(true);
        addDanMuItem(item);
        setAddDanMu(true);
    }

    @Override
    public void sendDanMus(List<DanMuItem> dammus) {
        // Items passed here go only to the presenter, so they are neither clickable nor released
        // by release.
        danMuPresenter.addItems(dammus);
    }

    @Override
    public boolean hasDanMus() {
        return danMuList.size() > 0;
    }

    @Override
    public void insertDanMu(int index, DanMuItem item) {
        danMuPresenter.addItem(index, item);
    }
}
