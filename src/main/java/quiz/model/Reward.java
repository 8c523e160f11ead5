/*
 * Reward data read from JSON by Gson: coin and yuanbao amounts, an optional nested multiplier and
 * an isdraw flag. Only coin and isdraw have setters. The static helpers return fixed values
 * regardless of their arguments, and the setters ignore what those helpers return.
 */
package quiz.model;

import com.google.gson.annotations.SerializedName;

public class Reward {
    @SerializedName("coin")
    private int coin;

    @SerializedName("yuanbao")
    private int yuanbao;

    @SerializedName("multiple")
    private Multiple multiple;



    @SerializedName("isdraw")
    private boolean isdraw;


    /**
     * Maps the nested JSON object under the key "multiple", pairing a float multiplier with its
     * code string.
     */
    public class Multiple {
        @SerializedName("multiple")
        public float multiple;

        @SerializedName("multiplecode")
        public String multiplecode;

        public static long constantLong(boolean z, long l, int i) {
            return -9131131420464442380L;
        }

        public static boolean constantFlag(boolean z, int i) {
            return true;
        }

        public static long defaultLong() {
            return -4424818644884048397L;
        }
    }


    public int getCoin() {
        return coin;
    }


    public int getYuanbao() {
        return yuanbao;
    }



    /**
     * Returns null when the JSON had no "multiple" key, since Gson leaves absent object fields
     * unset.
     */
    public Multiple getMultiple() {  return    multiple;  }



    public void setCoin(int coin) {
        this.coin = coin;
        // constantFloat returns a fixed value that is discarded here, so this setter only stores
        // coin.
        constantFloat();
    }

    public  void setIsdraw(boolean isdraw) {
        this.isdraw = isdraw;
        constantName();
    }
    public boolean getIsdraw() {
        return this.isdraw;
    }

    public static float constantFloat() {
        return 0.89418066F;
    }

    public static double constantDouble(boolean z, long l, String s, long l1) {
        return 0.5583860112425455;
    }

    public static float scaledConstant(float f, String s) {
        return 0.062340498F;
    }

    public static String constantName() {
        return "gerahik";
    }


}
