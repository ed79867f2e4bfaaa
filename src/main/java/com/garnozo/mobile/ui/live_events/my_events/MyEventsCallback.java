/*
 * Declares an empty interface with no methods.
 */
package com.garnozo.mobile.ui.live_events.my_events;

public interface MyEventsCallback {
}
