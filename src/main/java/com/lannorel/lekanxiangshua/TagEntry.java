package com.lannorel.lekanxiangshua;

public class TagEntry {
    private Long id;
    private String name;
    private String tagString;
    private short rank;
    private byte level;

    public TagEntry() {
    }

    public TagEntry(Long id, String name, String tagString, short rank, byte level) {
        this.id = id;
        this.name = name;
        this.tagString = tagString;
        this.rank = rank;
        this.level = level;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public short getRank() {
        return rank;
    }

    public void setRank(short rank) {
        this.rank = rank;
    }

    public byte getLevel() {
        return level;
    }

    public void setLevel(byte level) {
        this.level = level;
    }
}
