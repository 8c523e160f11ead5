/*
 * Holds the common envelope of a server response, made up of an int status, a message and an
 * AccountInfo extension, and fills it from a JSONObject. Subclasses implement jsonObjToJavaBean
 * for their own payload and can call commonJsonObjToJavaBean for the shared fields.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

public abstract class BaseResponse
implements Serializable {
    private int status;
    private AccountInfo ext;
    private String msg;

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * A missing key yields 0 from optInt, "" from optString and NaN from optDouble, without an
     * exception. If the nested object is absent, optJSONObject returns null and the sonObj reads
     * throw NullPointerException. ext is assigned only after every nested field has been read, so
     * a failure leaves the previous ext in place.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        this.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        decodeTag(true);
        this.msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AccountInfo dataBean = new AccountInfo(this);
        JSONObject sonObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        decodeTag(true);
        dataBean.systime = sonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dataBean.ts = sonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dataBean.token = sonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dataBean.ltype = sonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dataBean.coin = sonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        decodeTag(false);
        dataBean.bonusCash = sonObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.ext = dataBean;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
        nextCode();
    }

    public AccountInfo getExt() {
        return this.ext;
    }

    public void setExt(AccountInfo ext) {
        this.ext = ext;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        decodeTag(false);
    }

    /**
     * Ignores the flag; every caller here discards the returned string.
     */
    public static String decodeTag(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void track(float f, double d) {
    }

    /**
     * Returns a fixed constant; setStatus ignores it.
     */
    public static int nextCode() {
        return -1296955486;
    }

}
