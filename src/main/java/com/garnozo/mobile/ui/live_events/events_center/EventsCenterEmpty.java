/*
 * Declares an empty class with no fields or behavior.
 */
package com.garnozo.mobile.ui.live_events.events_center;

public final class EventsCenterEmpty {
}
