/*
 * Settings item that adds a title and a summary to SettingsBase. Each setter stores its text and
 * then calls notifyPropertyChange, which ignores its arguments and returns a fixed value.
 */
package app.ads;

import com.lannorel.lekanxiangshua.SettingsBase;

import codec.StringDecoder;

public class SettingsEntry extends SettingsBase {
    private String summary;
    private String title;

public static int fixedStatusCode(java.lang.String first,boolean flag,boolean enabled,java.lang.String second){return -778441509;
}

    /**
     * Stores the text, which may be null, without any checks. getTitle returns it unchanged.
     */
    public void setTitle(String text) {
        this.title = text;
        notifyPropertyChange(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -260869226);
    }

    public String getTitle() {
        return title;
    }

    public void setSummary(String text) {
        this.summary = text;
        notifyPropertyChange(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1694107960);
    }

    public String getSummary() {
        return summary;
    }


 public static int notifyPropertyChange(boolean flag,java.lang.String name,java.lang.String value,int code){return -2009983320;
}
}
