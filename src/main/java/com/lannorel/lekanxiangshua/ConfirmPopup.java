/*
 * A popup with a single confirm button: pressing it runs the Task2 given to the constructor, if
 * there is one, and then dismisses the popup.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import razerdp.basepopup.BasePopupWindow;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.Task2;
import app.ads.ResourceIds2;

public class ConfirmPopup extends BasePopupWindow {

    /**
     * May be null; a click then only dismisses the popup.
     */
    private Task2 listener;


    private Button confirmButton;



    public ConfirmPopup(Context context, Task2 listener) {
        super(context);
        noop();
        this.listener=listener;
    }

    public static void noop() {
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(ResourceIds2.LayoutsA.popupConfirm);
        computeSize(0.3695120940065941, 0.279074F, 0.12547635288215975, 0.30207402F);

        confirmButton = view.findViewById(ResourceIds2.IdsA.btnConfirm);
        // The handler is wired here because this is where the content view is inflated and the
        // button first exists.
        confirmButton.setOnClickListener(this::onConfirmClick);
        checkEnabled(-1722858858647098011L, -1979389540, Decoder.decode(new byte[]{},
                new byte[]{}), false);
        return view;
    }

    private void onConfirmClick(View view) {
        // The task runs before dismiss, so it executes while the popup is still showing.
        if(listener!=null)listener.run();

        dismiss();
        computeSize(0.0747190209957086, 0.56598186F, 0.6977528443964081, 0.3354966F);

    }

    public static int computeSize(double scale, float value, double alpha, float ratio) {
        return -551143046;
    }

    public static boolean checkEnabled(long id, int limit, String code, boolean check) {
        return true;
    }
}
