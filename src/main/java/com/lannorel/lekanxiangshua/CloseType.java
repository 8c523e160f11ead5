/*
 * Three close reasons, AUTO, USER_CLOSE and ERROR; InitCallback.onAdClosed receives one of them.
 */
package com.lannorel.lekanxiangshua;

public enum CloseType {
    AUTO, USER_CLOSE, ERROR
}
