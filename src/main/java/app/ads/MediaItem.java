/*
 * Holds the display data for one list entry (an id, title, subtitle, count, timestamp, thumbnail
 * and several flags) and turns its timestamp into a text age. getAgeText builds that text on first
 * use through formatElapsed, which splits the time since the timestamp into whole years, months
 * and days. formatPeriod then assembles those parts, and getAgeText caches the result in ageText.
 * getItemType reports the selected flag as 1 or 2, and the setters and getters read and write
 * fields directly.
 */
package app.ads;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Calendar;

import StringCodec.StringDecoder;

public class MediaItem implements ItemTypeProvider {

    private Long sourceId;
    private String title;
    private String subtitle;
    private int count;
    private boolean visible;
    private long timestamp;

    /**
     * Cached result of formatElapsed for the timestamp, filled by getAgeText; null until then and
     * never reset in this class.
     */
    private String ageText;

    private boolean pinned;
    private boolean selected;
    private Bitmap thumbnail;
    private boolean enabled;

    /**
     * Sets every field except selected, thumbnail and ageText, which start as false, null and
     * null, so the age text is derived later from the timestamp given here.
     */
    public MediaItem(Long sourceId, String title, String subtitle, int count, boolean visible, long timestamp, boolean pinned, boolean enabled) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9279110507037636,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49949074f);
        this.sourceId = sourceId;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.visible = visible;
        this.timestamp = timestamp;
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9700743370609048,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.74067783f);
        this.pinned = pinned;
        this.enabled = enabled;
    }

    /**
     * Leaves every field at its default: sourceId null, count and timestamp zero, flags false. The
     * timestamp should be set before getAgeText is first called, or the age is measured from the
     * epoch.
     */
    public MediaItem() {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9818830779598513,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.179721f);
    }

    public void setThumbnail(Bitmap thumbnail) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9458409720778777,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36199802f);
        this.thumbnail = thumbnail;
    }

    /**
     * Only replaces the stored milliseconds; once getAgeText has cached a non-empty text, that
     * text keeps describing the earlier timestamp.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCount(int count) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36948062356229006,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.73575497f);
        this.count = count;
    }

    public void setPinned(boolean pinned) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6503754854994175,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.71149796f);
        this.pinned = pinned;
    }

    public void setSelected(boolean selected) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2837842870948072,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.688881f);
        this.selected = selected;
    }

    public void setEnabled(boolean enabled) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5850245066873716,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14284945f);
        this.enabled = enabled;
    }

    public void setSubtitle(String subtitle) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6467217075521423,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.056245804f);
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8990996771687079,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9506603f);
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSourceId(Long sourceId) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1280818586007163,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.055368543f);
        this.sourceId = sourceId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Computes the text only while the cache is null or empty, so repeat calls return the same
     * string even as days pass.
     */
    public String getAgeText() {
        if (TextUtils.isEmpty(this.ageText)) {
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5137979025220277,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20540285f);
            this.ageText = formatElapsed(this.timestamp);
        }
        return this.ageText;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getCount() {
        return count;
    }

    public Long getSourceId() {
        return this.sourceId;
    }

    public boolean getSelected(){
        return this.selected;
    }

    public boolean getPinned(){
        return this.pinned;
    }

    @Override
    public int getItemType() {
        // Returns 1 for a selected entry and 2 otherwise, read from the flag at each call.
        return (this.selected ? 1 : 2);
    }

    /**
     * Each part is written as its number followed by a decoded string, and zero years or zero
     * months are skipped. For (1, 0, 3) it gives the year part then the day part, and for (0, 2,
     * 0) only the month part. For (0, 0, 0) it gives the day part with 0, so a same-day age still
     * yields text.
     */
    private static String formatPeriod(int years, int months, int days) {
        StringBuilder sb = new StringBuilder();
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27530477128233943,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.510395f);
        if (years > 0) {
            sb.append(years);
            sb.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        if (months > 0) {
            sb.append(months);
            sb.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        // Days are written when positive, or as the sole part when years and months are both zero.
        if (days > 0 || (years == 0 && months == 0)) {
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1952510490351651,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32627088f);
            sb.append(days);
            sb.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        // Falls back to a fixed decoded string when no part was appended.
        if (sb.length() == 0) {
            return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        }
        return sb.toString();
    }

    /**
     * Measures calendar time from timeMillis to today in the device's default time zone, ignoring
     * time of day. It returns a fixed decoded string when timeMillis falls on a later date than
     * today.
     */
    public static String formatElapsed(long timeMillis) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9361084690128951,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6390439f);
            // Android 8 (API 26) 以上，用 java.time 精確計算
            LocalDate startDate = Instant.ofEpochMilli(timeMillis)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate();
            // Compared with startDate at day precision, so a timestamp from earlier today gives a
            // period of zero.
            LocalDate currentDate = LocalDate.now();

            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20806953571195408,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.010933936f);
            // Period.between counts whole years, then whole months, then remaining days; a start
            // after today makes the parts negative.
            Period period = Period.between(startDate, currentDate);
            int years = period.getYears();
            int months = period.getMonths();
            int days = period.getDays();

            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9864772523932408,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.85221076f);
            // Any negative part means timeMillis is a later date than today.
            if (years < 0 || months < 0 || days < 0) {
                return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            }

            return formatPeriod(years, months, days);

        } else {
            // Android 7 以下（API < 26），用 Calendar 精確計算
            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7854903985724679,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9309861f);
            // Calendar.getInstance uses the default time zone and locale, so the fields match the
            // device's local calendar.
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(timeMillis);
            Calendar current = Calendar.getInstance();

            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.46483169926487167,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.63541853f);
            // Raw field differences can be negative and are corrected by borrowing below; Calendar
            // months are zero-based, but the offset cancels in the subtraction.
            int years = current.get(Calendar.YEAR) - start.get(Calendar.YEAR);
            int months = current.get(Calendar.MONTH) - start.get(Calendar.MONTH);
            int days = current.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);

            // Borrows one month and adds the length of the start's month. For example, a start on
            // day 20 of a 31-day month with today on day 5 of the next month gives months 1 and
            // days -15, then months 0 and days 16.
            if (days < 0) {
                months--;
                days += start.getActualMaximum(Calendar.DAY_OF_MONTH);
            }

            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7133372293801029,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6643043f);
            // Borrows one year, so months ends in 0..11. For example, a start in month 10 with
            // today in month 2 of the next year gives years 1 and months -8, then years 0 and
            // months 4.
            if (months < 0) {
                years--;
                months += 12;
            }

            track(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5591026029718331,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0.004918635f);
            // A start date later than today ends with years below zero. For example, a start later
            // this month gives days below zero, then months -1 after the first borrow, then years
            // -1 after the second.
            if (years < 0 || (years == 0 && months < 0)) {
                return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            }

            return formatPeriod(years, months, days);
        }
    }

    public boolean getVisible() {
        return this.visible;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public Bitmap getThumbnail() {
        return this.thumbnail;
    }

    // Ignores its arguments and returns a decoded string.
    public static String track(String first, double value, String second, float factor) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
