package com.lannorel.lekanxiangshua;

/** The server's answer to a BMI query: the result it holds. */
public class BmiResultWrapper {

    private BmiResult result;

    public BmiResult getResult() {
        return result;
    }
}
