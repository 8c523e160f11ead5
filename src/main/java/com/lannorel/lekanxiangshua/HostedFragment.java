package com.lannorel.lekanxiangshua;

/** The page of HostedFragmentActivity; the source holds nothing of it but that line, so it is a plain page. */
public class HostedFragment extends PlainFragment {

    public static HostedFragment newInstance() {
        return new HostedFragment();
    }
}
