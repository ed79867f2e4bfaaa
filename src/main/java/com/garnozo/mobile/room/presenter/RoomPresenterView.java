/*
 * Declares no methods of its own; an implementer only has to supply LuckyPoundView2's callbacks.
 */
package com.garnozo.mobile.room.presenter;

public interface RoomPresenterView extends LuckyPoundView2 {
}
