/*
 * Holds a DatePickerConfig created in an instance initializer, so every instance gets its own, and
 * builds a picker dialog that shows it.
 */
package datepicker;

import app.picker.DatePickerConfig;

import com.jzxiang.pickerview.TimePickerDialog;

public final class DatePickerHolder {
    public final DatePickerConfig config;

    {
        this.config = new DatePickerConfig();
    }

    /** A new dialog on this holder's config; every dialog built shares the one config. */
    public final TimePickerDialog build() {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.a = config;
        return dialog;
    }
}
