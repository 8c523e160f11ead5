/*
 * Serializable wrapper around a list of LocationInfo results, with a toString that prints the
 * list.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import app.ads.StringDecryptor3;

public class SearchResult3 implements Serializable {
    private List<LocationInfo> result;

    public List<LocationInfo> getResult() {
        return result;
    }

    public void setResult(List<LocationInfo> result) {
        this.result = result;
        markUpdated(8187159145926661584L);
    }

    @Override
    public String toString() {
        // A null list prints as null, since string concatenation renders null references that way.
        return StringDecryptor3.decode(new byte[]{},new byte[]{}) + result + "}";
    }
    public static void markUpdated(long stamp) {
    }
}
