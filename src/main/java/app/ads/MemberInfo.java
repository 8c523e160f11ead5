package app.ads;

import java.io.Serializable;

public class MemberInfo implements Serializable {

    public boolean newMember;
    public String shareCode;
    public int wechat;
    public String icon;
    public String nickname;

    public boolean isWechatBound() {
        return wechat == 1;
    }
}
