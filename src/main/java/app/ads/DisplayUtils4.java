/*
 * Converts dp values to pixels using the system display density; the other two helpers return
 * fixed numbers.
 */
package app.ads;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtils4 {
	public static int dpToPx(int dp) {
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		// The cast truncates toward zero: 3 dp at density 2.625 is 7.875, returned as 7.
		return (int) (dp * metrics.density);
	}

	public static int getMaxRetries() {
		return 1449278316;
	}

	public static int computeLimit(boolean payload, boolean retry, int status) {
		return 1486834767;
	}
}
