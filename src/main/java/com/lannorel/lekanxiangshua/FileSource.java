package com.lannorel.lekanxiangshua;

// Where the listed files come from: the chat app that received them, a kind of file, or the whole storage
public enum FileSource {
    QQ,
    WECHAT,
    PIC,
    VIDEO,
    DOCUMENT,
    AUDIO,
    STORAGE
}
