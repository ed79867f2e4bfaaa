/*
 * Builds caseByCalendarItemState, a lookup table that turns each CalendarItemState ordinal into a
 * switch case number, so a switch on the state can branch on plain ints.
 */
package app.calendar;

import com.garnozo.mobile.ui.live_events.widgets.CalendarItemState;

public abstract class CalendarStateSwitchMap {
    public static final int[] caseByCalendarItemState;

    static {
        // The array is sized to the number of constants, so any constant not set below keeps 0 and
        // falls to the default branch.
        int[] iArr = new int[CalendarItemState.values().length];
        try {
            // Example: SELECTED maps to 1 and OTHER to 4; a catch block leaves a slot at 0 if its
            // constant is missing at runtime.
            iArr[CalendarItemState.SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CalendarItemState.TODAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CalendarItemState.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CalendarItemState.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        caseByCalendarItemState = iArr;
    }
}
