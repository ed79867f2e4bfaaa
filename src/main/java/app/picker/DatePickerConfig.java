/*
 * Holds the settings for a date picker, with every default filled in by the no-argument
 * constructor. Text labels come from PickerDefaults. minDate and maxDate both start from 0L, and
 * selectedDate starts from the clock reading at construction. Fields declared final, such as
 * visibleItemCount and cyclic, keep their constructor values for the object's life; the others can
 * be changed afterwards.
 */
package app.picker;

import androidx.paging.PickerDateTime;

import app.timepicker.PickerDefaults;

import com.jzxiang.pickerview.data.Type;

import picker.OnTimeSelectedListener;

public final class DatePickerConfig {

    public OnTimeSelectedListener pickerStyle;
    public String cancelText;
    public String confirmText;
    public String titleText;
    public String yearText;
    public String monthText;
    public String dayText;
    public final String minuteText;
    public final String hourText;
    public final int visibleItemCount;
    public final PickerDateTime minDate;
    public PickerDateTime maxDate;
    public final PickerDateTime selectedDate;
    public final boolean cyclic;

    public Type type;
    public int selectedTextColor;
    public int normalTextColor;
    public int dividerColor;

    public DatePickerConfig() {
        type = PickerDefaults.DEFAULT_TYPE;
        selectedTextColor = -1703918;
        cancelText = PickerDefaults.CANCEL_TEXT;
        confirmText = PickerDefaults.CONFIRM_TEXT;
        titleText = PickerDefaults.TAG;
        normalTextColor = -6710887;
        dividerColor = -12566464;
        visibleItemCount = 12;
        cyclic = true;
        yearText = PickerDefaults.YEAR_LABEL;
        monthText = PickerDefaults.MONTH_LABEL;
        dayText = PickerDefaults.DAY_LABEL;
        hourText = PickerDefaults.HOUR_LABEL;
        minuteText = PickerDefaults.MINUTE_LABEL;
        minDate = new PickerDateTime(0L);
        maxDate = new PickerDateTime(0L);
        // The time is captured once, when the config is created, so a config kept for later still
        // holds its creation time.
        selectedDate = new PickerDateTime(System.currentTimeMillis());
    }


}
