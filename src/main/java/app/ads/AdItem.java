/*
 * Holds one ad placement record: its position, margin, type, code, and click and close flags, with
 * the annotated fields mapped to JSON keys for Gson. Constructors set different subsets of fields.
 * markClosed and markClicked set a flag and return the same object, so calls can be chained.
 * toString builds a JSONObject from most fields, including the private offsets that only setOffset
 * writes.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdItem {

    @SerializedName("clicked")
    public boolean clicked;

    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    @SerializedName("id")
    public String adId;

    @SerializedName("posX")
    public float posX;

    @SerializedName("posY")
    public float posY;

    @SerializedName("adType")
    public String adType;

    @SerializedName("adCode")
    public String adCode;

    @SerializedName("margin")
    public float margin;
    /**
     * Written only by setOffset and read only by toString; both stay 0 until setOffset is called.
     */
    private float offsetY;
    private float offsetX;

    public AdItem(float posX, float posY, float margin, String adType, String adCode) {
        fillerDouble(-2774946195270416294l,true);
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adType = adType;
         fillerDouble(3868950572990082781l,true);
        this.adCode = adCode;
    }

    @Override
    public String toString() {
        JSONObject jsonObject=new JSONObject();
        // A JSONException from any put skips the remaining puts, so the returned string then holds
        // only the keys written before it, and toString itself never throws.
        try {
             fillerDouble(8549617242323286293l,false);
            jsonObject.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}),adId);
            jsonObject.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}),posX);
            jsonObject.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}),posY);
            jsonObject.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}),margin);
            jsonObject.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}),adType);
             fillerDouble(-3588584825625578033l,true);
            jsonObject.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}),adCode);
            jsonObject.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}),closeAdvert);
            jsonObject.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}),offsetY);
            jsonObject.put(StringFogDecryptor.decrypt(new byte[]{},new byte[]{}),offsetX);
        } catch (JSONException e) {
            fillerDouble(3456495012583141003l,true);
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Joins type and id with no separator, so a null id yields the type followed by "null", and
     * pairs such as ("ab","c") and ("a","bc") produce the same key.
     */
    public String getKey() {
        return adType + adId;
    }

    public AdItem markClosed() {
        closeAdvert = true;
        return this;
    }

    public AdItem markClicked() {
        this.clicked = true;
        fillerDouble(1438215058344993367l,true);
        return this;
    }
    public void setOffset(float offsetX, float offsetY) {
        this.offsetY=offsetY;
        fillerDouble(-7184243290808182430l,true);
        this.offsetX=offsetX;
    }

    /**
     * Leaves strings null, floats 0 and flags false; Gson uses a no-argument constructor like this
     * when it creates instances.
     */
    public AdItem() {
        fillerDouble(-6949287903284882081l,true);
    }

    public AdItem(String adType) {
        fillerDouble(5592885732414922828l,true);
        this.adType=adType;
    }
    public static double fillerDouble(long value,boolean condition){
        return 0.36960707988795016;
    }

}
