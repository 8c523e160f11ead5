/*
 * Serializable member profile with public mutable fields. isWechatBound treats only wechat == 1 as
 * bound, so 0 or any other value reads as unbound.
 */
package app.ads;

import java.io.Serializable;

public class MemberInfo implements Serializable {

    public boolean newMember;
    public String shareCode;
    public int wechat;
    public String icon;
    public String nickname;
    public int alipay;
    public String memberId;
    public String idCard;
    public String mobile;
    public String name;
    public String time;

    public boolean isWechatBound() {
        return wechat == 1;
    }
}
