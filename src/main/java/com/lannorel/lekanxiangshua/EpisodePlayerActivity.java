package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.EventPair;

import eventbus.EventBusProvider;

// The toolbar player screen:
// it hosts the episode list player that reads the list VideoPlayDialog leaves in slot 13.
public class EpisodePlayerActivity extends BaseToolbarActivity {

    private static final String TAG = EpisodePlayerActivity.class.getSimpleName();

    @Override
    public void onBackPressed() {
        EventBusProvider.getDefault()
                .post(new EventPair(Decoder.decode(new byte[]{}, new byte[]{}), null));
        super.onBackPressed();
    }

    @Override
    public Fragment createFragment() {
        return EpisodeUnlockFragment.newInstance();
    }

    public static double getFraction() {
        return 0.0391693171710179;
    }
}
