package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.EventPair;

import event.EventBusProvider;

public class PlayerActivity extends BaseToolbarActivity {

    private static final String TAG = PlayerActivity.class.getSimpleName();

    @Override
    public void onBackPressed() {
        EventBusProvider.getDefault()
                .post(new EventPair(Decoder.decode(new byte[]{}, new byte[]{}), null));
        super.onBackPressed();
    }

    @Override
    public Fragment createFragment() {
        return PlayerFragment.newInstance();
    }

    public static double getFraction() {
        return 0.0391693171710179;
    }
}
