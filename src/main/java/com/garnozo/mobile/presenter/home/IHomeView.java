/*
 * Home screen contract for room lists: live, tag, attention and country video rooms, room tags,
 * continents, countries and the gift-sending float. Every result callback and showErrorPage do
 * nothing by default, so a screen overrides only those it shows; dismissDialog and finish must be
 * implemented.
 */
package com.garnozo.mobile.presenter.home;

import com.garnozo.mobile.ui.home.bean.HomeSendGiftFloatBean;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.bean.VideoRoomTagInfo;
import com.pelridor.xchat_core.home.ContinentsInfo;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.home.HomeRoom;

import java.util.List;

public interface IHomeView extends BaseView {

    @Override
    void dismissDialog();

    @Override
    void finish();

    default void onLiveVideoRoomSucceed(List<HomeRoom> roomList) {
    }

    default void onGetTagVideoRoomListResult(List<HomeRoom> roomList) {
    }

    default void onHomeAttentionListSuccess(List<HomeRoom> roomList) {
    }

    default void showErrorPage() {
    }

    default void onGetHomeRoomTagListResult(List<VideoRoomTagInfo> tagList){

    }

    default void onGetVideoRoomContinentsResult(List<ContinentsInfo> continentsInfoList) {

    }

    default void onGetCountryVideoRoomListResult(List<HomeRoom> homeRoomList) {
    }

    default void onGetLiveVideoRoomCountryList(List<CountryInfo> countryInfoList) {

    }

    default void onGetHomeSendGiftFloatResult(List<HomeSendGiftFloatBean> data) {

    }
}
