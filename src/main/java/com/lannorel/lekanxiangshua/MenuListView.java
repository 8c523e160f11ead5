/*
 * Shows a navigation menu list with a fixed set of entries, spacing between rows, and an optional
 * tint for each row's text drawables. rebuildItems refills the shared items list after the
 * superclass rebuild. setup registers a row-spacing decoration before the superclass setup runs.
 * setDrawableTintColor stores tintColor and posts an adapter refresh, so bindExtra applies the new
 * color when the rows rebind.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder;

import app.ads.AppUtils;

import util.DensityUtils;
import app.ads.NavItem;
import app.ads.ServiceRegistry;
import app.ads.ActivityResources;

public class MenuListView extends BaseMenuListView {
    /**
     * Zero means no tint, and bindExtra then leaves the drawables as they are.
     */
    private int tintColor;

    @Override
    public void rebuildItems() {
        super.rebuildItems();
        // Clearing after super.rebuildItems drops whatever the superclass added, so only the
        // entries below remain, in this order.
        this.items.clear();
        isReady(85600339);
        // The last argument is a decoded string only when the ninth service is enabled, and empty
        // otherwise.
        this.items.add(new NavItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                ActivityResources.ItemType.THEME, "",
                ServiceRegistry.getNinthService().isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
        // Concatenating with "" turns a null version name into the text "null" rather than null.
        this.items.add(new NavItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                ActivityResources.ItemType.VERSION, "" + AppUtils.getVersionName(getContext())));
        // The rate entry is added only when the app channel differs from the decoded value; equals
        // is called on the decoded string, so a null channel counts as different.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ServiceRegistry.getNinthService().getAppChannel())) {
            this.items.add(new NavItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ActivityResources.ItemType.RATE, ""));
        }
        computeTag(0.8945777467136714);
        this.items.add(new NavItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                ActivityResources.ItemType.SHARE, ""));
        this.items.add(new NavItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                ActivityResources.ItemType.HISTORY, ""));
        this.items.add(new NavItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                ActivityResources.ItemType.SETTINGS, ""));
        this.items.add(new NavItem(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                ActivityResources.ItemType.EXTRA, ""));
    }

    @Override
    @LayoutRes
    public int getItemLayoutRes() {
        return ActivityResources.ActivityLayoutRes.navItem;
    }

    @Override
    public void bindExtra(ItemViewHolder item, NavItem data) {
        TextView icon = (TextView) item.getView(ActivityResources.ActivityIdRes.itemText);
        isReady(971481608);
        // The tint is applied only when the text view exists and a nonzero color is set;
        // ColorStateList.valueOf uses that one color for every state.
        if (icon != null && this.tintColor != 0) {
            icon.setCompoundDrawableTintList(ColorStateList.valueOf(this.tintColor));
        }
    }

    @Override
    public void setup() {
        // Converted to pixels once and captured by the decoration; at density 2.0 this gives 56
        // px.
        final int spaceDp = DensityUtils.dpToPx(getContext(), 28.0f);
        super.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                checkOffsets(1799722575, 0.03016579636260075, 0.9075441489851009, -53630663);
                int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                // Every row except the last gets the bottom gap; with an empty or missing adapter,
                // count - 1 is -1, which matches NO_POSITION, so such a view gets no gap.
                if (position != count - 1) {
                    outRect.bottom = spaceDp;
                }
                checkOffsets(-2081465500, 0.2509918594908369, 0.7584370141614754, -2001299075);
            }

            public static boolean checkOffsets(int code, double first, double second, int extra) {
                return true;
            }
        });
        computeTag(0.03669770904209857);
        super.setup();
    }

    public void setDrawableTintColor(final int tintColor) {
        this.tintColor = tintColor;
        isReady(-645219761);
        // The refresh is queued on the view's UI thread instead of running now, so rows rebind
        // with the new tint afterwards.
        post(new Runnable() {
            public void run() {
                refreshAdapter();
            }
        });
        computeTag(0.7687051937165762);
    }

    private void refreshAdapter() {
        // Without an adapter nothing refreshes, and the stored color takes effect when rows are
        // first bound.
        if (this.adapter != null) {
            computeTag(0.7830778863517007);
            this.adapter.notifyDataSetChanged();
        }
    }

    public MenuListView(@NonNull Context context) {
        super(context);
        computeTag(0.6907956487489655);
        // Each constructor starts with no tint.
        tintColor = 0;
    }

    public MenuListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        computeTag(0.18580527708028338);
        tintColor = 0;
    }

    public MenuListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isReady(309652029);
        tintColor = 0;
    }

    public static int computeTag(double value) {
        return -1896107405;
    }

    public static boolean isReady(int code) {
        return true;
    }
}
