/*
 * Three loading states: Loading, LoadSuccess and LoadFail.
 */
package com.lannorel.lekanxiangshua;

public enum LoadingStatus {
    Loading, LoadSuccess, LoadFail
}
