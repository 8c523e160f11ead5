// Stands in for the maker's app framework (vch.qqf.common): a navigation module whose page is a Fragment shown in the page container.
package page;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public abstract class BaseFragmentPage implements IQfqModule {
    protected QfqModuleConfig config;
    protected QfqModuleConfig moduleConfig;
    protected QfqModuleConfig module;
    private Fragment fragment;

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
        this.moduleConfig = config;
        this.module = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    // Subclasses make their page under either name.
    public Fragment createFragment() {
        return createPage();
    }

    public Fragment createPage() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        FragmentActivity activity = activityOf(context);
        Fragment page = getFragment();
        int container = activity == null ? 0 : activity.getResources().getIdentifier("page_container", "id", activity.getPackageName());
        if (page == null || container == 0 || activity.findViewById(container) == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (!page.isAdded()) {
            transaction.add(container, page);
        }
        if (hidden) {
            transaction.hide(page);
        } else {
            transaction.show(page);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean byUser) {
        if (selected || (fragment != null && fragment.isAdded())) {
            attachFragment(context, !selected);
        }
    }

    @Override
    public boolean isShowing() {
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    private static FragmentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }
}
