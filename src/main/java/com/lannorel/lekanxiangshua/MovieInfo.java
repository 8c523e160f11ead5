/*
 * Holds a movie's name, year, score and linked BaikeInfo as a serializable bean with plain getters
 * and setters. Three of the setters call static notify helpers after assigning their field.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import u2c32.StringDecoder;

public class MovieInfo implements Serializable {
    private String name;

    private String year;

    private double score;

    private BaikeInfo baike_info;

    public BaikeInfo getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfo baike_info) {
        this.baike_info = baike_info;
        notifyFieldChanged(StringDecoder.decode(new byte[]{}, new byte[]{}),-1885307848,-2050531184);
    }

    public void setName(String name) {
        this.name = name;
        notifyNameChanged(-1680942042);
    }

    /**
     * Unlike the other setters, assigning the score makes no notify call.
     */
    public void setScore(double score) {
        this.score = score;
    }

    public void setYear(String year) {
        this.year = year;
        notifyFieldChanged(StringDecoder.decode(new byte[]{}, new byte[]{}),1447462724,-1970244789);
    }

    public static long getDurationValue(float scale,float tick,String cacheKey){return -7971648032434469543L;}
    public static int getCountValue(float factor){return -1654235710;}
    /**
     * Has an empty body, so setName does nothing beyond assigning the field.
     */
    public static void notifyNameChanged(int a){}
    public static String formatLabel(double base,long cacheId,long updateTime,int retry){return StringDecoder.decode(new byte[]{}, new byte[]{});}
    /**
     * Ignores its arguments and returns the sum of two constants, -2113981409, which fits in an
     * int. The setters that call it discard the result.
     */
    public static int notifyFieldChanged(String s,int a,int b){return -129305113+-1984676296;}
}
