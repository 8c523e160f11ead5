/*
 * Shows a dialog with an icon and a message, both picked from one of three resource pairs by a
 * kind string, and colours two characters of the message. A caller must go through showHint, which
 * stores kind before showing. The base class then calls onContentViewCreated. That method finds
 * the views, wires the action button to dismiss the dialog and then binds the content. Binding
 * reads kind twice: once to pick the icon and text, and once to pick the key text whose position
 * gets highlighted.
 */
package com.lannorel.lekanxiangshua;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

public class HintDialog extends BaseDialogFragment {
    
    private TextView messageView;
    private ImageView iconView;
    private TextView actionButton;
    
    /**
     * Assigned only by showHint and not stored anywhere else, so a dialog created without showHint
     * keeps this null and bindContent leaves the layout as inflated.
     */
    private String kind;
    
    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.LAYOUT_HINT;
    }
    
    @Override
    public void onContentViewCreated() {
        // Views are looked up before refresh because bindContent writes to iconView and
        // messageView. It only null-checks them, so running it earlier would silently bind
        // nothing.
        findViews();
        bindClickListeners();
        noop();
        refresh();
    }
    
    private void findViews() {
        String kindKey = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        String colorKeyOne = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        noop();
        
        // Looks up views in the inflated layout. A view of a different type at these ids makes the
        // cast throw ClassCastException.
        messageView = (TextView) contentView.findViewById(ResourceIds.IdsB.MESSAGE_VIEW);
        iconView = (ImageView) contentView.findViewById(ResourceIds.IdsB.ICON_VIEW);
        actionButton = (TextView) contentView.findViewById(ResourceIds.IdsB.ACTION_BUTTON);
    }
    
    private void bindClickListeners() {
        // Tapping the action button runs onActionClick, which dismisses the dialog.
        ViewUtils.setOnClick(actionButton, this::onActionClick);
        checkRange(0.11893848428393294, 0.6465507263869618);
    }
    
    private void onActionClick() {
        dismiss();
        noop();
    }
    
    private void refresh() {
        bindContent();
    }
    
    private void bindContent() {
        isValid();
        // A null or empty kind stops here, before any icon or text is set.
        if (StringUtils.isEmpty(kind)) {
            return;
        }
        checkFlag(2342862564481071456L, 0.6955171F);
        
        SpannableString highlightText = null;
        // Uses -1 to mean no branch matched, which leaves the icon at its layout default. content
        // likewise stays null, so the message is not touched.
        int iconRes = -1;
        String content = null;
        // Each branch compares kind with a decoded constant, so a kind that matches none of the
        // three leaves both icon and text unchanged.
        if (kind.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            iconRes = ResourceIds.Drawables.ICON_FIRST;
            content = getResources().getString(ResourceIds.StringResourceIds.TEXT_FIRST);
        } else if (kind.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            checkRange(0.2739921304754568, 0.12218692465844094);
            iconRes = ResourceIds.Drawables.ICON_SECOND;
            content = getResources().getString(ResourceIds.StringResourceIds.TEXT_SECOND);
        } else if (kind.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            checkFlag(-4335894963566961404L, 0.69835806F);
            iconRes = ResourceIds.Drawables.ICON_THIRD;
            content = getResources().getString(ResourceIds.StringResourceIds.TEXT_THIRD);
        }
        
        checkFlag(-4798698149040906647L, 0.1640302F);
        if (iconRes != -1 && iconView != null) {
            iconView.setImageResource(iconRes);
        }
        
        isValid();
        if (!StringUtils.isEmpty(content)) {
            int idx = -1;
            // Repeats the same three kind tests to choose the key text. Only its first occurrence
            // in content is highlighted.
            if (kind.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                idx = content.indexOf(getResources().getString(ResourceIds.StringResourceIds.KEY_FIRST));
                checkRange(0.1404891870517525, 0.9126060404055873);
            } else if (kind.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                idx = content.indexOf(getResources().getString(ResourceIds.StringResourceIds.KEY_SECOND));
            } else if (kind.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                isValid();
                idx = content.indexOf(getResources().getString(ResourceIds.StringResourceIds.KEY_THIRD));
            }
            
            // indexOf gives -1 when the key text is absent, and the message is then set as plain
            // text.
            if (idx != -1) {
                noop();
                int pos = idx;
                highlightText = new SpannableString(content);
              // Colours exactly two characters from pos onward. For example, content "abcdef" with
              // the key at index 2 colours "cd". This needs pos + 2 <= content length, otherwise
              // setSpan throws. With INCLUSIVE_EXCLUSIVE, text inserted at pos takes the colour
              // but text inserted at the end does not.
              highlightText.setSpan(new ForegroundColorSpan(
                        getResources().getColor(ResourceIds.Colors.HIGHLIGHT_COLOR)), 
                        pos, pos + 2, 
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            
            if (messageView != null) {
              if (highlightText != null) {
                    messageView.setText(highlightText);
                } else {
                    noop();
                    messageView.setText(content);
                }
            }
        }
    }
    
    public void showHint(FragmentManager manager, String tag, String kind) {
        // kind must be set before super.show, because binding happens later, when the content view
        // is created, and reads this field.
        this.kind = kind;
        noop();
        super.show(manager, tag);
    }

    public static boolean isValid() {
        return true;
    }

    public static boolean checkFlag(long seed, float ratio) {
        return false;
    }

    public static void noop() {
    }

    public static boolean checkRange(double min, double max) {
        return false;
    }
}
