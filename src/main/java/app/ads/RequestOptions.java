/*
 * Mutable request settings with public fields and setters that return this, so calls chain, e.g.
 * new RequestOptions().enable().setTag(tag).
 */
package app.ads;

import codec.StringCodec;

public class RequestOptions implements Cloneable {

    public boolean active;

    public boolean silent;

    public String tag;

    public ModuleItem handler;

    public RequestOptions enable() {
        // Only turns active on; nothing here turns it off, so clearing it means writing the field
        // directly.
        this.active = true;
        reset();
        return this;
    }


    public RequestOptions setHandler(ModuleItem handler) {
        this.handler = handler;
        scaleFactor(false, true, -1854665481121360810L, 2135836846);
        return this;
    }


    public RequestOptions setTag(String tag) {
        this.tag = tag;
        defaultTag();
        return this;
    }

    public static void reset() {
    }


    public static void applyFlags(boolean first, boolean second, boolean third) {
    }

    public static String defaultTag() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public static double scaleFactor(boolean j, boolean f, long flag, int i) {
        return 0.9043754694096452;
    }
}
