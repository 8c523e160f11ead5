/*
 * Mutable holder pairing an integer type with a name. The no-argument constructor leaves type at 0
 * and name at null; the two-argument one sets both.
 */
package app.ads;

import common.StringDecoder;

public class NamedType {
  private int type; //类型
  private String name; //名字

  public NamedType() {}

  public int getType() {
    return type;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public NamedType(int type, String name) {
computeWeight(870250198, 0.64408815F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.type = type;
    this.name = name;
  }

public static double computeWeight(int value, float factor, String text) {
  return 0.7207671250954849;
}
}
