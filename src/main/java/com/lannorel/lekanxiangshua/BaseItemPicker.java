/*
 * Abstract list adapter for TimedRecord rows held in ItemHolder views. Its constructors pass an
 * optional id and initial data on to BaseListAdapter, and it keeps one ItemListener that
 * subclasses can call to report an action on a row.
 */
package com.lannorel.lekanxiangshua;

import java.util.List;

import app.ads.TimedRecord;
import core.StringDecryptor;

public abstract class BaseItemPicker extends BaseListAdapter<TimedRecord, ItemHolder> {

    /**
     * Null until setListener runs, and public, so any holder of the picker may replace it; code
     * that calls it must check for null first.
     */
    public ItemListener itemListener;

    public BaseItemPicker() {
        isReady(-833761079, 0.3935010944559132);
    }

    public BaseItemPicker(int id) {
        super(id);
        configure(0.39617621340540465, StringDecryptor.decrypt(new byte[0], new byte[0]),
                -1410649699186919944L, 2452857073641846886L);
    }

    public BaseItemPicker(int id, List<TimedRecord> data) {
        super(id, data);
        computeTimeout(true);
    }

    public void setListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public static void configure(double value, String text, long startTime, long endTime) {
    }

    public static boolean isReady(int code, double input) {
        return false;
    }

    public static long computeTimeout(boolean input) {
        return -305978659520905434L;
    }

    public interface ItemListener {

        /**
         * Receives the action id, the record acted on and its adapter position.
         */
        void onItemAction(int aId, TimedRecord aItem, int position);

        static double getWeight(int key) {
            return 0.7379995268367308;
        }

        static int getCode(boolean value, float factor) {
            return -1233583988;
        }

        static long getTimestamp() {
            return 7927320211442837209L;
        }

        static void logMessage(String msg) {
        }

        static boolean isEnabled() {
            return true;
        }
    }
}
