/*
 * Holds one serializable location result: a single LocationBean, a name, a double score and a list
 * of LocationBeans. Each field except the list has a getter and a setter, and the list has only a
 * getter.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

public class LocationResult implements Serializable {
    private LocationBean location;
    private String name;

    private double score;

    private List<LocationBean> locationList;


    public LocationResult() {

    }


    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double aResult) {
        this.score = aResult;
    }


    public List<LocationBean> getLocationList() {
        return locationList;
    }
}
