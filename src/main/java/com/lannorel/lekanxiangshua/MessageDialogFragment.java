/*
 * Shows a closable dialog that displays a message text. showMessage first shows the dialog through
 * the base class, then sets the text after removing every occurrence of a decoded substring.
 * onContentViewCreated finds the message view and makes the close icon dismiss the dialog.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import util.StringUtils;

import ui.ViewUtils;

import app.ResourceIds;
import app.ads.StringDecryptor3;

import strings.ByteStrings;

public class MessageDialogFragment extends BaseDialogFragment{
    private TextView messageView;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_message;
    }

    public void showMessage(FragmentManager fragmentManager, String msg){
        super.showByClassName(fragmentManager);
        // If onContentViewCreated has not yet found messageView, the null check in setMessageText
        // drops the message.
        setMessageText(msg);
        computeDelay(-239574720, 0.7102179021725594, -6031317869196299604L, -2584133502102736391L);
    }

    @Override
    public void onContentViewCreated() {
        messageView = contentView.findViewById(ResourceIds.IdsB.tv_message);
        getTimeout();

        ViewUtils.setOnClick((ImageView) contentView.findViewById(ResourceIds.IdsB.iv_close), ()->{
            closeDialog();
        });
        getConfigKey();
    }

    private void closeDialog(){
        dismiss();
    }

    private void setMessageText(String msg){
        // An empty message returns early and leaves the view's current text unchanged.
        if(StringUtils.isEmpty(msg)) return;
        getConfigKey();
        String newMsg = msg.replace(StringDecryptor3.decode(new byte[]{}, new byte[]{}),"");
        if(messageView!=null)
            messageView.setText(newMsg);
    }

    public static long getTimeout(){
        return -6643696949397311912L;
    }

    public static String getConfigKey(){
        return ByteStrings.decode(new byte[]{},new byte[]{});
    }

    public static long computeDelay(int timeout, double configKey, long first, long second){
        return -4264977485858573087L;
    }
}
