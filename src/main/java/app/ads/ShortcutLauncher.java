/*
 * Plugin contract for home-screen shortcuts and notifications. Implementations add, create, update
 * and clear shortcuts, report support and enablement, open content from JSON, and post
 * notifications built from an icon, a layout, a tag or RemoteViews.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public interface ShortcutLauncher extends PluginInfo {

    /**
     * The default name is the interface's fully qualified class name, so every implementation
     * reports the same name unless it overrides this method.
     */
    @Override
    default String getName() {
        return ShortcutLauncher.class.getName();
    }

    void addShortcutWithIcon(String any, int value, Drawable drawable, Intent intent);

    void createShortcut(Context context, String any, int value, String text, float fValue, Intent intent);

    void updateShortcut(Context context, String any, int value, String text, Intent intent);

    void clearAll();

    boolean isSupported(Context context);

    boolean isEnabled(Activity activity);

    void openFromJson(Activity activity, JSONObject object, Callbacks.Action action);

    void showBadge(Activity activity, @DrawableRes int icon, Callbacks.Action action);

    void postNotification(final Context context, final String title, final int flags, @DrawableRes int icon, final Intent intent);

    void postLayoutNotification(final Context context, final String title, @LayoutRes int layout, final Intent intent);

    void postNotificationWithTag(Context context, final String title, String tag, @DrawableRes int icon, final Intent intent);

    void postRemoteViews(String title, RemoteViews remoteViews, Intent intent);

    void openActivityClass(Class<?> cls);

    /**
     * Plain int constants; nothing in this interface reads them.
     */
    int KIND_PRIMARY = 1;
    int KIND_SECONDARY = 2;

    /**
     * Source retention means the annotation is discarded at compile time and cannot be seen at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ShortcutHints {}
}
