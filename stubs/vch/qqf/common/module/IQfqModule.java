// Stands in for the maker's app framework (vch.qqf.common): a bottom-navigation module and the registry of module classes.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();
    Set<String> splashWhiteList = new HashSet<>();

    static void registerModule(String name, Class<? extends IQfqModule> moduleClass) {
        moduleMap.put(name, moduleClass);
    }

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    Fragment getFragment();

    default boolean isValid() {
        return getConfig() != null;
    }

    default void attachFragment(Context context, boolean hidden) {
    }

    default void onModuleSelected(Context context, boolean selected, boolean byUser) {
    }

    default void statistics(boolean selected) {
    }

    default boolean isShowing() {
        return false;
    }
}
