/*
 * Drives a cascading date-time picker made of five wheels for year, month, day, hour and minute.
 * Each wheel's item index is an offset from the minimum that DateCalculator allows, given the
 * values on the wheels above it. For that reason every getter recomputes the chain downward from
 * the year. The constructor calls initWheels, which binds and hides wheels, then sets the year,
 * month, day, hour and minute in that order, because each range depends on the higher selections.
 * Listeners rebuild the lower adapters when a higher wheel changes.
 */
package picker;

import android.content.Context;
import android.view.View;

import com.jzxiang.pickerview.wheel.WheelView;

import wheel.OnWheelChangedListener;
import app.timepicker.PickerConfig;
import app.view.ViewUtils;
import adapter.NumericWheelAdapter;
import calculator.DateCalculator;

public class PickerController {
	/**
	 * Supplies the picker type, labels and the cyclic flag that every wheel and adapter reads.
	 */
	PickerConfig config;
	Context context;
	
	public PickerController(View root, PickerConfig config) {
		this.config = config;
		// The calculator must exist before initWheels runs, because every adapter range comes from
		// it.
		dateCalculator = new DateCalculator(config);
		context = root.getContext();
		initWheels(root);
	}
	
	// ------------------------- getters and set-methods -----------------------------------------
	
	/** Calculates and returns the year which is currently set. */
	public int getYear() {
		// The wheel stores only an index. For example, with a minimum year of 2020, item 4 means
		// 2024.
		return yearWheel.getCurrentItem() + dateCalculator.getMinYear();
	}
	
	/** Calculates and returns the month which is currently set. */
	public int getMonth() {
		final int year = getYear();
		// The month's minimum depends on the chosen year, so the year is resolved first; the same
		// chain applies to the day, hour and minute getters below.
		return monthWheel.getCurrentItem() + dateCalculator.getMinMonth(year);
	}
	
	/** Calculates and returns the day which is currently set. */
	public int getDay() {
		final int year = getYear();
		final int month = getMonth();
		return dayWheel.getCurrentItem() + dateCalculator.getMinDay(year, month);
	}
	
	/** Calculates and returns the hour which is currently set. */
	public int getHour() {
		final int year = getYear();
		final int month = getMonth();
		final int day = getDay();
		return hourWheel.getCurrentItem() + dateCalculator.getMinHour(year, month, day);
	}
	
	/** Calculates and returns the minute which is currently set. */
	public int getMinute() {
		final int year = getYear();
		final int month = getMonth();
		final int day = getDay();
		final int hour = getHour();
		return minuteWheel.getCurrentItem() + dateCalculator.getMinMinute(year, month, day, hour);
	}
	
	
	void setDayItem() {
		// The adapter is rebuilt before the index is set, so the range matches the current year
		// and month.
		updateDayAdapter();
		final int year = getYear();
		final int month = getMonth();
		final int minDay = dateCalculator.getMinDay(year, month);
		// Index = default day − minimum day. For example, a default day of 15 with a minimum of 1
		// gives item 14.
		int currentItem = dateCalculator.getDefaultDate().day - minDay;
		dayWheel.setCurrentItem(currentItem);
		dayWheel.setCyclic(config.cyclic);
	}
	
	void setHourItem() {
		updateHourAdapter();
		final int year = getYear();
		final int month = getMonth();
		final int day = getDay();
		final int minHours = dateCalculator.getMinHour(year, month, day);
		int currentItem = dateCalculator.getDefaultDate().hour - minHours;
		hourWheel.setCurrentItem(currentItem);
		hourWheel.setCyclic(config.cyclic);
	}
	
	void setMinuteItem() {
		updateMinuteAdapter();
		final int year = getYear();
		final int month = getMonth();
		final int day = getDay();
		final int hour = getHour();
		final int startMins = dateCalculator.getMinMinute(year, month, day, hour);
		int currentItem = dateCalculator.getDefaultDate().minute - startMins;
		minuteWheel.setCurrentItem(currentItem);
		minuteWheel.setCyclic(config.cyclic);
	}
	
	void setMonthItem() {
		updateMonthAdapter();
		final int year = getYear();
		final int minMonth = dateCalculator.getMinMonth(year);
		int currentItem = dateCalculator.getDefaultDate().month - minMonth;
		monthWheel.setCurrentItem(currentItem);
		monthWheel.setCyclic(config.cyclic);
	}
	
	
	// ------------------------ Listeners ---------------------------------------
	
	OnWheelChangedListener yearWheelListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			// Only the month range is rebuilt here. The day, hour and minute ranges are rebuilt by
			// the other listeners that bindWheels also passes to the year wheel.
			updateMonthAdapter();
		}
	};
	
	OnWheelChangedListener monthWheelListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			updateDayAdapter();
		}
	};
	
	OnWheelChangedListener dayWheelListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			updateHourAdapter();
		}
	};
	
	
	OnWheelChangedListener hourWheelListener = new OnWheelChangedListener() {
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			updateMinuteAdapter();
		}
	};
	
	// ---------------------- Wheels ----------------------------------------------------------------
	
	WheelView yearWheel;
	WheelView monthWheel;
	WheelView dayWheel;
	WheelView hourWheel;
	WheelView minuteWheel;
	
	// ----------------- DateCalculator -------------------------------------------------------------------
	DateCalculator dateCalculator;
	
	/**
	 * Adapters are replaced by a new instance on each update instead of being changed in place.
	 */
	NumericWheelAdapter yearAdapter;
	NumericWheelAdapter dayAdapter;
	NumericWheelAdapter monthAdapter;
	NumericWheelAdapter hourAdapter;
	NumericWheelAdapter minuteAdapter;
	
	
	
	void bindWheels(View pickerRoot){
		yearWheel = pickerRoot.findViewById(WheelIds.year);
		monthWheel = pickerRoot.findViewById(WheelIds.month);
		dayWheel = pickerRoot.findViewById(WheelIds.day);
		hourWheel = pickerRoot.findViewById(WheelIds.hour);
		minuteWheel = pickerRoot.findViewById(WheelIds.minute);
		
		// Hides the wheels that the configured type leaves out. Any type not listed keeps all five
		// wheels.
		switch( config.type){
			case YEAR_MONTH_DAY:
				ViewUtils.hideViews(hourWheel, minuteWheel);
				break;
			case YEAR_MONTH:
				ViewUtils.hideViews(dayWheel,hourWheel,minuteWheel);
				break;
			case MONTH_DAY_HOUR_MIN:
				ViewUtils.hideViews(yearWheel);
				break;
			case HOURS_MINS:
				ViewUtils.hideViews(yearWheel, monthWheel, dayWheel);
				break;
			case YEAR:
				ViewUtils.hideViews(monthWheel,dayWheel,hourWheel,minuteWheel);
				break;
			default:
				break;
		}
		
		// A wheel gets every listener for the wheels below it, so moving the year leads to
		// rebuilds of the month, day, hour and minute ranges. The minute wheel gets none, because
		// nothing depends on it.
		yearWheel.g(yearWheelListener);
		
		yearWheel.g(monthWheelListener);
		yearWheel.g(dayWheelListener);
		yearWheel.g(hourWheelListener);
		
		monthWheel.g(monthWheelListener);
		monthWheel.g(dayWheelListener);
		monthWheel.g(hourWheelListener);
		
		dayWheel.g(dayWheelListener);
		dayWheel.g(hourWheelListener);
		
		hourWheel.g(hourWheelListener);
	}
	
	void initYearAdapter(){
		final int minYear = dateCalculator.getMinYear();
		final int maxYear = dateCalculator.getMaxYear();
		yearAdapter = new NumericWheelAdapter(context, minYear, maxYear, "%02d", config.yearLabel);
		yearAdapter.setConfig(config);
		yearWheel.setViewAdapter(yearAdapter);
		// Starts at the default year as an offset. For example, a default of 2024 with a minimum
		// of 2020 gives item 4.
		yearWheel.setCurrentItem(dateCalculator.getDefaultDate().year - minYear);
	}
	
	
	
	void updateDayAdapter()
	{
		// Hidden wheels are skipped; their getters still read an index, but no adapter is rebuilt
		// for them.
		if(dayWheel.getVisibility() == View.GONE){
			return;
		}
		
		java.util.Calendar calendar = java.util.Calendar.getInstance();
		int year = getYear();
		int month = getMonth();
		calendar.set(java.util.Calendar.YEAR,calendar.get(java.util.Calendar.YEAR)+yearWheel.getCurrentItem());
		calendar.set(java.util.Calendar.MONTH, month);
		final int maxDays = dateCalculator.getMaxDay(year, month);
		final int minDays = dateCalculator.getMinDay(year, month);
		dayAdapter = new NumericWheelAdapter(context,minDays, maxDays, "%02d", config.dayLabel);
		dayAdapter.setConfig(config);
		dayWheel.setViewAdapter(dayAdapter);
		// At the lowest allowed year and month, D is called with item 0, the minimum day of the
		// new range.
		if(dateCalculator.isMinMonth(year,month))
		{
			dayWheel.D(0, true);
		}
		
		// Keeps the index inside a shorter range. For example, day 31 (index 30) after switching
		// to a 30-day month with 30 items gives D item 29, the last day.
		final int items = dayAdapter.getItemsCount();
		if (dayWheel.getCurrentItem() >= items) {
			dayWheel.D(items - 1, true);
		}
	}
	
	void updateHourAdapter()
	{
		if(hourWheel.getVisibility() == View.GONE){
			return;
		}
		
		final int year = getYear();
		final int month = getMonth();
		final int day = getDay();
		final int minHour = dateCalculator.getMinHour(year, month, day);
		final int maxHour = dateCalculator.getMaxHour(year, month, day );
		hourAdapter = new NumericWheelAdapter(context, minHour, maxHour, "%02d", config.hourLabel);
		hourAdapter.setConfig(config);
		hourWheel.setViewAdapter(hourAdapter);
		// At the lower bound for the day, D is called with item 0, the earliest permitted hour.
		if (dateCalculator.isMinDay(year, month, day)) {
			hourWheel.D(0, false);
		}
	}
	
	void updateMinuteAdapter()
	{
		if(minuteWheel.getVisibility() == View.GONE){
			return;
		}
		
		final int year = getYear();
		final int month = getMonth();
		final int day = getDay();
		final int hour = getHour();
		final int startMins = dateCalculator.getMinMinute(year, month, day, hour);
		final int endMins = dateCalculator.getMaxMinute(year, month, day, hour);
		minuteAdapter = new NumericWheelAdapter(context, startMins, endMins, "%02d", config.minuteLabel);
		minuteAdapter.setConfig(config);
		minuteWheel.setViewAdapter(minuteAdapter);
		// At the lower bound for the hour, D is called with item 0, the first minute allowed.
		if (dateCalculator.isMinHour(year, month, day, hour)) {
			minuteWheel.D(0, false);
		}
	}
	
	void updateMonthAdapter()
	{
		if(monthWheel.getVisibility() == View.GONE){
			return;
		}
		
		final int year = getYear();
		final int minMonth = dateCalculator.getMinMonth(year);
		final int maxMonth = dateCalculator.getMaxMonth(year);
		monthAdapter = new NumericWheelAdapter(context, minMonth, maxMonth, "%02d", config.monthLabel);
		monthAdapter.setConfig(config);
		monthWheel.setViewAdapter(monthAdapter);
		// In the minimum year, D is called with item 0, the earliest allowed month.
		if (dateCalculator.isMinYear(year)) {
			monthWheel.D(0, false);
		}
	}
	
	public void initWheels(View pickerRoot){
		// Views are bound before any adapter is created, and the year is set first because every
		// later range is read from getYear.
		bindWheels(pickerRoot);
		initYearAdapter();
		setMonthItem();
		setDayItem();
		setHourItem();
		setMinuteItem();
	}
}
