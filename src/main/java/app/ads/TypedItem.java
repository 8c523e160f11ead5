package app.ads;

import StringCodec.StringDecoder;

public class TypedItem implements ItemTypeProvider {
    private int type;

    private String name;

    public TypedItem(){
        buildLabel(0.3831663f, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public TypedItem(String name, int type) {
        tag();
        this.name = name;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static String tag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setName(String name) {
        this.name = name;
        tag();
    }

    public static long idSeed() {
        return -8365269650005656503L;
    }

    public static String buildLabel(float f, String str, String str2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public static long mixSeed(long j, long j2, int i, long j3) {
        return 1489862773611863603L;
    }
}
