/*
 * Holds a payment channel name and whether that channel is selected. Selection starts false and
 * changes only through setSelect. defaultWeight returns a constant and is called from both
 * constructors and the channel setter with its result discarded.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class PayChannelItem implements Serializable {

    /** 渠道 */
    private String payChannel;

    /** 是否被选中 */
    private boolean isSelect;


    public PayChannelItem(String payChannel) {
        this.payChannel = payChannel;
        defaultWeight();
    }

    /**
     * Leaves payChannel null until setPayChannel is called.
     */
    public PayChannelItem() {
        defaultWeight();
    }

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        defaultWeight();
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static double defaultWeight() {
        return 0.46074305584804576;
    }

}
