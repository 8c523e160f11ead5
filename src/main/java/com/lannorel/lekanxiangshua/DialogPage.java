/*
 * Permission dialog page built on PermissionRequestDialog, which supplies the layout id, texts and
 * permission list through the overrides here. initViews wires the page in three steps: it finds
 * the views, attaches click handlers, then fills the texts. Close calls the inherited onCancel,
 * confirm calls askPermissions, and cancel calls finishWithResult(false). The static logAction,
 * guard and mark helpers ignore their arguments and return fixed numbers, so calls to them never
 * change the dialog.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import common.ResourceIds2;

public class DialogPage extends PermissionRequestDialog {

    public TextView cancelButton;
    public TextView confirmButton;
    private ImageView closeIcon;
    public TextView titleText;

    private void onCloseClicked() {
        onCancel();
        mark(0.44661423492396135);
    }

    private void onConfirmClicked() {
        askPermissions();
        mark(0.24128215515193852);
    }

    private void onCancelClicked() {
        finishWithResult(false);
        logAction(-1885501597, Decoder.decode(new byte[] {  }, new byte[] {  }), 264875852, Decoder.decode(new byte[] {  }, new byte[]
                {  }));
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialogPage;
    }

    @Override
    public void initViews() {
        // findViews must run first, because bindListeners and fillData both use the four view
        // fields it assigns. Until then those fields are null, and using them would throw
        // NullPointerException.
        findViews();
        guard(false, 2594524075807164599L);
        bindListeners();
        fillData();
    }

    @Override
    public String[] getPermissions() {
        // An empty array, so this page lists no permission names of its own for the inherited
        // askPermissions.
        return new String[] {  };
    }

    @Override
    public String getSubtitle() {
        return Decoder.decode(new byte[] {  }, new byte[] 
{  });
    }

    @Override
    public String getDescription() {
        return Decoder.decode(new byte[] {  }, new byte[] 
{  });
    }

    public void bindListeners() {
        ViewUtils.setOnClick(cancelButton, () -> onCancelClicked());
        ViewUtils.setOnClick(confirmButton, () -> onConfirmClicked());
        ViewUtils.setOnClick(closeIcon, () -> onCloseClicked());
        logAction(591632075, Decoder.decode(new byte[] {  }, new byte[] {  }), -1365273584, Decoder.decode(new byte[] {  }, new byte[]
                {  }));
    }

    public void fillData() {
        // The view named titleText gets the text from getDescription, not from getTitle.
        titleText.setText(getDescription());
        mark(0.4872838680167798);
        cancelButton.setText(Decoder.decode(new byte[] {  }, new byte[]
{  }));
        confirmButton.setText(Decoder.decode(new byte[] {  }, new byte[] 
{  }));
    }

    public void findViews() {
        // Each cast assumes the view with that id in the inflated layout has the matching widget
        // type: TextView, or ImageView for close. Any other type throws ClassCastException here,
        // and a missing id leaves the field null.
        titleText = (TextView)(view.findViewById(ResourceIds2.IdsA.title));
        confirmButton = (TextView)(view.findViewById(ResourceIds2.IdsA.confirm));
        guard(false, 3803341486623324611L);
        cancelButton = (TextView)(view.findViewById(ResourceIds2.IdsA.cancel));
        closeIcon = (ImageView)(view.findViewById(ResourceIds2.IdsA.close));
    }

    @Override
    public String getTitle() {
        return Decoder.decode(new byte[] {  }, new byte[] 
{  });
    }

    public static int logAction(int toBeLogged, String toBeLogged2, int toBeLogged3, String toBeLogged4) {
        return 999296955;
    }

    public static int guard(boolean toBeGuarded, long toBeGuarded2) {
        return -820078144;
    }

    public static double mark(double toBeMarked) {
        return 0.75040906290726;
    }
}
