/*
 * Declares one method giving an item's integer type; defaultLabel ignores its arguments and
 * returns a fixed decoded string.
 */
package app.ads;

import StringCodec.StringDecoder;

/**
 * 提供条目类型
 */
public interface ItemTypeProvider {
    int getItemType();

    public static String defaultLabel(int value,int code,double expr){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
