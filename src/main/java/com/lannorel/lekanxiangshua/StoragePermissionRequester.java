package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

import app.ads.PermissionHelper3;

/** Asks for the storage permissions from a fragment's activity. */
public class StoragePermissionRequester {
    public static void request(Fragment fragment) {
        PermissionHelper3.getInstance().requestPermissions(fragment.getActivity());
    }
}
