package com.lannorel.lekanxiangshua;

public abstract class BaseLinkActivity extends VideoShareActivity {
}
