/*
 * Public, mutable settings for a time picker, with each field starting from a PickerDefaults value
 * or a fixed literal.
 */
package app.timepicker;

import com.jzxiang.pickerview.data.Type;

import pickerdata.PickerTime;
import pickerlistener.ItemClickListener;

public class PickerConfig {

    public ItemClickListener callback;

    public Type type = PickerDefaults.DEFAULT_TYPE;
    /**
     * Colours are ARGB ints with FF in the top byte, so they are fully opaque.
     */
    public int toolbarColor = 0xFFE60012;
    /**
     * These values are read when each PickerConfig is constructed, so later changes to the
     * PickerDefaults statics only reach configs created afterwards.
     */
    public String cancelText = PickerDefaults.CANCEL_TEXT;
    public String confirmText = PickerDefaults.CONFIRM_TEXT;
    public String title = PickerDefaults.TAG;

    public int wheelCenterColor = 0xFFFFFFFF;
    public int unselectedColor = 0xFF999999;
    public int selectedColor = 0xFF404040;
    public int textSize = 12;

    public boolean cyclic = true;

    public String yearLabel = PickerDefaults.YEAR_LABEL;
    public String monthLabel = PickerDefaults.MONTH_LABEL;
    public String dayLabel = PickerDefaults.DAY_LABEL;
    public String hourLabel = PickerDefaults.HOUR_LABEL;
    public String minuteLabel = PickerDefaults.MINUTE_LABEL;

    /**
     * Both bounds default to PickerTime(0). currentMillis takes the clock time at the moment this
     * config is constructed, not later.
     */
    public PickerTime minMillis = new PickerTime(0);
    public PickerTime maxMillis = new PickerTime(0);
    public PickerTime currentMillis = new PickerTime(System.currentTimeMillis());
}
