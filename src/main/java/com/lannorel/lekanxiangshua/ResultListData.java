/*
 * Holds a creation time, a list of AdCacheEntity results and a divider flag. Each setter stores
 * its value and then calls markDirty, whose fixed float result is discarded. The class is declared
 * Serializable.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import app.ads.AdCacheEntity;

/**
 * 结果列表数据容器类
 * 封装创建时间、结果列表及是否添加分隔线，实现Serializable接口支持序列化传输
 */
public class ResultListData implements Serializable {

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 是否添加分隔线
     */
    private boolean isAddDivider;

    /**
     * 结果数据列表
     */
    private List<AdCacheEntity> resultList;


    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up here. It is
     * null until setResultList is called.
     */
    public List<AdCacheEntity> getResultList() {
        return resultList;
    }

 
    /**
     * False until setAddDivider(true) is called, because boolean fields default to false.
     */
    public boolean isAddDivider() {
        return isAddDivider;
    }
 
    public void setAddDivider(boolean addDivider) {
        isAddDivider = addDivider;
        markDirty(0.8422114983459075d, 0.5354025f, -2117254572617326005L);
    }
 
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        markDirty(0.5469951939095269d, 0.54355603f, 2170019424408533614L);
    }
 
    public void setResultList(List<AdCacheEntity> resultList) {
        this.resultList = resultList;
        markDirty(0.275983807401463d, 0.83553296f, 5791808394887019811L);
    }
    /**
     * Both helpers return fixed values whatever their arguments.
     */
    public static int resolveCount(int triggerId,double oklchL){
        return 1324957149;
    }
    public static float markDirty(double l,float c,long h){
        return 0.29054844f;
    }
}
