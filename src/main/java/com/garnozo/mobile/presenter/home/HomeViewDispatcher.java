/*
 * Static helpers, one for each list-carrying result callback of IHomeView, each taking the target
 * view and a raw, untyped List rather than the typed list that callback declares. The class is
 * abstract and has only static members, so it is used without an instance.
 */
package com.garnozo.mobile.presenter.home;

import java.util.List;

public abstract class HomeViewDispatcher {
    public static void dispatchCountryVideoRoomListResult(IHomeView iMvpView, List objects) {
    }

    public static void dispatchHomeRoomTagListResult(IHomeView iMvpView, List objects) {
    }

    public static void dispatchLiveVideoRoomCountryList(IHomeView iMvpView, List objects) {
    }

    public static void dispatchTagVideoRoomListResult(IHomeView iMvpView, List objects) {
    }

    public static void dispatchVideoRoomContinentsResult(IHomeView iMvpView, List objects) {
    }

    public static void dispatchHomeAttentionListSuccess(IHomeView iMvpView, List objects) {
    }

    public static void dispatchLiveVideoRoomSucceed(IHomeView iMvpView, List objects) {
    }
}
