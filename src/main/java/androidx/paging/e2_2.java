/*
 * A moment split into the fields a date-and-time picker shows, under the short name the picker
 * code uses: a year, b month (1 to 12), c day of the month, d hour (0 to 23), e minute, all read in
 * the device's time zone from the milliseconds given.
 */
package androidx.paging;

import java.util.Calendar;

public final class e2_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public e2_2(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        a = calendar.get(Calendar.YEAR);
        b = calendar.get(Calendar.MONTH) + 1;
        c = calendar.get(Calendar.DAY_OF_MONTH);
        d = calendar.get(Calendar.HOUR_OF_DAY);
        e = calendar.get(Calendar.MINUTE);
    }
}
