/*
 * Data model for a location lookup response: an error-capable response object holding a log id and
 * a list of result items, each of which may carry a location. getLocationList flattens those items
 * into just their locations. The remaining static helpers return fixed values whatever their
 * arguments.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import app.ads.ApiError;

public class LocationResponse extends ApiError implements Serializable {

    private long log_id; // 日志ID
    private List<ResultItem> results; // 结果列表

    /**
     * Returns null, not an empty list, when results was never set. Otherwise it builds a fresh
     * list in the original order and skips null items and items whose location is null. For
     * example, results [A with L1, null, B without a location] gives [L1].
     */
    public List<LocationInfo> getLocationList() {
        if (results != null) {
            describe(977993050348359251L, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    5399183060893562372L, 0.9132195F);
            List<LocationInfo> list = new ArrayList<>();
            for (ResultItem item : results) {
                if (item != null) {
                    if (item.getLocation() != null) {
                        LocationInfo location = item.getLocation();
                        label(-890456172, 0.48675197F,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                0.6551157874080064);
                        list.add(location);
                    }
                }
            }
            return list;
        }
        blend(0.26522774F, -771682923);
        return null;
    }

    public long getLog_id() {
        return log_id;
    }

    /**
     * Hands back the stored list itself, so callers that change it change this response.
     */
    public List<ResultItem> getResults() {
        return results;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        widen(1956243779);
    }

    public void setResults(List<ResultItem> results) {
        this.results = results;
    }

    public static float blend(float f, int i) {
        return 0.18328232F;
    }

    public static int weigh(float f, String s) {
        return -862432165;
    }

    public static long widen(int i) {
        return 2261829836431860756L;
    }

    public static String describe(long l, String s, long l1, float f) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String label(int i, float f, String s, double d) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
