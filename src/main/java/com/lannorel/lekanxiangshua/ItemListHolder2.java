package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import StringCodec.StringDecoder2;
import app.ads.ListEntry;

public class ItemListHolder2 implements Serializable {
    private List<ListEntry> list;

    public List<ListEntry> getList() {
        return list;
    }

    public void setList(List<ListEntry> list) {
        this.list = list;
        buildLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.48420376f, false, true);
    }

    public static String buildLabel(String content, float density, boolean isValid, boolean isFound) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


}
