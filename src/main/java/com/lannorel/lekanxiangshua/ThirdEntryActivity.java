package com.lannorel.lekanxiangshua;

/** The third entry screen of the menu list. */
public class ThirdEntryActivity extends SimplePageActivity {
}
