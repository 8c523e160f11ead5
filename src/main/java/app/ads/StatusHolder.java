package app.ads;

import codec.StringDecoder;

public class StatusHolder {
    private boolean enabled;
    private int value;

    public StatusHolder() {
       fold(3657872449718859327l);
    }

    public void setEnabled(boolean noticeEnable) {
        this.enabled = noticeEnable;
    }

    public int getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public StatusHolder(int value, boolean enabled){
        fold();
        this.value = value;
        this.enabled = enabled;
    }

    public static void fold() {

    }

    public static int fold(boolean item1, float item2) {
        return 646932570;
    }

    public static String fold(long item) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
