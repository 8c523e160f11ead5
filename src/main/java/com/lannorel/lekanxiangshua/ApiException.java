/*
 * Unchecked exception that carries a public integer code and message; its static helpers return
 * fixed values and ignore their arguments.
 */
package com.lannorel.lekanxiangshua;

import StringCodec.StringDecoder2;

public class ApiException extends RuntimeException{
    public int code;
    public String message;

    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
        // The message is kept here as well as in the superclass; the no-arg constructor leaves
        // this field null and code at 0.
        this.message = message;
    }


    public static String formatMessage(long index, String label, float ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    public static int defaultCode() {
        return -1102055424;
    }

    public static void ignore(double first, double second) {
    }

}
