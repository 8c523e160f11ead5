package com.lannorel.lekanxiangshua;

/**
 * Grid adapter field of BaikeDetailActivity; nothing of it is used there.
 */
public class BaikeAdapter {
}
