/*
 * A marker interface with no members, which ActivityInjectionListener case 0 casts the room frame
 * component to.
 */
package com.garnozo.mobile.room;

public  interface RoomFrameComponent {
}
