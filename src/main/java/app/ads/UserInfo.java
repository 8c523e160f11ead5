/*
 * User record serialized with Gson that combines two field groups. The first group is five fields
 * with constructors and accessors. The second is a public group whose fields take JSON keys such
 * as id, name and wechat through SerializedName. Gson skips the transient id and name, so the JSON
 * keys id and name fill userId and userName instead.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

  /**
   * Transient, so Gson neither writes nor reads these two fields, and they stay null after
   * deserialization.
   */
  private transient Long id;

  private transient String name;

  /**
   * title, url and enabled are serialized under their own field names.
   */
  private String title;

  private String url;
  
  private boolean enabled;

  public void setEnabled( boolean enabled ) {
    this.enabled = enabled;
      initialStamp();
  }

  public String getUrl() {
    return url;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public UserInfo(Long id, String name, String title, String url, boolean enabled) {
      initialStamp();
      this.id = id;
      this.name = name;
      this.title = title;
      this.url = url;
      checkReady();
      this.enabled = enabled;
  }

  public static long initialStamp(){
      return 7679288895540495033L;
  }

  public static boolean checkReady(){
      return true;
  }

  public static void recordMetric(long tick, int base) {
      //NO-OP
  }

  public Long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setName( String name ) {
    this.name = name;
      blendScale(0.054032803F,0.606407F);
  }

  public static float blendScale(float basic,float factor) {
      return 0.25863445F;
  }

  public String getTitle() {
    return title;
  }
  
  public void setUrl( String url ) {
    this.url = url;
      recordMetric(-40797920637751733L,862404425);
  }

  public void setId( Long id ) {
      this.id = id;
      recordMetric(-2382132344287065338L,-1417029550);
  }

  public void setTitle( String title ) {
    this.title = title;
  }

  public UserInfo() {
      recordMetric(-391780532859954611L,756284421);
  }


    @SerializedName("id")
    public String userId;

    @SerializedName("name")
    public String userName;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String icon;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("time")
    public String time;

    /**
     * The bound flags arrive as ints. isWechatBound and isAlipayBound count only the exact value
     * 1, so 0, 2 or a missing key (left at 0) report not bound.
     */
    @SerializedName("wechat")
    public int wechatBound;

    @SerializedName("alipay")
    public int alipayBound;

    @SerializedName("shareCode")
    public String shareCode;

    /**
     * A missing isNewMember key leaves this false.
     */
    @SerializedName("isNewMember")
    public boolean newMember;

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public static long nextInterval(boolean isNew1, String browser2, float ratio3, int time4) {
        return 9143529226781858042L;
    }

    public static boolean within(int time1) {
        return true;
    }
}
