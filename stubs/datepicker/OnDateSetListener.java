/*
 * Stands in for the date-set listener of the fourmob date picker library (not served), under the
 * package the app's code uses: told the day picked in a DatePickerDialog, month counted from 0.
 */
package datepicker;

import com.fourmob.datetimepicker.date.DatePickerDialog;

public interface OnDateSetListener {
    void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
}
