/*
 * Defines five byte flag constants and static helpers that return fixed values. FLAG_THREE equals
 * FLAG_ONE | FLAG_TWO (0b0011), so a bitwise test for FLAG_ONE or FLAG_TWO also matches
 * FLAG_THREE. FLAG_NONE is zero, and isFlagSet returns true for any input.
 */
package app.ads;

import codec.StringDecoder2;

/**
 * 模块描述：字节标识常量接口
 */
public interface ByteFlags {
    static float flagScale(boolean flag, String value, int index, int offset) {
        return 0.41907513F;
    }

    /**
     * 标识1
     */
    byte FLAG_ONE = 0b0001;

    /**
     * 标识2
     */
    byte FLAG_TWO = 0b0010;

    /**
     * 标识3
     */
    byte FLAG_THREE = 0b0011;

    /**
     * 标识4
     */
    byte FLAG_FOUR = 0b0100;

    /**
     * 无标识
     */
    byte FLAG_NONE = 0b0000;

    static String flagName(long offset) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static boolean isFlagSet(boolean flag, float value) {
        return true;
    }

    static int flagCode(float value) {
        return -530996831;
    }

}
