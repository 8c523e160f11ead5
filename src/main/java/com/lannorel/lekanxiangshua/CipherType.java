/*
 * Enumerates three Wi-Fi cipher constants, WEP, WPA and NO_PASS, for callers to switch on.
 */
package com.lannorel.lekanxiangshua;

public enum CipherType {
    WIFI_CIPHER_WEP, WIFI_CIPHER_WPA, WIFI_CIPHER_NO_PASS
}
