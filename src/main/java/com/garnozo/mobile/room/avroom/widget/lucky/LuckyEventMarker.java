package com.garnozo.mobile.room.avroom.widget.lucky;

/**
 * Declares no methods, so implementing it only adds a type that can be checked.
 */
public interface LuckyEventMarker {
}
