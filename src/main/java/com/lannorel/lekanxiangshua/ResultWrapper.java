/*
 * Holds a single ExplainItem result, exposed only through its getter.
 */
package com.lannorel.lekanxiangshua;

public class ResultWrapper {

    private ExplainItem result;

    public ExplainItem getResult() {
        return result;
    }
}
