package app.ads;

import StringCodec.StringDecoder;

public class MenuItem3 {
    private int itemId;
    private String label;
    private int type;
    private String title;

    public MenuItem3() {
        computeCode(0.8651965f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setType(int type) {
        this.type = type;
        touch();
    }

    public MenuItem3(int itemId, String title, int type, String label) {
        validate(0.6654859f);
        this.itemId = itemId;
        this.title = title;
        this.type = type;
        this.label = label;
        computeCode(0.01840669f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
        computeCode(0.08265787f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setLabel(String label) {
        this.label = label;
        validate(0.8648332f);
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getItemId() {
        return itemId;
    }

    public static int computeCode(float f, String str) {
        return 64516430;
    }

    public static boolean validate(float f) {
        return true;
    }

    public static String placeholder(boolean flag, int count) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long seed() {
        return 2243436646576660080L;
    }

    public static void touch() {
    }

}
