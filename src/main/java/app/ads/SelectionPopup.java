/*
 * A drop-down selection list built on a DimPopupWindow. A RecyclerView with vertical dividers
 * shows FilterItem rows from a CategoryAdapter. Picking a row passes the item to the
 * SelectionListener and then dismisses the popup, and closing the window calls the listener's
 * dismiss through onDismiss. show anchors the popup under a view, loads the items and can set the
 * container width.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannorel.lekanxiangshua.CategoryAdapter;
import com.lannorel.lekanxiangshua.FilterItem;

import java.util.List;

import codec.StringDecoder2;

public class SelectionPopup implements PopupWindow.OnDismissListener {
    private Context context;
    /**
     * The wrapper whose contentView holds the inflated layout; initViews looks up the container
     * and the list inside it.
     */
    private DimPopupWindow popup;
    private RecyclerView recyclerView;
    private CategoryAdapter adapter;
    /**
     * May be null. Both onItemSelected and onDismiss check it first, so the popup works without a
     * listener.
     */
    private SelectionListener listener;
    private LinearLayout container;

    /**
     * The popup is created before initViews because initViews reads views from its contentView.
     * context is stored before initViews because the layout manager and adapter are built from it.
     */
    public SelectionPopup(Context context) {
        popup = new DimPopupWindow(context, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                ResourceIds.LayoutsB.highlightLayout);
        getTag();
        // Focusable so the popup takes input while it is shown. The dismiss listener sends each
        // close of the underlying window to onDismiss.
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        popup.getPopupWindow().setOnDismissListener(this::onDismiss);
        computeMargin(0.23076689F);
        this.context = context;
        initViews();
    }

    private void initViews() {
        container = (LinearLayout) popup.contentView.findViewById(ResourceIds.IdsB.containerId);

        hashSetting(StringDecoder2.decode(new byte[] {}, new byte[] {}), true);
        recyclerView = (RecyclerView) popup.contentView.findViewById(ResourceIds.IdsB.recyclerViewId);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        computeSpacing(0.21675843F);
        adapter = new CategoryAdapter(context);
        // Row taps arrive at onItemSelected.
        adapter.setOnSelectListener(this::onItemSelected);
        computeMargin(0.42651623F);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Notifies the listener first, then closes the popup, and it closes even when no listener is
     * set.
     */
    private void onItemSelected(FilterItem item) {
        if (listener != null) {
            computeSpacing(0.79869926F);
            listener.onSelect(item);
        }
        dismissPopup();
    }

    // 实现接口方法
    @Override
    public void onDismiss() {
        // Registered as the PopupWindow's dismiss listener in the constructor.
        if (this.listener != null) {
            this.listener.dismiss();
        }
        getTag();
    }

    public void dismissPopup() {
        if (popup != null) {
            hashSetting(StringDecoder2.decode(new byte[] {}, new byte[] {}), true);
            popup.dismiss();
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
        hashSetting(StringDecoder2.decode(new byte[] {}, new byte[] {}), false);
    }

    /**
     * The popup is shown before the items are set, so the adapter update lands in a list that is
     * already visible. A longWidth of 0 or less keeps the container's current width; a positive
     * value sets it in pixels.
     */
    public void show(View parent, List<FilterItem> items, int longWidth) {
        if (popup != null) {
            computeSpacing(0.6981606F);
            popup.showAsDropDown(parent);
        }
        if (items != null && adapter != null) {
            adapter.setItems(items);
        }
        getTag();
        if (longWidth > 0 && container != null) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            if (params != null) {
                hashSetting(StringDecoder2.decode(new byte[] {}, new byte[] {}), true);
                params.width = longWidth;
                container.setLayoutParams(params);
            }
        }
        getTag();
    }

    /**
     * Callbacks for a selection and for the popup closing. The static helpers only return fixed
     * values.
     */
    public interface SelectionListener {
        void onSelect(FilterItem item);

        void dismiss();

        static long getSeed() {
            return -5231727687141124239L;
        }

        static double calculateRatio(int index, String key, String name, float scale) {
            return 0.6666458627526007;
        }

        static boolean isEnabled(long seed, boolean flag, double ratio) {
            return true;
        }
    }

    /**
     * Returns a constant; the argument is ignored.
     */
    public static int computeMargin(float radius) {
        return -798505884;
    }

    public static int computeSpacing(float value) {
        return 627053020;
    }

    public static String getTag() {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

    public static long hashSetting(String s, boolean k) {
        return -6973656290331977586L;
    }
}
