/*
 * Turns a resource name into a resource id, and an id into a Drawable, through the utilcode
 * library's ResourceUtils. The name-based methods are interchangeable wrappers over the same
 * drawable lookup, except resIdFor.
 */
package util;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ResourceUtils;

public class IconMapper {


    public static int getIconRes(String name) {
        return ResourceUtils.getDrawableIdByName(name);
    }

    public static int getDrawableId(String name) {
        return ResourceUtils.getDrawableIdByName(name);
    }

    public static int drawableIdOf(String name) {
        return ResourceUtils.getDrawableIdByName(name);
    }

    public static int resolveResId(String name) {
        return ResourceUtils.getDrawableIdByName(name);
    }

    public static int resolve(String name) {
        return ResourceUtils.getDrawableIdByName(name);
    }

    public static int getResId(String name) {
        return ResourceUtils.getDrawableIdByName(name);
    }

    public static int iconResId(String name) {
        return ResourceUtils.getDrawableIdByName(name);
    }

    public static int iconFor(String name) {
        return ResourceUtils.getDrawableIdByName(name);
    }

    /**
     * Unlike the other name lookups, this one searches string resources, so its result is a string
     * id.
     */
    public static int resIdFor(String name) {
        return ResourceUtils.getStringIdByName(name);
    }

    public static Drawable getDrawable(int resId) {
        return ResourceUtils.getDrawable(resId);
    }
}
