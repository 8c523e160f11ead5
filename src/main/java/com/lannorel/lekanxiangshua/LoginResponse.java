/*
 * Serializable login reply with an int status, a MemberInfo model and an AccountInfo ext. It is
 * read-only, and either object field stays null unless it is populated.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    private int status;
    private MemberInfo model;
    private AccountInfo ext;

    public int getStatus() {
        return status;
    }

    public MemberInfo getModel() {
        return model;
    }

    public AccountInfo getExt() {
        return ext;
    }
}
