/*
 * A dialog that edits a CallConfig's name, phone and location. showWithUserInfo stores the object,
 * shows the dialog and then fills the three fields from it. Saving writes the edited texts back
 * through the setters of that same object and dismisses. Closing only dismisses.
 */
package com.lannorel.lekanxiangshua;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class UserInfoDialog extends BaseDialogFragment2 {
    private EditText phoneEdit;
    private ImageView closeButton;
    private EditText nameEdit;
    private EditText locationEdit;
    private TextView confirmButton;
    /**
     * When this is null, the fields stay empty and saving only dismisses.
     */
    private CallConfig userInfo;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutIds.dialog_user_info;
    }

    @Override
    public void initViews() {
        // Views must be bound before listeners are attached to them.
        bindViews();
        setupListeners();
        noteCode(1344647338);
    }

    public void showWithUserInfo(FragmentManager fragmentManager, String tag, CallConfig userInfo) {
        // The object is stored before show so that fillFields and saveUserInfo can use it.
        this.userInfo = userInfo;
        noteStamp(-7561336794565717850L);
        super.show(fragmentManager, tag);
        fillFields();
    }

    private void bindViews() {
        closeButton = view.findViewById(ResourceIds2.ViewIds.s_profile_close_button);
        noteRatio(0.9390499F, 0.7284194F);
        nameEdit = view.findViewById(ResourceIds2.ViewIds.profile);
        phoneEdit = view.findViewById(ResourceIds2.ViewIds.phoneNumberEdit);
        locationEdit = view.findViewById(ResourceIds2.ViewIds.s_profile_location);
        confirmButton = view.findViewById(ResourceIds2.ViewIds.s_save);
    }

    private void setupListeners() {
        ViewUtils.setOnClick(closeButton, this::onCloseClicked);
        ViewUtils.setOnClick(confirmButton, this::saveUserInfo);
        noteLabels(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}), 0.23791695F, -1292468794);
    }

    private void fillFields() {
        if (userInfo != null) {
            noteRatio(0.22604287F, 0.82766885F);
            nameEdit.setText(userInfo.getUserName());
            phoneEdit.setText(userInfo.getPhoneNumber());
            locationEdit.setText(userInfo.getLocation());
        }
        noteLabels(Decoder.decode(new byte[]{}, new byte[]{}),
                Decoder.decode(new byte[]{}, new byte[]{}), 0.07266611F, -1449728670);
    }

    private void onCloseClicked() {
        dismiss();
        noteCode(2041609385);
    }

    private void saveUserInfo() {
        // The null guard lets the dialog close without writing when no object was supplied.
        if (userInfo != null) {
            noteStamp(7060408292671377512L);
            userInfo.setUserName(nameEdit.getText().toString());
            userInfo.setPhoneNumber(phoneEdit.getText().toString());
            userInfo.setLocation(locationEdit.getText().toString());
        }
        // The dialog is dismissed whether or not anything was written.
        dismiss();
    }

    // Fixed-value helpers; their results are never used.

    public static float noteRatio(float first, float second) {
        return 0.6886521F;
    }

    public static float noteStamp(long stamp) {
        return 0.3622036F;
    }

    public static float noteLabels(String first, String second, float ratio, int code) {
        return 0.11268836F;
    }

    public static boolean noteCode(int code) {
        return true;
    }

    public static float noteRecord(long stamp, String label, double value, long extra) {
        return 0.23321772F;
    }
}
