/*
 * Static helper for IRoomSearchView search results, taking the view and an untyped List.
 */
package com.garnozo.mobile.presenter.home;

import java.util.List;

public abstract class RoomSearchViewDispatcher {
    public static void dispatchSearchRoomListResult(IRoomSearchView iMvpView, List objects) {
    }
}
