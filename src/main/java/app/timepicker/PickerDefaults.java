/*
 * Holds the default texts, title tag, picker Type and unit labels that PickerConfig copies into
 * each new instance; every field but DEFAULT_TYPE is a mutable static.
 */
package app.timepicker;

import com.jzxiang.pickerview.data.Type;

public abstract class PickerDefaults {

    public static String CANCEL_TEXT = ("取消");
    public static String CONFIRM_TEXT = ("确定");
    public static String TAG = ("TimePicker");
    public static final Type DEFAULT_TYPE = Type.ALL;

    public static String YEAR_LABEL = "年";
    public static String MONTH_LABEL = "月";
    public static String DAY_LABEL = "日";
    public static String HOUR_LABEL = "时";
    public static String MINUTE_LABEL = "分";
}
