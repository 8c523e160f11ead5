package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import app.ads.DataRepository;
import app.ads.DateUtil;
import java.util.Calendar;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The day counts that the anniversary records' store gives its list. */
@RunWith(RobolectricTestRunner.class)
public class RecordRepositoriesTest {

    @Test
    public void recurringRecordCountsTheDaysLeftToItsNextAnniversary() {
        Calendar calendar = Calendar.getInstance();
        DateUtil.setStartOfDay(calendar);
        Date today = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 10);
        calendar.add(Calendar.YEAR, -3);
        MediaItem3 record = new MediaItem3(); // neither holiday nor one-off: it comes back each year
        record.setPublishDate(calendar.getTime());
        DataRepository.getInstance().updateDayCount(record, today, calendar);
        assertEquals((record.getEndTime().getTime() - today.getTime()) / 86400000L, record.getLength());
        assertTrue("a year at most, not the years since the first date", record.getLength() <= 366);
    }
}
