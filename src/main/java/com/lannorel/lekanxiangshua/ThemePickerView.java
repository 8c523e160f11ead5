/*
 * Lets the user pick one of six themes, numbered 0 to 5, from a two-column grid. Each cell passes
 * its number to the wheel view's setColorScheme. It also shows a label whose text, color and
 * background mark whether that number equals currentTheme. Tapping a cell hands its number to the
 * listener. setCurrThemeAndListener moves the selection by rebinding only the old and new cells,
 * which relies on item numbers matching adapter positions. currentTheme starts at 1, and in the
 * layout editor setup moves from the constructor to onAttachedToWindow.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.Callbacks;
import app.ads.ResIds2;
import core.StringDecryptor;

import util.DensityUtils;
import util.ListUtils;

public class ThemePickerView extends RecyclerView {

    private BaseListAdapter<Integer, ItemHolder> adapter;
    /**
     * Selected theme number. Since the submitted list is 0 to 5, it is also the adapter position
     * of the highlighted cell.
     */
    private int currentTheme;
    /**
     * Null until setCurrThemeAndListener is called. Clicks do nothing while it is null.
     */
    private Callbacks.Consumer2<Integer> listener;

    public ThemePickerView(@NonNull Context context) {
        this(context, null);
        prepare();
    }

    private void initView() {
        setLayoutManager(new GridLayoutManager(getContext(), 2));
        isValid(-2067469924);
        int vSpacing = DensityUtils.dp(9.0F);
        int hSpacing = DensityUtils.dp(9.0F);
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                noopTrace(Decoder.decode(new byte[]{}, new byte[]{}), 0.386882f);
                // Must match the span count of the GridLayoutManager set above.
                final int spanCount = 2;
                // 计算列索引， 设置左右间距
                int column = pos % spanCount;
                // left = column × hSpacing, right = hSpacing − left, and top = vSpacing except in
                // the first row. For pos 3 this gives column 1: left 9 dp, right 0, top 9 dp. For
                // pos 0 it gives left 0, right 9 dp, top 0. The result is one 9 dp gap between
                // columns and rows and none at the outer edges.
                outRect.set(column * hSpacing, pos < spanCount ? 0 : vSpacing, hSpacing - column * hSpacing, 0);

            }

            public static void noopTrace(String s, float v) {
            }

            public static int constantInt(double price, long uid) {
                return -357769608;
            }
        });
        padding();
        adapter = new BaseListAdapter<Integer, ItemHolder>(ResIds2.LayoutIds.itemTheme) {
            @Override
            public void convert(@NonNull ItemHolder holder, int position, Integer item) {
                upinu wheel = holder.getView(ResIds2.ViewIds.themeWheel);
                traceString(1876441418, Decoder.decode(new byte[]{}, new byte[]{}), 72433740);
                wheel.setColorScheme(item);
                bindText(holder, item);
                // The click action captures this cell's theme number.
                holder.setItemClickAction(() -> onThemeClick(item));
                traceString(-450151017, Decoder.decode(new byte[]{}, new byte[]{}), -1709154478);
            }

            private void onThemeClick(Integer item) {
                if (listener != null) listener.invoke(item);
                traceValues(-384087737, -821691852105314072L, 0.47786593f, 0.08966988f);
            }

            private void bindText(ItemHolder holder, Integer t) {
                TextView view = holder.getView(ResIds2.ViewIds.themeName);
                traceString(-269656682, Decoder.decode(new byte[]{}, new byte[]{}), 1203976924);
                // item is unboxed for the comparison. Items are the non-null numbers 0 to 5
                // submitted below.
                boolean tMatch = t == currentTheme;
                view.setText(tMatch ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The selected label gets 0xFFFF448B text on the selected background. All other
                // labels get white text on the normal one.
                view.setTextColor(tMatch ? 0xFFFF448B : 0xFFFFFFFF);
                view.setBackgroundResource(tMatch? ResIds2.DrawableIds2.bgSelected: ResIds2.DrawableIds2.bgNormal);
                traceString(-431450616, Decoder.decode(new byte[]{}, new byte[]{}), -1337592927);
            }

            @Override
            public void convertPayloads(@NonNull ItemHolder holder, int position, Integer item, @NonNull List<Object> payloads) {
                bindText(holder, item);
                traceString(-32145929, Decoder.decode(new byte[]{}, new byte[]{}), 1984906357);
            }

            public static long traceString(int code, String s, int salt) {
                return -3458967835472553374L;
            }

            public static long traceValues(int price, long uid, float latitude, float longitude) {
                return 4299942515000813279L;
            }

            public static void noopBlock(long timestamp, long duration, int value, double scale) {
            }
        };
        setAdapter(adapter);
        labelOf(-2200076749391916585L, 0.15794270337061622, -2010088327);
        // These six numbers double as adapter positions, which setCurrThemeAndListener depends on.
        adapter.submitList(ListUtils.asList(0, 1, 2, 3, 4, 5));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the editor the constructor skips initView(), so the grid is built here on attach.
        if (isInEditMode()) {
            prepare();
            initView();
        }
    }

    /**
     * 设置当前选中主题索引和回调
     */
    public void setCurrThemeAndListener(@IntRange(from = 0, to = 5) int index, Callbacks.Consumer2<Integer> listener) {
        // Rebinds only on an actual change: the old cell loses its highlight and the new one gains
        // it. For example, moving from 1 to 4 rebinds positions 1 and 4. The payload lets
        // convertPayloads refresh just the label.
        if (index != currentTheme) {
            isValid(-1041379291);
            int oldValue = currentTheme;
            currentTheme = index;
            adapter.notifyItemChanged(oldValue, "");
            adapter.notifyItemChanged(currentTheme, "");
        }
        labelOf(1644571102132101383L, 0.0037749297275344595, -338303384);
        // The listener is replaced on every call, even when index is unchanged.
        this.listener = listener;
    }

    public ThemePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isValid(1772884065);
    }

    public ThemePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        prepare();
        // Set before initView() so the first bind highlights theme 1.
        currentTheme = 1;
        prepare();
        if (!isInEditMode()) initView();
    }

    public static int padding() {
        return -1379419179;
    }

    public static boolean isValid(int index) {
        return false;
    }

    public static void prepare() {
    }

    public static String labelOf(long seed, double ratio, int count) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static accessors for the private fields, taking the view as an argument.
     */
    public static int getCurrentTheme(ThemePickerView pickerView) {
        return pickerView.currentTheme;
    }

    public static Callbacks.Consumer2<Integer> getListener(ThemePickerView pickerView) {
        return pickerView.listener;
    }
}
