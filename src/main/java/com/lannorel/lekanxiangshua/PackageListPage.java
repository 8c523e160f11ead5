/*
 * List page that gives its base class a PackageListAdapter, built from this fragment's context and
 * child fragment manager, and reports page type 22. The static helpers return fixed values.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import codec.StringDecoder2;

public class PackageListPage extends BaseListPage<PackageListAdapter> {


    public static PackageListPage newInstance() {
        Bundle args = new Bundle();
        constantDouble(0.6150013F, true);
        PackageListPage fragment = new PackageListPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PackageListAdapter createAdapter() {
        // A new adapter is built on each call, using the context current at that time.
        return new PackageListAdapter(getContext(),getChildFragmentManager());
    }

    @Override
    public int getPageType() {
        // The type code the base class receives for this page; its meaning is defined there.
        return 22;
    }

    // 固定返回值的辅助方法
    public static String decodedText(String text, int count, boolean flag, double factor) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double constantDouble(float ratio, boolean flag) {
        return 0.25307055930015454;
    }

    public static float constantFloat(float ratio, String text, int count) {
        return 0.56086266F;
    }

}
