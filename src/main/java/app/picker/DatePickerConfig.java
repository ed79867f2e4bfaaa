/*
 * Holds the settings for a date picker, with every default filled in by the no-argument
 * constructor. Text labels come from PickerDefaults. minDate and maxDate both start from 0L, and
 * selectedDate starts from the clock reading at construction. Fields declared final, such as
 * visibleItemCount and cyclic, keep their constructor values for the object's life; the others can
 * be changed afterwards.
 */
package app.picker;

import androidx.paging.e2_2;

import app.pickerstyle.PickerStyle;

import com.jzxiang.pickerview.data.Type;

public final class DatePickerConfig {

    public PickerStyle pickerStyle;
    public String cancelText;
    public String confirmText;
    public String titleText;
    public String yearText;
    public String monthText;
    public String dayText;
    public final String minuteText;
    public final String hourText;
    public final int visibleItemCount;
    public final e2_2 minDate;
    public e2_2 maxDate;
    public final e2_2 selectedDate;
    public final boolean cyclic;

    public Type type;
    public int selectedTextColor;
    public int normalTextColor;
    public int dividerColor;

    public DatePickerConfig() {
        type = PickerDefaults.TYPE;
        selectedTextColor = -1703918;
        cancelText = PickerDefaults.CANCEL;
        confirmText = PickerDefaults.CONFIRM;
        titleText = PickerDefaults.TITLE;
        normalTextColor = -6710887;
        dividerColor = -12566464;
        visibleItemCount = 12;
        cyclic = true;
        yearText = PickerDefaults.YEAR;
        monthText = PickerDefaults.MONTH;
        dayText = PickerDefaults.DAY;
        hourText = PickerDefaults.HOUR;
        minuteText = PickerDefaults.MINUTE;
        minDate = new e2_2(0L);
        maxDate = new e2_2(0L);
        // The time is captured once, when the config is created, so a config kept for later still
        // holds its creation time.
        selectedDate = new e2_2(System.currentTimeMillis());
    }


}
