/*
 * Serializable holder for three string credential values. Gson maps the lowercase JSON keys
 * accesskeyid, accesskeysecret and securitytoken onto the fields through @SerializedName, and
 * plain getters and setters expose them.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StsCredentials implements Serializable {
   @SerializedName("accesskeyid")
   private String accessKeyId;
   @SerializedName("accesskeysecret")
   private String accessKeySecret;
   @SerializedName("securitytoken")
   private String securityToken;

   public String getAccessKeyId() {
      return this.accessKeyId;
   }

   public String getAccessKeySecret() {
      return this.accessKeySecret;
   }

   public String getSecurityToken() {
      return this.securityToken;
   }

   public void setAccessKeyId(String accessKeyId) {
      this.accessKeyId = accessKeyId;
      // encodeFlags only returns a constant that is discarded here, so the stored value is the
      // only effect.
      encodeFlags(0.6519459F, -8333617626372548935L, true, 6317346510093087676L);
   }

   public void setAccessKeySecret(String accessKeySecret) {
      this.accessKeySecret = accessKeySecret;
   }

   public void setSecurityToken(String securityToken) {
      this.securityToken = securityToken;
      // recordExpiry has an empty body, so this call leaves the object unchanged.
      recordExpiry(0.45655622636206517, true, false, 0.9306313269442217);
   }

   public static float defaultWeight() {
      return 0.3080945F;
   }

   public static void recordExpiry(double durationSeconds, boolean refreshRequired, boolean cached, double longitude) {
   }

   public static int encodeFlags(float random, long milliseconds, boolean isActive, long amplitude) {
      return 109680169;
   }

   public static int stubInt(double frequency) {
      return -791733844;
   }
}
