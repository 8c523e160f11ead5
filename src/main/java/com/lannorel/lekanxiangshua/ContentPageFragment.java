package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

/** The detail screen of an audited content list: the list page (type 18) under a toolbar. */
public class ContentPageFragment extends BaseToolbarActivity {

    @Override
    public Fragment createFragment() {
        return AuditListFragment.newInstance();
    }
}
