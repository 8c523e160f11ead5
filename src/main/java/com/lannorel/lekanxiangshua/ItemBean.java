/*
 * Holds an item's name and picture file path in mutable fields with plain getters and setters, and
 * implements Serializable so instances can go through Java object serialization.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * item data bean
 */
public class ItemBean implements Serializable {
    private String itemName;
    private String itemPicPath;

    public String getItemName() {
        return itemName;
    }

    public String getItemPicPath() {
        return itemPicPath;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPicPath(String itemPicPath) {
        this.itemPicPath = itemPicPath;
    }
}
