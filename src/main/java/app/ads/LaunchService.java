package app.ads;

import android.app.Activity;

/**
 * Opens a page of the given kind (primary, secondary, tertiary) for a value; registered in ServiceRegistry.
 */
public interface LaunchService {
    void openPrimary(Activity activity, String value);

    void openSecondary(Activity activity, String value);

    void openTertiary(Activity activity, String value);
}
