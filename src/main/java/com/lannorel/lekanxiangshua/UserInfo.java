/*
 * A serializable user record holding a coin count, an id, a new-member flag and a registration
 * time. The getters and setters read and write the fields directly. The Date is kept as the same
 * object that was passed in, so later changes to that Date show through getRegistTime.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.Date;

import strings.TextDecoder;

public class UserInfo implements Serializable {
   /**
    * Zero until setCoin is called, and it can hold any int value, including negatives.
    */
   private int coin;
   private String id;
   private boolean isNewMember;
   /**
    * Null until setRegistTime is called.
    */
   private Date registTime;

   public int getCoin() {
      return this.coin;
   }

   public String getId() {
      return this.id;
   }

   public Date getRegistTime() {
      return this.registTime;
   }

   public boolean isNewMember() {
      return this.isNewMember;
   }

   public void setCoin(int coin) {
      this.coin = coin;
   }

   public void setId(String id) {
      this.id = id;
      decoyEpsilon(0.43450046F);
   }

   public void setNewMember(boolean isNewMember) {
      this.isNewMember = isNewMember;
      decoyEta(3635222682171979787L, -1031813715159229944L, 0.569926881787818, 5075807683401114905L);
   }

   public void setRegistTime(Date registTime) {
      this.registTime = registTime;
      decoyTheta();
   }

    public static String decoyEta(long p1, long p2, double p3, long p4) { return TextDecoder.decode(new byte[]{}, new byte[]{}); }
    public static void decoyZeta(boolean p1, String p2, long p3, double p4) {}
    public static int decoyEpsilon(float p1) { return -1520878214; }
    public static int decoyIota(float p1, int p2, String p3, boolean p4) { return 1997062795; }
    public static float decoyTheta() { return 0.43275136F; }
}
