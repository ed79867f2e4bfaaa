/*
 * Holds a DatePickerConfig created in an instance initializer, so every instance gets its own.
 */
package datepicker;

import app.picker.DatePickerConfig;

public final class DatePickerHolder {
    public final DatePickerConfig config;

    {
        this.config = new DatePickerConfig();
    }
}
