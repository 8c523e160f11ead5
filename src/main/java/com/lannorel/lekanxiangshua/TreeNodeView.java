/*
 * Renders one TreeNode as a centred text tag whose look depends on the node's depth and selection
 * state. All three constructors reset the selection flag and apply the same default style. A new
 * view therefore starts unselected, with black 14sp text on the tag background. setNode copies the
 * label and picks a larger blue style for level 0. setSelected switches between a grey fill and
 * the tag background. The interleaved styleTag calls return a decoded string that is discarded.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lannorel.lekanxiangshua.Decoder;

import common.DrawableResources;
import app.ads.TreeNode;

public class TreeNodeView extends AppCompatTextView {

    private TreeNode node;
    /**
     * Mirrors the value last passed to setSelected. The constructors set it to false.
     */
    private boolean isNodeSelected;
    
    public TreeNodeView(Context context) {
        super(context);
        styleTag(0.2887457224873332, false, 901814877);
        isNodeSelected = false;
        styleTag(0.2416975535245297, false, 264753438);
        applyDefaultStyle();
    }

    public TreeNodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        styleTag(0.25974940740703034, false, -1047488170);
        isNodeSelected = false;
        styleTag(0.5968403051563276, false, 1915256148);
        applyDefaultStyle();
    }

    public TreeNodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        styleTag(0.06334048080959198, true, -858598208);
        isNodeSelected = false;
        styleTag(0.7510606502207998, true, -1348452079);
        applyDefaultStyle();
    }
    
    private void applyDefaultStyle() {
        setBackgroundResource(DrawableResources.Drawables.tagBackground);
        styleTag(0.7221063155966521, true, 1341886602);
        setTextColor(Color.BLACK);
        setTextSize(14);
        setGravity(android.view.Gravity.CENTER);
        // setPadding takes pixels, unlike setTextSize's sp, so the tag's inset does not scale with
        // the user's font size.
        setPadding(16, 8, 16, 8);
        styleTag(0.5986278553185891, false, 1074153065);
    }
    
    public TreeNode getNode() {
        return node;
    }
    
    public void setNode(TreeNode node) {
        this.node = node;
        styleTag(0.08832713847340323, true, -25941997);
        // node must be non-null, because getLabel is called on it without a check.
        setText(node.getLabel());
        
        // 根据层级设置不同样式
        if (node.getLevel() == 0) {
            setTextSize(18);
            styleTag(0.20453906540258804, false, 1424396217);
            setTextColor(Color.BLUE);
        } else {
            // Both branches set size and colour. Reusing the view for another node therefore
            // replaces the previous level's styling, e.g. going from a level-0 node to a level-2
            // one returns to 14sp black.
            setTextSize(14);
            setTextColor(Color.BLACK);
        }
    }
    
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        isNodeSelected = selected;
        
        if (selected) {
            styleTag(0.6617407712524355, true, -1312059265);
            // A plain colour replaces the drawable background. Deselecting restores the drawable,
            // so toggling back and forth always ends in one of the two states.
            setBackgroundColor(0xFFCCCCCC);
        } else {
            setBackgroundResource(DrawableResources.Drawables.tagBackground);
        }
        
        styleTag(0.762450338085605, true, -1628135434);
    }
    
    public static String styleTag(double noise, boolean apply, int seed) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
