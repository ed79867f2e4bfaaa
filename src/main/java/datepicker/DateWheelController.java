/*
 * Drives five wheels for year, month, day, hour and minute. Each wheel's selected item becomes a
 * value by adding a start offset from range, and a wheel's NumberRangeModel is rebuilt when the
 * values above it change. The getters chain downward, with getHour calling getDay, which calls
 * getMonth and getYear, so every lower value depends on the wheels above. The update methods
 * should therefore run from year toward minute. range, dateConfig and context must be set first.
 */
package datepicker;

import android.content.Context;
import android.view.View;

import app.device.SearchResultComposables;
import app.paging.PagingLookup;
import app.picker.DatePickerConfig;

import com.jzxiang.pickerview.wheel.WheelView;

import java.util.Calendar;

import range.NumberRangeModel;

public final class DateWheelController {
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public PagingLookup range;
    public NumberRangeModel dayAdapter;
    public DatePickerConfig dateConfig;
    public Context context;

    /**
     * Skipped when the day wheel is GONE. The last day comes from range.fallbackState.c when range
     * is not pending and fallbackState covers this year and month; otherwise it comes from the
     * calendar.
     */
    public final void updateDays() {
        if (this.dayWheel.getVisibility() != View.GONE) {
            int year = this.getYear();
            int month = this.getMonth();

            final Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + this.yearWheel.getCurrentItem());
            calendar.set(Calendar.MONTH, month);

            final PagingLookup range = this.range;

            int dayCount;

            if (!range.pending && SearchResultComposables.isInRange(range.fallbackState, year, month)) {
                dayCount = range.fallbackState.c;
            } else {
                // month is one-based here, hence month - 1 for Calendar, e.g. month 2 sets
                // Calendar month 1, February. Day 1 is set before the month so that a current day
                // such as the 31st cannot roll a short month forward.
                final Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.YEAR, year);
                calendar2.set(Calendar.DAY_OF_MONTH, 1);
                calendar2.set(Calendar.MONTH, month - 1);
                dayCount = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
            }

            final PagingLookup range2 = this.range;
            // resolveFirst is the day shown at item 0, matching getDay, which adds it back to the
            // item index.
            final int resolveFirst = range2.resolveFirst(year, month);
            final DatePickerConfig dateConfig = this.dateConfig;
            final Context context = this.context;
            String dayText = dateConfig.dayText;
            final NumberRangeModel dayAdapter = new NumberRangeModel(context, resolveFirst, dayCount, dayText);
            this.dayAdapter = dayAdapter;
            dayAdapter.formatter = dateConfig;
            this.dayWheel.setViewAdapter(dayAdapter);
            // A match against range.state moves the wheel to item 0 before the bounds check below.
            if (SearchResultComposables.isInRange(range2.state, year, month)) {
                this.dayWheel.h(0, true);
            }
            final int count = this.dayAdapter.getCount();
            // Keeps the selection inside the new adapter: if the wheel sat on item 30 and the new
            // adapter has 29 items, it moves to item 28.
            if (this.dayWheel.getCurrentItem() >= count) {
                this.dayWheel.h(count - 1, true);
            }

        }
    }

    /**
     * Adds the first day for the selected year and month, e.g. item 4 with a first day of 1 gives
     * day 5.
     */
    public final int getDay() {
        final int year = this.getYear();
        final int month = this.getMonth();
        final int currentItem = this.dayWheel.getCurrentItem();
        final PagingLookup range = this.range;

        return currentItem + range.resolveFirst(year, month);
    }
    /**
     * Uses resolveLast as the first selectable hour, the same value updateHours gives the hour
     * adapter.
     */
    public final int getHour() {
        final int year = this.getYear();
        final int month = this.getMonth();
        final int day = this.getDay();
        final int currentItem = this.hourWheel.getCurrentItem();
        final PagingLookup range = this.range;

        return currentItem + range.resolveLast(year, month, day);
    }
    /**
     * Adds resolveOffset for the selected year, the same start that updateMonths gives the month
     * adapter.
     */
    public final int getMonth() {
        final int year = this.getYear();
        final int currentItem = this.monthWheel.getCurrentItem();
        final PagingLookup range = this.range;

        return currentItem + range.resolveOffset(year);
    }
    /**
     * The base year is 2015 when range.disabled is true, otherwise range.state.a; e.g. base 2020
     * and item 3 give 2023.
     */
    public final int getYear() {
        final int currentItem = this.yearWheel.getCurrentItem();
        final PagingLookup range = this.range;
        int firstYear;
        if (range.disabled) {
            firstYear = 2015;
        } else {
            firstYear = range.state.a;
        }

        return currentItem + firstYear;
    }
    /**
     * The last hour is 23 unless range is not pending and fallbackState covers this exact day, in
     * which case fallbackState.d is used.
     */
    public final void updateHours() {
        if (this.hourWheel.getVisibility() != View.GONE) {
            final int year = this.getYear();
            final int month = this.getMonth();
            final int day = this.getDay();
            final PagingLookup range = this.range;
            final int resolveLast = range.resolveLast(year, month, day);
            int maxHour;

            if (!range.pending && SearchResultComposables.isInRange(range.fallbackState, year, month, day)) {
                maxHour = this.range.fallbackState.d;
            } else {
                maxHour = 23;
            }

            final DatePickerConfig dateConfig = this.dateConfig;
            final Context context = this.context;
            String text = dateConfig.hourText;
            final NumberRangeModel adapter = new NumberRangeModel(context, resolveLast, maxHour, text);
            adapter.formatter = dateConfig;
            this.hourWheel.setViewAdapter(adapter);
            if (SearchResultComposables.isInRange(this.range.state, year, month, day)) {
                this.hourWheel.h(0, false);
            }
        }

    }

    /**
     * resolveCount serves as the first minute. The last is 59 unless range is not pending and
     * fallbackState covers this year, month, day and hour, in which case fallbackState.e is used.
     */
    public final void updateMinutes() {
        if (this.minuteWheel.getVisibility() != View.GONE) {
            final int year = this.getYear();
            final int month = this.getMonth();
            final int day = this.getDay();
            final int hour = this.getHour();
            final PagingLookup range = this.range;
            final int resolveCount = range.resolveCount(year, month, day, hour);
            int maxMinute;
            if (!range.pending && SearchResultComposables.isInRange(range.fallbackState, year, month, day, hour)) {
                maxMinute = this.range.fallbackState.e;
            } else {
                maxMinute = 59;
            }

            final DatePickerConfig dateConfig = this.dateConfig;
            final Context context = this.context;
            final String minuteText = dateConfig.minuteText;
            final NumberRangeModel adapter = new NumberRangeModel(context, resolveCount, maxMinute, minuteText);
            adapter.formatter = dateConfig;
            this.minuteWheel.setViewAdapter(adapter);
            if (SearchResultComposables.isInRange(this.range.state, year, month, day, hour)) {
                this.minuteWheel.h(0, false);
            }
        }

    }

    /**
     * Months run from resolveOffset to 12, or to fallbackState.b when range is not pending and
     * fallbackState covers the year. A match with range.state puts the wheel on item 0.
     */
    public final void updateMonths() {
        if (this.monthWheel.getVisibility() != View.GONE) {
            final int year = this.getYear();
            final PagingLookup range = this.range;
            final int resolveOffset = range.resolveOffset(year);
            int maxMonth = 12;

            if (!range.pending && SearchResultComposables.isInRange(range.fallbackState, year)) {
                maxMonth = this.range.fallbackState.b;
            }

            final DatePickerConfig dateConfig = this.dateConfig;
            final Context context = this.context;
            String text = dateConfig.monthText;
            final NumberRangeModel adapter = new NumberRangeModel(context, resolveOffset, maxMonth, text);
            adapter.formatter = dateConfig;
            this.monthWheel.setViewAdapter(adapter);
            if (SearchResultComposables.isInRange(this.range.state, year)) {
                this.monthWheel.h(0, false);
            }
        }

    }
}
