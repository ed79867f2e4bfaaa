/*
 * Builds a date picker preset to a given day and checks its year range; showing it never lets an
 * exception escape.
 */
package com.garnozo.mobile.ui.widget.dialog;

import androidx.fragment.app.FragmentManager;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import datepicker.OnDateSetListener;

import java.util.Calendar;

public class UserDatePickerDialog extends DatePickerDialog {

    /**
     * Accepts years 1902 to 2037 inclusive and throws IllegalArgumentException outside them.
     * monthOfYear is a Calendar month, so 0 is January. The listener goes into d, the day into the
     * Calendar b, and x is set to true.
     */
    public static UserDatePickerDialog create(OnDateSetListener onDateSetListener, int year, int monthOfYear, int dayOfMonth) {
        UserDatePickerDialog dialog = new UserDatePickerDialog();
        if (year > 2037) {
            throw new IllegalArgumentException("year end must < 2037");
        }
        if (year < 1902) {
            throw new IllegalArgumentException("year end must > 1902");
        }
        dialog.d = onDateSetListener;
        Calendar cal = dialog.b;
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthOfYear);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dialog.x = true;
        return dialog;
    }

    /**
     * A picker preset to the day of birthDate (epoch milliseconds), or to today when it is null;
     * the caller sets its listener afterwards.
     */
    public static UserDatePickerDialog newInstance(Long birthDate) {
        Calendar cal = Calendar.getInstance();
        if (birthDate != null) {
            cal.setTimeInMillis(birthDate);
        }
        return create(null, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public final void show(FragmentManager fm, String tag) {
        // Any exception from the base show is printed and swallowed instead of reaching the
        // caller.
        try {
            super.show(fm, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
