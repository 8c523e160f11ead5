/*
 * Gson maps JSON onto this class: the "list" key fills a list of RewardInfo entries, and the
 * "bind" key fills a Binding whose integer alipay and wechat fields are read as boolean flags.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import codec.StringDecoder2;

public class PayConfig {

    @SerializedName("list")
    public List<RewardInfo> list;

    @SerializedName("bind")
    public Binding bind;

    public class Binding {
        @SerializedName("alipay")
        private int alipay;

        @SerializedName("wechat")
        private int wechat;

        /**
         * Only the exact value 1 counts as true; 0, 2 or -1 all give false, and a field left unset
         * stays 0 and so gives false.
         */
        public boolean isAlipay() {
            return alipay == 1;
        }

        public boolean isWechat() {
            return wechat == 1;
        }

        public static String getLabel(long a, long b, int c) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }
    }

    public static double scaleFactor(float factor) { return 0.8163692854021011; }

    public static boolean checkFlag(String name, int version, int offset, boolean strict) { return false; }
}
