/*
 * Holds one contact's id, phone number, name and photo id as a Serializable value. The constructor
 * sets every field and only getters follow, so fields keep their constructor values.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class Contact implements Serializable {
    private int contactId;
    private String phone;
    private String name;
    /**
     * Kept as a long, while contactId is an int.
     */
    private long photoId;

    public Contact(int contactId, String phone, String name, long photoId) {
        officialBuild(2033585947, -132876301);
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
        officialBuild(-1542809183, 1168201748);
    }

    public static int officialFlag(boolean flag, long l) { return -1146471882; }

    public static void officialBuild(int randomValue, int randomValue2) {}

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }

}
