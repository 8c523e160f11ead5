package com.lannorel.lekanxiangshua;

/** The second entry screen of the menu list. */
public class SecondEntryActivity extends SimplePageActivity {
}
