package com.lannorel.lekanxiangshua;

/** The first entry screen of the menu list. */
public class FirstEntryActivity extends SimplePageActivity {
}
