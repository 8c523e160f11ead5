package com.lannorel.lekanxiangshua;

//金币
public class CoinInfo {//金币
    public int coin;

    public MultipleInfo multiple;

    public MultipleAfterEntity multipleAfterEntity;

}
