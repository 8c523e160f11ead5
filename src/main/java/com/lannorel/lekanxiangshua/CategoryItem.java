package com.lannorel.lekanxiangshua;

import java.io.Serializable;

// One prize of a draw category: its id, name, price text and description
public class CategoryItem implements Serializable {
    private int id;
    private String name;
    private String price;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
