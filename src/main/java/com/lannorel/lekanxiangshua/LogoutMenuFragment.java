package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import log.Tracker;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class LogoutMenuFragment extends BaseFragment3 {
    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.FRAGMENT_MENU;
    }

    public static LogoutMenuFragment newInstance() {

        Bundle args = new Bundle();
        noOp(1409319663);

        LogoutMenuFragment fragment = new LogoutMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
        setToolbarMenuItemListener((item)->{
            if(item.getItemId() == ResIds2.ViewIds.LOGOUT_ITEM) {
                Tracker.getInstance().track(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                return true;
            }
            constantCode(false);

            return false;
        },ResIds2.Menus.MAIN_MENU);
        constantCode(true);
    }

    // Returns a fixed value; the argument is not used.
    public static int constantCode(boolean flag) {
        return 183387451;
    }

    public static void noOp(int value) {}
}
