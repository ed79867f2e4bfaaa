/*
 * Declares no members, so implementing it only marks a type.
 */
package com.garnozo.mobile.room.gift.widget;

public interface GiftPagerMarker {
}
