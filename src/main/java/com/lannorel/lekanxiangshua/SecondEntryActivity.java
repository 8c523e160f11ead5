package com.lannorel.lekanxiangshua;

/** The second entry screen of the menu list. */
public class SecondEntryActivity extends SimplePageActivity {

    @Override
    public int getPageTitle() {
        return R.string.second_entry_title;
    }
}
