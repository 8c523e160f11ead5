/*
 * Supplies its AnimatedProgressActivity parent with a raw audio resource, a decrypted title and a
 * decrypted animation file name; the parent decides how they are used.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ResIds2;
import common.StringDecryptor;

public class ShareInfoProvider extends AnimatedProgressActivity {

    @Override
    public int getAudioRes() {
        return ResIds2.RawIds.shareInfo;
    }

    @Override
    public String getTitleText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAnimationFile() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
