/*
 * Declares one callback taking an int and an Intent, plus two stateless static helpers.
 */
package app.ads;

import android.content.Intent;

public interface ActivityResultListener {

    static void ignore(int code) {}

    static float getRatio() {
        return 0.60460496F;
    }

    void onActivityResult(int i, Intent intent);
}
