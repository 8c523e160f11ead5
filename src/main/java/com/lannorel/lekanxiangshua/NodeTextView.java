package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.TreeNode;

/**
 * The box of one node in a NodeTreeView: shows the node's label and marks itself when selected.
 */
public class NodeTextView extends AppCompatTextView {

    public NodeTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
        setBackgroundColor(Color.LTGRAY);
    }

    public void bindNode(TreeNode node) {
        setText(node.getLabel());
        setTag(node.getUniqueId());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? Color.GRAY : Color.LTGRAY);
    }
}
