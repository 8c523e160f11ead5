package com.lannorel.lekanxiangshua;

// Kinds of files the file lists filter by
public enum FileType {
    ALL,
    VIDEO,
    PIC,
    AUDIO,
    WORD,
    EXCEL,
    PDF,
    PPT,
    TXT,
    ZIP,
    UNKNOW
}
