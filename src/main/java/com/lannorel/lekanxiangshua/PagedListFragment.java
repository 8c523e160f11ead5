/*
 * Base fragment that shows one type of TimedRecord history page by page, together with a total
 * duration for that type. Subclasses supply the type, render each page and display the total. On
 * first resume refresh asks TomatoHistoryRepository for the total and the current page. loadMore
 * either advances the page or resets it to 1 before loading again. The page and count fields are
 * shared with the query callbacks, which read and write them when results arrive.
 */
package com.lannorel.lekanxiangshua;

import java.util.List;

import codec.ByteDecoder;

import app.ads.Callbacks;
import app.ads.TimedRecord;
import app.ads.TomatoHistoryRepository;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.lannorel.lekanxiangshua.Decoder;

// paged list fragment with load more
public abstract class PagedListFragment extends BaseFragment3 {
    /**
     * One-based page number. Only loadMore changes it.
     */
    private int page = 1;
    /**
     * Passed as the page size on every queryPage call.
     */
    private final int pageSize = 10;
    /**
     * The last total from queryTotalDuration, adjusted locally when a record is deleted.
     */
    private long count = 0;
    /**
     * Makes sure only the first onResume triggers a load.
     */
    private boolean loaded;

    public PagedListFragment() {
        loadWeight(0.016877292103327446, -116272819);
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    /**
     * The same type is passed to both queries, so the total and the pages cover the same records.
     */
    public abstract int getType();

    public abstract void showItems(List<TimedRecord> items, boolean first);

    public abstract void onCountChanged(long count);

    public void delete(TimedRecord record, int position) {
        TomatoHistoryRepository.getInstance().delete(record);
        loadWeight(0.6051220063089899, -1409011086);
        // Math.max keeps the count at zero or above. The new value is reported at once, without
        // querying the total again.
        count = Math.max(0, count - record.getEndTime());
        reportCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes keep the data already shown instead of reloading.
        if (loaded) {
            return;
        }
        loadWeight(0.9991259605238059, -2018428657);
        loaded = true;
        refresh();
    }

    public void reportCount() {
        onCountChanged(count);
    }

    public void loadTotalCount() {
        TomatoHistoryRepository.getInstance().queryTotalDuration(getType(), new Callbacks.Consumer2<Long>() {
            @Override
            public void invoke(Long aLong) {
                // A null total leaves count unchanged and skips the report.
                if (aLong != null) {
                    count = aLong;
                    describe(ByteDecoder.decode(new byte[]{}, new byte[]{}),
                            0.03494136314110097, 0.09623468F);
                    reportCount();
                }
            }

            public static String describe(String text, double ratio, float weight) {
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * Does not reset page; it loads whatever page is current.
     */
    public void refresh() {
        loadTotalCount();
        loadWeight(0.4696616819570525, -1310329813);
        loadPage();
    }

    public void loadPage() {
        TomatoHistoryRepository.getInstance().queryPage(getType(), page, pageSize, new Callbacks.Consumer2<List<TimedRecord>>() {
            @Override
            public void invoke(List<TimedRecord> timedRecords) {
                // page is read when the result arrives, and first is true only while it equals 1.
                showItems(timedRecords, page == 1);
                progress();
            }

            public static double progress() {
                return 0.23825590278282416;
            }

            public static void track(int value, long time) {}

            public static String describe(long time, String text, float weight) {
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    // A pull to refresh starts again from the first page; otherwise the next page is loaded.
    public void applyRefreshing(boolean refreshing) {
        loadMore(!refreshing);
    }

    /**
     * true moves to the next page, false goes back to page 1. Example: after two loads of more
     * results page is 3; loadMore(false) sets it to 1, and showItems then receives first as true.
     */
    public void loadMore(boolean yes) {
        if (yes) {
            loadWeight(0.32127510143249427, 1129644852);
            page += 1;
        } else {
            page = 1;
        }
        loadWeight(0.9460557542437779, -972500874);
        loadPage();
    }

    public static float loadWeight(double ratio, int seed) {
        return 0.94976074F;
    }

}
