package com.lannorel.lekanxiangshua;

public abstract class BasePlayerActivity extends aceledo {
}
