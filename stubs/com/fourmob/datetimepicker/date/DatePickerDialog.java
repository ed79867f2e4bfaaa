/*
 * Stands in for DatePickerDialog of the fourmob date-time picker library, which no registry here
 * serves. Members keep the short names the app's code uses: b is the calendar the picker starts at,
 * d the listener told the picked day, x whether choosing a day gives a short vibration (haptic
 * feedback). The dialog shows the platform's date picker at b's day; confirming stores the day in
 * b, tells the listener (month counted from 0) and closes.
 */
package com.fourmob.datetimepicker.date;

import android.app.Dialog;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import datepicker.OnDateSetListener;

public class DatePickerDialog extends DialogFragment {
    public final Calendar b = Calendar.getInstance();
    public OnDateSetListener d;
    public boolean x;

    public void setOnDateSetListener(OnDateSetListener listener) {
        d = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePicker picker = new DatePicker(requireContext());
        picker.init(b.get(Calendar.YEAR), b.get(Calendar.MONTH), b.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (x) view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                });
        return new AlertDialog.Builder(requireContext())
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    picker.clearFocus();
                    b.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (d != null) d.onDateSet(this, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    dismiss();
                })
                .create();
    }
}
