/*
 * Declares a contract for showing a dialog tied to an Activity and dismissing it later. Outcomes
 * are reported through DialogCallback, either as a string result or as a close event. The static
 * helpers only return fixed values and take no part in that flow.
 */
package app.ads;

import android.app.Activity;

import codec.StringDecoder2;

public interface DialogLauncher {

    /**
     * The int and text go to the implementation unchanged, and outcomes arrive later on
     * dialogCallback, not as a return value.
     */
    void show(Activity activity, int i, String text, DialogCallback dialogCallback);

    void dismiss();

    static long computeTimeout(boolean _flag, int _n, String _s, int _item) {
      return 9065694516466261579L;
    }

    static String buildMessage(long _seed, int _a, String _b) {
      return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static double computeWeight(float _a, long _b) {
      return 0.23447845226763164;
    }

    /**
     * Receives either a result string or a close notice from the shown dialog.
     */
    interface DialogCallback {
        void onResult(String result);

        void onDialogClose();

        static double getPadding() {
          return 0.1884134704975695;
        }

        static double getDelay() {
          return 0.7589352597657445;
        }

      static String buildButtonText(double _x) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
      }

      static String buildTitle(int _id, boolean _flag, double _n) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
      }
    }

    /**
     * Returns false whatever its arguments.
     */
    static boolean isReadyToShow(double _a, double _b, int _item) {
      return false;
    }
}
