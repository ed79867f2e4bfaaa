/*
 * Declares an interface with no members in the live events calendar package.
 */
package com.garnozo.mobile.ui.live_events.calendar;

public interface EventsCalendarTag {

}
