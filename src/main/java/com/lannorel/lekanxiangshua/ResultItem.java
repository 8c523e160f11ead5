package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/** One entry of a location lookup's result list: the location it found. */
public class ResultItem implements Serializable {
    private LocationInfo location;

    public LocationInfo getLocation() {
        return location;
    }

    public void setLocation(LocationInfo location) {
        this.location = location;
    }
}
