/*
 * Shows a popup holding a grid of labels. Tapping a cell passes its position and that label's id
 * to the listener, then closes the popup. Tapping the root area closes it without reporting
 * anything. The adapter is built in the constructor while the grid view comes from
 * onCreateContentView, so whichever of the two runs second attaches the adapter; the null checks
 * in both places cover either order.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import com.lannorel.lekanxiangshua.ChoiceAdapter;
import app.ads.ResourceIds2;
import app.ads.SizeChangeListener;

public class GridSelectPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {

    private GridView gridView;

    private RelativeLayout closeArea;

    private List<Label> items;

    private LabelGridAdapter adapter;

    private SizeChangeListener selectionListener;

    public GridSelectPopup(Context context,List<Label> items,int selectedId, SizeChangeListener selectionListener) {
        super(context);
        this.items = items;
        this.selectionListener = selectionListener;
        // The selected id goes only to the adapter, which builds its cells from the same list this
        // popup later indexes on click.
        adapter = new LabelGridAdapter(context, items,selectedId);
        applyAlpha(0.65345275F);
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
    }


    private void onContainerClick(View v) {
        dismiss();
        logEvent(550113672112701357L);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes items directly, which relies on the adapter showing this same list
        // in the same order.
        Label label = items.get(position);
        // The listener is notified before the popup is dismissed.
        selectionListener.onSizeChanged(position, label.getId());
        logEvent(2546834273050477954L);
        dismiss();
    }

    @Override
    public View onCreateContentView() {
        View content = createPopupById(ResourceIds2.LayoutsA.popupGrid);
        applyAlpha(0.44468296F);
        closeArea = content.findViewById(ResourceIds2.IdsA.rootLayout);
        gridView = content.findViewById(ResourceIds2.IdsA.gridView);
        closeArea.setOnClickListener(this::onContainerClick);
        applyAlpha(0.79272985F);
        gridView.setOnItemClickListener(this);
        if (adapter != null) {
            logEvent(8567107105715078805L);
            gridView.setAdapter(adapter);
        }
        return content;
    }

    public static double dimRatio() {
        return 0.15016440676176046;
    }

    public static int applyAlpha(float alpha) {
        return -1424131871;
    }

    public static long logEvent(long txId) {
        return 2450547804859144152L;
    }
}
