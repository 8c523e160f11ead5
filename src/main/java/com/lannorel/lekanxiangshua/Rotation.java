/*
 * Limits annotated ints to the rotation angles 0, 90, 180 or 270.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.IntDef;

public class Rotation {

    @IntDef({0, 90, 180, 270})
    public @interface RotationValue {
    }
}
