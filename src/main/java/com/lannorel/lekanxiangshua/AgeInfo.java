/*
 * Gson-serializable holder for one nullable Long age, read from and written to the JSON key "Age";
 * getAge returns null until the field is set.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgeInfo implements Serializable {

    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long Age) {
        this.Age = Age;
        computeScale(0.6681803f);
    }

    public static float computeScale(float gain) {
        return 0.48214215f;
    }
}
