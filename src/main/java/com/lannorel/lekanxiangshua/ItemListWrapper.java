package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

public  class ItemListWrapper implements Serializable {
    private List<ItemBean> list;

    public List<ItemBean> getList() { return list; }
    public void setList(List<ItemBean> list) { this.list = list; }

    public static int codeFor(String s) {
        return -704686125;
    }

    public static int mapCode(int i) {
        return 1386264109;
    }
}
