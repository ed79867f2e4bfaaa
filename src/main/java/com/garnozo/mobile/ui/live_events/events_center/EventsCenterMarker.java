/*
 * Declares no members, so implementing it adds neither methods nor state.
 */
package com.garnozo.mobile.ui.live_events.events_center;

public interface EventsCenterMarker {
}
