/*
 * Stands in for TimePickerDialog of the jzxiang date-and-time picker library, which no registry here
 * serves. The app keeps the library's settings in app.picker.DatePickerConfig and sets them on the
 * dialog's field a before showing it. The dialog shows a title with cancel and confirm, and one
 * wheel for each field the config's Type asks for (year and month; then day; then hour and minute),
 * starting at the config's selected date and kept between its min and max dates (a max date not
 * after the min date means no upper bound: a hundred years on). Confirming hands the chosen moment,
 * in epoch milliseconds, to the config's listener and closes the dialog; cancel only closes it.
 */
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.paging.PickerDateTime;

import com.jzxiang.pickerview.data.Type;

import java.util.Calendar;

import app.picker.DatePickerConfig;

public class TimePickerDialog extends DialogFragment {
    public DatePickerConfig a;

    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;
    private PickerDateTime min;
    private PickerDateTime max;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerConfig config = a != null ? a : new DatePickerConfig();
        a = config;
        min = config.minDate;
        boolean bounded = config.maxDate != null && after(config.maxDate, min);
        max = bounded ? config.maxDate : new PickerDateTime(yearStart(min.year + 100) - 1);

        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels, config.yearText);
        month = wheel(wheels, config.monthText);
        boolean withDay = config.type != Type.YEAR_MONTH;
        boolean withTime = config.type == Type.ALL;
        if (withDay) day = wheel(wheels, config.dayText);
        if (withTime) {
            hour = wheel(wheels, config.hourText);
            minute = wheel(wheels, config.minuteText);
        }

        PickerDateTime start = config.selectedDate;
        if (!after(start, min)) start = min;
        if (after(start, max)) start = max;
        year.setMinValue(min.year);
        year.setMaxValue(max.year);
        year.setValue(start.year);
        refresh(start.month, start.day, start.hour, start.minute);
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> refresh(
                month.getValue(), day != null ? day.getValue() : 1, hour != null ? hour.getValue() : 0,
                minute != null ? minute.getValue() : 0);
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour}) {
            if (picker != null) picker.setOnValueChangedListener(onChange);
        }

        return new AlertDialog.Builder(requireContext())
                .setTitle(config.titleText)
                .setView(wheels)
                .setNegativeButton(config.cancelText, (dialog, which) -> dismiss())
                .setPositiveButton(config.confirmText, (dialog, which) -> confirm())
                .create();
    }

    private NumberPicker wheel(LinearLayout parent, String unit) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setWrapSelectorWheel(a.cyclic);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) picker.setTextColor(a.selectedTextColor);
        String suffix = unit == null ? "" : unit;
        picker.setFormatter(value -> (value < 10 && picker != year ? "0" + value : String.valueOf(value)) + suffix);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Sets each lower wheel's range for the wheels above it, then its value, clamped. */
    private void refresh(int wantMonth, int wantDay, int wantHour, int wantMinute) {
        int y = year.getValue();
        boolean atMin = y == min.year;
        boolean atMax = y == max.year;
        int m = range(month, atMin ? min.month : 1, atMax ? max.month : 12, wantMonth);
        atMin &= m == min.month;
        atMax &= m == max.month;
        if (day == null) return;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(y, m - 1, 1);
        int d = range(day, atMin ? min.day : 1, atMax ? max.day : calendar.getActualMaximum(Calendar.DAY_OF_MONTH), wantDay);
        atMin &= d == min.day;
        atMax &= d == max.day;
        if (hour == null) return;
        int h = range(hour, atMin ? min.hour : 0, atMax ? max.hour : 23, wantHour);
        atMin &= h == min.hour;
        atMax &= h == max.hour;
        range(minute, atMin ? min.minute : 0, atMax ? max.minute : 59, wantMinute);
    }

    private static int range(NumberPicker picker, int low, int high, int want) {
        picker.setMinValue(Math.min(low, high));
        picker.setMaxValue(high);
        int value = Math.max(Math.min(want, high), Math.min(low, high));
        picker.setValue(value);
        return value;
    }

    private void confirm() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, day != null ? day.getValue() : 1,
                hour != null ? hour.getValue() : 0, minute != null ? minute.getValue() : 0, 0);
        if (a.pickerStyle != null) a.pickerStyle.onTimeSelected(calendar.getTimeInMillis());
        dismiss();
    }

    private static boolean after(PickerDateTime x, PickerDateTime y) {
        return compare(x, y) > 0;
    }

    private static int compare(PickerDateTime x, PickerDateTime y) {
        int[] left = {x.year, x.month, x.day, x.hour, x.minute};
        int[] right = {y.year, y.month, y.day, y.hour, y.minute};
        for (int i = 0; i < left.length; i++) {
            if (left[i] != right[i]) return Integer.compare(left[i], right[i]);
        }
        return 0;
    }

    private static long yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar.getTimeInMillis();
    }
}
