/*
 * Holds a single ItemListWrapper under the field name result with a plain getter and setter, and
 * is declared Serializable. computeWeight returns a fixed double for any input.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ResultWrapper2 implements Serializable {
    private ItemListWrapper result;
    public ItemListWrapper getResult() {
        return result;
    }

    public void setResult(ItemListWrapper result) {
        this.result = result;
    }

    public static double computeWeight(float score,int timeout){
        return 0.9179752304825035d;
    }
}
