/*
 * Hosts a file-browsing screen for one FileSource. start() passes the source as an intent extra;
 * initViews reads it back, and init chooses the FileType pages, the title and whether the tab
 * strip shows. setupPager builds one ChatFileFragment per type into a ViewPager2, keeps them in
 * fragmentMap and tracks the visible index in currentPage. getFileFragment uses that index to send
 * select-all, delete and selection-mode actions to the visible page only. Visibility changes are
 * staged on a ConstraintSet cloned from the root layout and take effect only when applied.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.WeakHashMap;

import util.ListUtils;

import ui.ViewUtils;

import app.ads.ResIds;
import app.ads.StringFogUtil;

public class FileManageActivity extends BaseActivity implements FileListFragment.FileSelectListener {

    /**
     * Read once from the launching intent; if it is null, init leaves fileTypes null and
     * setupPager builds no pages.
     */
    private FileSource sourceType;
    private ImageView backButton;
    private TextView titleText;
    private TextView selectModeText;
    private TextView selectAllText;
    private TextView deleteText;
    private View bottomBar;
    private ConstraintLayout rootLayout;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private Group contentGroup;
    /**
     * Cloned from rootLayout in findViews, so it must exist before init or toggleSelectMode stage
     * changes on it. Edits stay pending until applyTo(rootLayout).
     */
    private ConstraintSet constraintSet;

    private FragmentListAdapter pagerAdapter;
    // 当前选择的page索引
    private int currentPage = 0;
    /**
     * Changed only by onSelectAllChanged, so the select-all click inverts the state the fragment
     * last reported rather than toggling locally.
     */
    private boolean allSelected = false;
    private FileType[] fileTypes = null;
    private String[] tabTitles = null;
    /**
     * Keys are enum constants, which stay strongly reachable, so entries are not dropped while the
     * activity lives.
     */
    private WeakHashMap<FileType, Fragment> fragmentMap;
    /**
     * Toggled by toggleSelectMode. It is pushed only to the fragment visible at the moment of
     * toggling.
     */
    private boolean selectionMode = false;

    public static void start(Context context, FileSource source){
        if(context == null)return;
        Intent intent = new Intent(context, FileManageActivity.class);
        // The extra key here must match the one read in initViews, or sourceType arrives as null.
        intent.putExtra(StringFogUtil.decodeString(new byte[]{},new byte[]{}), source);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ResIds.layout.fileManage;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        sourceType = (FileSource) getIntent().getSerializableExtra(StringFogUtil.decodeString(new byte[]{},new byte[]{}));
        // findViews must run before init because it creates the ConstraintSet and looks up the
        // views that init configures.
        findViews();
        setupCallbacks();
        init();
    }

    @Override
    public boolean shouldAdjustPadding() {
        return true;
    }

    @Override
    public void onSelectAllChanged(boolean selectAllChanged) {
        allSelected = selectAllChanged;
        // The label flips between two decoded strings, depending on whether every item is now
        // selected.
        selectAllText.setText(!allSelected ? StringFogUtil.decodeString(new byte[]{},new byte[]{}) : StringFogUtil.decodeString(new byte[]{},new byte[]{}));
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringFogUtil.decodeString(new byte[]{},new byte[]{}));
    }

    @Override
    public void onFileTypesChanged(List<FileType> auidoSelectedChanged) {
        // For each changed type, reloads that type's page unless it is the visible page and the
        // visible page is not ALL. For example, with VIDEO visible and [VIDEO, AUDIO] changed,
        // VIDEO is skipped and AUDIO is reloaded.
        if (fragmentMap != null && !ListUtils.isEmpty(auidoSelectedChanged)) {
            for (FileType fileType : auidoSelectedChanged) {
                FileListFragment fragment = getFileFragment();
                Fragment pic = fragmentMap.get(fileType);
                if (fragment.getFileType() != FileType.ALL
                        && fragment.getFileType() == fileType) {
                    continue;
                }

                if (pic instanceof FileListFragment) {
                    ((FileListFragment) pic).reload();
                }
            }
        }
        // When the visible page is a single-type page, the ALL page is also reloaded, since it
        // aggregates every type. In the example above, ALL is reloaded last.
        if (getFileFragment() != null) {
            FileType type = getFileFragment().getFileType();
            if (type != FileType.ALL) {
                Fragment allFragment = fragmentMap.get(FileType.ALL);
                if (allFragment instanceof FileListFragment) {
                    ((FileListFragment) allFragment).reload();
                }
            }
        }
    }

    private void init() {
        String tabs = null;
        if (sourceType != null) {
            // Single-type sources hide the tab strip and get one page. DOCUMENT, WECHAT and QQ get
            // several pages, with ALL at a different position in each list.
            switch (sourceType) {
                case VIDEO:
                    tabs = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    fileTypes = new FileType[]{FileType.VIDEO};
                    tabTitles = new String[]{tabs};
                    constraintSet.setVisibility(tabLayout.getId(), View.GONE);
                    break;
                case AUDIO:
                    tabs = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    fileTypes = new FileType[]{FileType.AUDIO};
                    tabTitles = new String[]{tabs};
                    constraintSet.setVisibility(tabLayout.getId(), View.GONE);
                    break;
                case PIC:
                    tabs = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    fileTypes = new FileType[]{FileType.PIC};
                    tabTitles = new String[]{tabs};
                    constraintSet.setVisibility(tabLayout.getId(), View.GONE);
                    break;
                case DOCUMENT:
                    tabs = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    fileTypes = new FileType[]{FileType.ALL,
                            FileType.WORD,
                            FileType.EXCEL,
                            FileType.PPT,
                            FileType.PDF,
                            FileType.TXT};
                    tabTitles = new String[]{};
                    break;
                case WECHAT:
                case QQ:
                    if (sourceType == FileSource.WECHAT) {
                        tabs = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    } else if (sourceType == FileSource.QQ) {
                        tabs = StringFogUtil.decodeString(new byte[]{},new byte[]{});
                    }
                    fileTypes = new FileType[]{FileType.PIC,
                            FileType.ALL,
                            FileType.VIDEO,
                            FileType.AUDIO,
                            FileType.ZIP,
                    };
                    tabTitles = new String[]{};
                    break;
            }
        }

        // Commits the tab-strip visibility staged in the switch above. A null or unmatched source
        // applies the cloned layout unchanged.
        constraintSet.applyTo(rootLayout);
        titleText.setText(tabs);
        setupPager();
    }

    private void setupCallbacks() {
        ViewUtils.setOnClick(backButton, this::onBackClick);
        ViewUtils.setOnClick(bottomBar, () -> {
        });
        ViewUtils.setOnClick(selectModeText, this::toggleSelectMode);
        ViewUtils.setOnClick(selectAllText, this::onSelectAllClick);
        ViewUtils.setOnClick(deleteText, this::onDeleteClick);
    }

    private void findViews() {
        backButton = findViewById(ResIds.id.back);
        titleText = findViewById(ResIds.id.title);
        selectModeText = findViewById(ResIds.id.selectMode);
        selectAllText = findViewById(ResIds.id.selectAll);
        deleteText = findViewById(ResIds.id.delete);

        contentGroup = findViewById(ResIds.id.contentGroup);

        rootLayout = findViewById(ResIds.id.root);
        tabLayout = findViewById(ResIds.id.tabLayout);
        viewPager = findViewById(ResIds.id.viewPager);
        bottomBar = findViewById(ResIds.id.bottomBar);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setupPager() {
        // Both arrays stay null when sourceType was null, so no adapter is attached in that case.
        if (fileTypes == null || tabTitles == null) {
            return;
        }

        pagerAdapter = new FragmentListAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page's fragment alive, so reloads sent to
        // pages off screen act on live fragments.
        viewPager.setOffscreenPageLimit(fileTypes.length);
        if (fragmentMap == null) {
            fragmentMap = new WeakHashMap<>();
        }

        // The page index equals the index into fileTypes, and each fragment is also stored under
        // its type so callbacks can find a page by FileType.
        for (int i = 0; i < fileTypes.length; i++) {
            ChatFileFragment fragment = ChatFileFragment.newInstance(fileTypes[i], sourceType);
            pagerAdapter.addFragment(fragment);
            fragmentMap.put(fileTypes[i], fragment);
        }

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The only writer of currentPage after setup, and it keeps getFileFragment
                // pointing at the page on screen.
                currentPage = position;
            }
        });

        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Title lookup uses the same position as fileTypes, so tabTitles is indexed in
                // parallel with the page list.
                tab.setText(tabTitles[position]);
            }
        }).attach();
    }

    private void onBackClick() {

        finish();
    }


    private void onSelectAllClick() {

        FileListFragment fragment = getFileFragment();
        if (fragment != null) {
            // Asks the fragment for the opposite of the last reported state. The label itself
            // changes only when onSelectAllChanged is called back.
            fragment.selectAll(!allSelected);
        }
    }

    private void onDeleteClick() {

        FileListFragment fragment = getFileFragment();
        if (fragment != null) {
            fragment.deleteSelectedFiles();
        }
    }

    private FileListFragment getFileFragment() {
        // Returns null before setupPager has created the adapter, or when the page fragment is not
        // a FileListFragment; every caller checks for null.
        Fragment f = pagerAdapter != null ? pagerAdapter.getFragment(currentPage) : null;
        if (f instanceof FileListFragment) {
            return ((FileListFragment) f);
        }
        return null;
    }

    private void toggleSelectMode() {
        selectionMode = !selectionMode;
        if (selectionMode) {
            // Swiping is disabled while selecting, so the selection stays on the page that
            // received setSelectionMode.
            viewPager.setUserInputEnabled(false);
            selectModeText.setText(StringFogUtil.decodeString(new byte[]{},new byte[]{}));

            constraintSet.setVisibility(bottomBar.getId(), View.VISIBLE);
            constraintSet.setVisibility(contentGroup.getId(), View.VISIBLE);

        } else {
            selectModeText.setText(StringFogUtil.decodeString(new byte[]{},new byte[]{}));
            viewPager.setUserInputEnabled(true);

            // Exiting selection mode hides the bottom bar with INVISIBLE, which keeps its space in
            // the layout, while contentGroup is removed with GONE.
            constraintSet.setVisibility(bottomBar.getId(), View.INVISIBLE);
            constraintSet.setVisibility(contentGroup.getId(), View.GONE);

        }
        // Applies the staged bottom-bar and contentGroup visibility. Without this call, the toggle
        // would change only the label text and swipe state.
        constraintSet.applyTo(rootLayout);
        if (pagerAdapter != null) {
            FileListFragment fragment = getFileFragment();
            if (fragment != null) {
                fragment.setSelectionMode(selectionMode);
            }
        }
    }

    public static boolean alwaysFalse() {
        return false;
    }
}
