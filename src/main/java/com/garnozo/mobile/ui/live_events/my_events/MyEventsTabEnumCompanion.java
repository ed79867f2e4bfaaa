/*
 * An empty class whose single instance serves as MyEventsTabEnum.Companion.
 */
package com.garnozo.mobile.ui.live_events.my_events;

public final class MyEventsTabEnumCompanion {
}
