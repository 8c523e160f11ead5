package com.lannorel.lekanxiangshua;

public abstract class tonexer extends BaseActivity {
}
