/*
 * Serializable bean for membership data: an id, a new-member flag and a time string, set and read
 * through accessors. It also holds a final owner reference fixed at construction to a
 * MemberInfoResponse.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    private String id;
    private boolean isNewMember;
    private String time;
    /**
     * owner is set only by the constructor and cannot change afterwards, unlike the other three
     * fields.
     */
    public final MemberInfoResponse owner;

    public MemberInfo(MemberInfoResponse owner) {
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setId(String id) {
        this.id = id;
        stubLong();
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        stubLong();
    }

    public void setTime(String time) {
        this.time = time;
        stubLong();
    }

    public static long stubLong() {
        return -4669249696878346276L;
    }
}
