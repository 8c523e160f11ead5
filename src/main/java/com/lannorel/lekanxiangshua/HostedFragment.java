package com.lannorel.lekanxiangshua;

/** The page of HostedFragmentActivity: a plain page. */
public class HostedFragment extends PlainFragment {

    public static HostedFragment newInstance() {
        return new HostedFragment();
    }
}
