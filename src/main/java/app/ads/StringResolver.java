/*
 * Mixin interface whose default methods fetch string resources and pass text through
 * TextFormatter.format; empty input comes back as an empty string without being formatted.
 * Implementers get this behavior without writing code. The static helpers return fixed values or
 * do nothing.
 */
package app.ads;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import java.util.Locale;

import util.ActivityLifecycleHooks;
import com.blankj.utilcode.util.StringUtils;

import text.TextFormatter;

public interface StringResolver {
    @Deprecated
    default Resources getResources2() {
        return ActivityLifecycleHooks.getInstance().getResources();
    }

    default String resolveResId(@StringRes int resId) {
        // Looks up the resource through StringUtils, then applies the same empty check and
        // formatting as formatText.
        return formatText(StringUtils.getString(resId));
    }

    default String formatText(String text) {
        if (StringUtils.isEmpty(text)) {
            return "";
        } else {
            return TextFormatter.format(text);
        }
    }

    default String formatArgs(String text, Object... args) {
        String lookupText = "";
        if (!StringUtils.isEmpty(text)) {
            lookupText = TextFormatter.format(text);
        }

        logLookup(-3958443544462192652L, 0.4550923487763713d, 0.40087930716470377d, -4732248848198710672L);
        // With no args, it returns the text already formatted above, which is empty for empty
        // input. With args, TextFormatter.format is applied to the raw text again without the
        // empty check, and the result becomes a String.format pattern under Locale.ENGLISH, so
        // digits and decimal marks do not depend on the device locale.
        return args == null || args.length == 0 ? lookupText : String.format(Locale.ENGLISH, TextFormatter.format(text), args);
    }

    default String pickText(boolean condition, String trueText, String falseText) {
        // Formats whichever text the condition picks, with no empty-string guard.
        return TextFormatter.format(condition ? trueText : falseText);
    }

    static int computeIndex(int severity, double timeout, boolean flags) {
        return 232922153;
    }

    static void logLookup(long timeout, double severity, double code, long flags) {
    }

    static float computeThreshold(int offset, float jitter, long flags, boolean wallTime) {
        return 0.37627167f;
    }

    static int computeScale(float amount) {
        return 673115750;
    }

    static void logSkip(boolean logVerbose, float logInterval, int eventLogBufferSize, double duration) {
    }
}
