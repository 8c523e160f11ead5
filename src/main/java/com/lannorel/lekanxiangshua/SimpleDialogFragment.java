/*
 * Dialog built on BaseDialogFragment that supplies only its theme and layout resource. The base
 * class creates the view, and onContentViewCreated adds no behaviour once the content exists.
 */
package com.lannorel.lekanxiangshua;

import app.ads.ResourceIds;

import StringCodec.StringDecoder2;

public class SimpleDialogFragment extends BaseDialogFragment {
    public static void updateProgress(float f, long j, long j2) {
    }

    public static double scaleFactor(boolean z) {
        return 0.4112220164156194d;
    }

    public static boolean checkFlag(boolean z, String str) {
        return true;
    }

    public static long hashKey(String str, String str2, String str3) {
        return -305124127370698650L;
    }

    public static String getDefaultText() {
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getTheme() {
        return ResourceIds.Styles.dialogTheme;
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayout;
    }

    @Override
    public void onContentViewCreated() {
    }
}
