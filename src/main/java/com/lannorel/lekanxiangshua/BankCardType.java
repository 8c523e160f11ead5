/*
 * Gson maps the JSON strings "0", "1" and "2" to these constants.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

public enum BankCardType {
    @SerializedName("0") Unknown,
    @SerializedName("1") Debit,
    @SerializedName("2") Credit
}
