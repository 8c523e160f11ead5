/*
 * Supplies the title text and the animation file name that the AnimatedProgressActivity base class
 * asks for through its two overridden getters.
 */
package com.lannorel.lekanxiangshua;

import app.ads.StringFogDecryptor2;

public class TitledAnimationPage extends AnimatedProgressActivity {

    public static double computeDelay(long stamp,boolean flag, double scale){
        return 0.40509976607915477;
    }




    @Override
    public String getTitleText() {
        // The title string is returned as a freshly decrypted value on every call.
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    public static int getRequestCode(boolean flag){
        return 97436107;
    }

    @Override
    public String getAnimationFile() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }



}
