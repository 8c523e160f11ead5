/*
 * Wraps a DanMuView and a toggle icon inflated from a layout, turning answer-result entries into
 * styled comment items. A flag read through ServiceRegistry decides whether the feature runs: when
 * it is off, both children are hidden and setData adds nothing. setData converts the entries once,
 * on the comment view's message queue, and the icon click switches the comment view's visibility
 * and image. Detaching from the window releases the comment view.
 */
package clib.core.video_answer.widget.dan_mu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.ServiceRegistry;
import app.media.ImageRequestBuilder;

import clib.core.video_answer.R;
import clib.core.video_answer.bean.answer_video.AnswerVideoBean;

import com.lannorel.lekanxiangshua.LifecycleFrameLayout;

import java.util.List;

import item.DanMuItem;

import decode.ByteDecoder;

import util.ListUtils;
import util.DensityUtils;
import ui.ViewUtils;

import image.ImageLoader;

public class MyDanMuView extends LifecycleFrameLayout {

    private ImageView switchView;
    private DanMuView danMuView;


    public MyDanMuView(@NonNull Context context) {
        this(context, null);
    }

    public MyDanMuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDanMuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyDanMuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        FrameLayout.inflate(context, R.layout.va_view_danmu, this);
        switchView = findViewById(R.id.iv_switch);
        danMuView = findViewById(R.id.view_dan_mu);

        // resetCallback passes a null speed provider and refreshes the presenter.
        if (canShowDanMu()) {
            ViewUtils.bindClick(switchView, () -> toggleDanMu());
            danMuView.resetCallback();
        } else {
            switchView.setVisibility(INVISIBLE);
            danMuView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 切换弹幕的显示和隐藏
     */
    private void toggleDanMu() {
        // Any state other than VISIBLE, including GONE, counts as hidden, so the first click shows
        // the comments and sets the open icon.
        if (danMuView.getVisibility() != VISIBLE) {
            switchView.setImageResource(R.mipmap.va_v_danmu_open);
            danMuView.setVisibility(VISIBLE);
        } else {
            switchView.setImageResource(R.mipmap.va_v_danmu_close);
            danMuView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 添加答题弹幕
     */
    private void addAnswerDanMus(List drawItems) {
        // The raw list is cast element by element, so a non-DrawItem element throws
        // ClassCastException.
        for (int i = 0; i < drawItems.size(); i++) {
            AnswerVideoBean.DrawItem drawItem = (AnswerVideoBean.DrawItem) drawItems.get(i);
            //头像或者用户昵称如果为空，不进行弹幕数据的设置
            if (TextUtils.isEmpty(drawItem.getPic()) || TextUtils.isEmpty(drawItem.getName())) {
                continue;
            }
            // The decoded pattern receives the name first and the money second.
            String text = String.format(ByteDecoder.decode(new byte[]{}, new byte[]{}), drawItem.getName(), drawItem.getMoney());
            DanMuItem item = createDanMuItem(text, drawItem.getPic());
            item.danmuId = i;
            danMuView.sendDanMu(item);
        }
    }

    /**
     * 根据答题信息创建弹幕
     *
     * @param text   内容文案
     * @param picUrl 头像图片
     */
    private DanMuItem createDanMuItem(String text, String picUrl) {
        final DanMuItem item = new DanMuItem();
        // Dimensions go through DensityUtils so they scale with screen density; 0xffffffff is
        // opaque white text.
        item.setMode(1);
        item.setSpeed(50);
        item.marginLeft = DensityUtils.dp(30);
        item.setBold(true);
        item.textSize = DensityUtils.sp(14);
        item.textColor = 0xffffffff;
        item.textBackground = getResources().getDrawable(R.drawable.va_v_danmu_item_bg);
        item.textBackgroundMarginLeft = DensityUtils.dp(14);
        item.textBackgroundMarginTop = DensityUtils.dp(2);
        item.textBackgroundMarginBottom = DensityUtils.dp(2);
        item.textBackgroundPaddingTop = DensityUtils.dp(6);
        item.textBackgroundPaddingBottom = DensityUtils.dp(6);
        item.textBackgroundPaddingRight = DensityUtils.dp(20);
        item.avatarHeight = DensityUtils.dp(29);
        item.avatarWidth = DensityUtils.dp(29);
        item.avatarStrokes = true;
        item.text = text;
        // The avatar loads asynchronously, clipped with a 14dp radius at 29dp size; the item is
        // returned and may be drawn before the bitmap arrives, and its avatar stays unset if
        // loading fails.
        ImageLoader.load(new ImageRequestBuilder(getContext(), picUrl).setRadius(DensityUtils.dp(14)).setSize(DensityUtils.dp(29), DensityUtils.dp(29)).setBitmapTarget(new ImageRequestBuilder.ImageTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource) {
                item.avatar = resource;
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        }));
        return item;
    }


    @Override
    public void onDetachedFromWindow() {
        // After release the inner view has no presenter, so items sent later are dropped.
        super.onDetachedFromWindow();
        if (danMuView != null) {
            danMuView.release();
        }
    }

    public void setData(List<AnswerVideoBean.DrawItem> drawItems) {
        if (canShowDanMu()) {
            // The flag turns true only once sendDanMu runs, so if every entry was skipped a later
            // call can still try again.
            if (!danMuView.isAddDanMu()) {
                if (ListUtils.isNotEmpty(drawItems)) {
                    // Posting defers the work to the comment view's queue instead of running
                    // inside the caller.
                    danMuView.post(() -> addAnswerDanMus(drawItems));
                }
            }
        }
    }

    /**
     * The config is read on each call, so the constructor and setData may see different values.
     */
    public boolean canShowDanMu() {
        return ServiceRegistry.getInstance().isEnabledInConfig();
    }
}
