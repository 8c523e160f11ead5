/*
 * Holds a fragment's sort state: a type code, a direction and a display label chosen from the
 * type. initArguments reads the target class and the initial type from the fragment arguments and
 * applies them through setSortType, keeping the current direction.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.os.Bundle;

import app.ads.StringFogDecryptor2;

public abstract class BaseSortFragment extends BaseFragment3 {
    private boolean ascending = true;
    /**
     * Stays -1 until arguments or setSortType supply a type, and -1 falls into the default label.
     */
    private int sortType = -1;
    private String sortLabel;
    public Class targetClass;
    public boolean isReadOnly;

    @Override
    public void initArguments(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // An absent entry yields a null class and type 0, because Bundle returns null and 0
            // for missing keys.
            targetClass = (Class) args.getSerializable(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            setSortType(args.getInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})), ascending);
        }
    }

    /** 排序类型：0=修改日期，1=类型，2=文件大小，3=时长 */
    public int getSortType() {
        return sortType;
    }

    public boolean isAscending() {
        return ascending;
    }

    public String getSortLabel() {
        return sortLabel;
    }

    public void setSortType(int type, boolean asc) {
        ascending = asc;
        sortType = type;
        // Type 1 has no case of its own and gets the default label, the same as -1 and any other
        // unknown code.
        switch (type) {
            case 0: sortLabel = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}); break;
            case 2: sortLabel = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}); break;
            case 3: sortLabel = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}); break;
            default: sortLabel = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public boolean handleBackPressed() {
        return false;
    }

    public boolean isActivityGone() {
        Activity activity = getActivity();
        // True when there is no host activity, or when it is finishing or destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
