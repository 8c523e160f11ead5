/*
 * Holds one day's data: a date string and a list of MindTypeCount entries. getTotalCount sums each
 * entry's totalCount on its first call and caches the result. setContentBeanList does not clear
 * that cache, so the list should be set before the total is first read.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import codec.StringCodec;

public class DailyContent implements Serializable {
    private String dateStr;
    private List<MindTypeCount> contentBeanList;

    /**
     * Boxed so that null can mean "not yet summed". The constructor sets it to null, and
     * getTotalCount fills it in.
     */
    private Long totalCount;

    public static int calcSeed(double param, float factor, float bias, long seed) {
        return -1478778269;
    }

    public static String description(double factor) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public DailyContent() {
        description(0.8558904308066908D);
        totalCount = null;
    }

    public List<MindTypeCount> getContentBeanList() {
        return contentBeanList;
    }

    public String getDateStr() {
        return dateStr;
    }

    /**
     * Sums the entries only while the cache is null. For example, entries with counts 3 and 5 give
     * 8, and a null list gives 0. Later calls reuse the stored sum.
     */
    public long getTotalCount() {
        if (totalCount == null) {
            calcSeed(0.15117553882892754D, 0.6300726f, 0.26101345f, -8867433395094664378L);
            totalCount = 0L;
            if (contentBeanList != null) {
                for (MindTypeCount contentBean : contentBeanList) {
                    totalCount += contentBean.totalCount;
                    calcSeed(0.5408905132672237D, 0.48491025f, 0.8232168f, -7941291977522825915L);
                }
            }
        }
        // A negative sum is reported as 0. This can happen if entry counts are negative or the
        // long addition overflows.
        return Math.max(0L, totalCount);
    }

    public void setContentBeanList(List<MindTypeCount> contentBeanList) {
        this.contentBeanList = contentBeanList;
        calcSeed(0.19938742936571552D, 0.103186846f, 0.30474782f, 3587935025707007416L);
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
        calcSeed(0.5949498385988482D, 0.28125495f, 0.44226068f, -3689814835866206605L);
    }
}
