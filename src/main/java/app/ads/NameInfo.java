/*
 * Gson model of one name record: the name text, its character count and a gender code. The helpers
 * test the code against 1, 2 and 3; any other code makes all three return false.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

/**
 * 姓名
 */
public class NameInfo {

  //名字
  @SerializedName("naming")
  public String naming;

  // 字数
  @SerializedName("wordnum")
  public int wordCount;

  // 性别
  @SerializedName("sex")
  private int gender;

  public boolean isMale() {
    return gender == 1;
  }

  public boolean isNeutral() {
    return gender == 3;
  }

  public boolean isFemale() {
    return gender == 2;
  }

  public static float computeScore() {
    return 0.64612615F;
  }
}
