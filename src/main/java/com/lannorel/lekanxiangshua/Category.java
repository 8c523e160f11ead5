/*
 * Serializable data holder for a category. The no-argument constructor leaves every field at its
 * default, to be filled through the setters for the name, id, selection flag and item list. The
 * three-argument constructor sets only the FileSource type, icon resource id and display name,
 * leaving the other fields null, 0 or false. The setters for category and categoryId also call
 * touchStamp, whose constant result is discarded.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {
    private String category;
    private int categoryId;
    private boolean isSelected;
    /**
     * Not transient, so serializing a Category also serializes this list and its items; Java
     * serialization throws if any element is not Serializable.
     */
    private List<CategoryItem> items;
    /**
     * Serialized along with the category, so the FileSource object assigned here must be
     * Serializable for writeObject to succeed.
     */
    private FileSource categoryType;
    private int iconResId;
    private String categoryName;

    public Category() {
    }

    public Category(FileSource categoryType, int iconResId, String categoryName) {
        this.categoryType = categoryType;
        this.iconResId = iconResId;
        this.categoryName = categoryName;
    }

    public FileSource getCategoryType() {
        return categoryType;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategory() {
        return this.category;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public List<CategoryItem> getItems() {
        return this.items;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setCategory(String str) {
        this.category = str;
        touchStamp(0.6721704643043558d);
    }

    public void setCategoryId(int i) {
        this.categoryId = i;
        touchStamp(0.8103886884791494d);
    }

    public void setItems(List<CategoryItem> list) {
        this.items = list;
    }

    public void setSelected(boolean z) {
        this.isSelected = z;
    }

    /**
     * Always returns true, whatever the state of any instance.
     */
    public static boolean isActive() {
        return true;
    }

    /**
     * Ignores its argument and always returns the same constant.
     */
    public static int touchStamp(double d) {
        return 1552412320;
    }

    /**
     * Ignores its flag and always returns the same constant.
     */
    public static int flagCode(boolean z) {
        return -1545254909;
    }
}
