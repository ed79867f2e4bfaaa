/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.garnozo.mobile.room.avroom.activity;

public interface RoomMarkerInterface {
}
