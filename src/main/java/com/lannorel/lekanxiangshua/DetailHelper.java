package com.lannorel.lekanxiangshua;

/**
 * 详情页的辅助对象（详情页持有它的引用，目前没有用到其它成员）
 */
public class DetailHelper {
}
