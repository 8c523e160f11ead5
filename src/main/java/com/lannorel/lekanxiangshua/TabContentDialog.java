/*
 * A dialog that hosts one fragment at a time, chosen by tabType (1, 3 or 4), under a title view.
 * show3 shows the dialog, sets the type and calls refreshContent, which sets the title text,
 * reuses the cached fragment for that type or builds one through createFragment, and swaps it into
 * the container through the child fragment manager. initViews binds the title and container views,
 * and refreshContent checks each for null before using it. Tapping the title dismisses a type-4
 * dialog; for other types it copies the current fragment's non-empty title to the clipboard, shows
 * a toast and dismisses.
 */
package com.lannorel.lekanxiangshua;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

import codec.FillerStrings;

import utils.FragmentPagerHelper;
import util.StringUtils;
import util.ClipboardUtil;

import ui.ViewUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public abstract class TabContentDialog extends BaseDialog {

    public TextView titleView;
    public FrameLayout containerLayout;

    /**
     * Only 1, 3 and 4 are handled: any other value keeps the previous title text, and
     * createFragment returns null for it.
     */
    public int tabType = 3;
    public String titleText = null;

    /**
     * The fragment last chosen by refreshContent, and the one whose title onTitleClicked copies.
     */
    public TitledFragment currentFragment = null;

    /**
     * One fragment per tab type, kept for the dialog's lifetime; a null stored for an unhandled
     * type reads back as a miss, so it is rebuilt on the next refresh.
     */
    public HashMap<Integer, TitledFragment> fragmentCache = new HashMap<>();

    public TabContentDialog() {
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 2932618855560002499L);
    }

    /**
     * Overridable; refreshContent passes the result to the fragment's setPosition before placing
     * it.
     */
    public int getContainerId() {
        return 0;
    }

    @Override
    public void initViews() {
        findViews();
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 471805630192246867L);
        bindTitleClick();
    }

    private void findViews() {
        containerLayout = (FrameLayout) findView(ResIds2.ViewIds.fl_container);
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 5112039662454414073L);
        titleView = (TextView) findView(ResIds2.ViewIds.tv_title);
    }

    private void bindTitleClick() {
        ViewUtils.setClick(titleView, this::onTitleClicked);
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), -6615549348996858363L);
    }

    private void onTitleClicked() {
        // Type 4 dismisses at once; other types dismiss only after a non-empty title is copied, so
        // with no fragment or an empty title the dialog stays open.
        if (tabType == 4) {
            fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 786685076835244083L);
            dismiss();
            return;
        }
        TitledFragment fragment = currentFragment;
        if (fragment != null) {
            CharSequence title = fragment.getTitle();
            if (!StringUtils.isEmpty(title)) {
                fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 8858165697898905799L);
                ClipboardUtil.copy(title);
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                dismiss();
            }
        }
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 6423507175140552412L);
    }

    public void refreshContent() {
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 6522369802368648300L);
        // The assignment loads the cached fragment first, and isNew records the cache miss before
        // a new fragment is created, so onRecycle later runs only for reused fragments.
        boolean isNew = (currentFragment = fragmentCache.get(tabType)) == null;
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 916757260474196069L);

        switch (tabType) {
            case 3:
                titleText = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 1:
                titleText = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                titleText = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), -2200641242867147111L);

        // A new fragment is cached under the current type right away, so the next refresh of that
        // type reuses it.
        if (currentFragment == null) {
            currentFragment = createFragment();
            fragmentCache.put(tabType, currentFragment); 
        }
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), -4219381332207552221L);

        if (titleView != null) {
            titleView.setText(titleText);
        }

        // When the dialog is not added yet, the fragment is still created and cached but is not
        // placed in the container.
        if (currentFragment != null && isAdded() && containerLayout != null) {
            fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 5540855845302710360L);
            currentFragment.setPosition(getContainerId());
            FragmentPagerHelper.replace(getChildFragmentManager(), currentFragment, containerLayout.getId());
            // Only a fragment taken from the cache is told it was reused, for example on the
            // second type-3 refresh after switching 3, 1, 3.
            if (!isNew) {
                currentFragment.onRecycle();
            }
        }
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), -6209352232589891551L);
    }

    /**
     * Type 3 builds InfoFragment with no argument, type 1 passes the type to InfoFragment, type 4
     * builds CloseTabFragment, and any other type yields null.
     */
    public TitledFragment createFragment() {
        TitledFragment fragment = null;

        switch (tabType) {

            case 3:
                fragment = InfoFragment.newInstance();
                break;
            
            case 1:
                fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 3300024565722376480L);
                fragment = InfoFragment.newInstance(tabType);

                break;

            case 4: fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), 7290004657188266360L); fragment = CloseTabFragment.newInstance(); break;
        }

        return fragment;
    }

    public void show3(FragmentManager manager, int type) {
        // showDialog runs before the type is set, and refreshContent then works with the new type.
        super.showDialog(manager);

        tabType = type; 
        fillerFloat(FillerStrings.decode(new byte[]{}, new byte[]{}), -6092185268704424674L);
        refreshContent();
    }

    // Filler method with no effect on behavior.
    public static float fillerFloat(String label, long count) {
        return 0.329248F;
    }
}
