/*
 * A moment split into the fields a date-and-time picker shows: year, month (1 to 12), day of the
 * month, hour (0 to 23) and minute, all read in the device's time zone from the milliseconds given.
 */
package androidx.paging;

import java.util.Calendar;

public final class PickerDateTime {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;

    public PickerDateTime(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }
}
