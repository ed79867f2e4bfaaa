/*
 * Callbacks for the home screen: sign-in mission, reward and VIP dialogs, room exit, and the
 * dialog and finish hooks from BaseView.
 */
package com.pelridor.xchat_core.home.view;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean;
import com.pelridor.xchat_core.home.BannerInfo;
import com.pelridor.xchat_core.home.mission.CheckInMissionInfo;
import com.pelridor.xchat_core.home.mission.Missions;
import com.pelridor.xchat_core.home.mission.SignInVipBean;

import java.util.List;

public interface IMainView extends BaseView {

    /**
     * Empty default, so implementers that do not show the live-events notice need not override it.
     */
    default void showLiveEventsTopNotice(List<LiveEventsBean> eventsBean) {
    }

    /**
     * 显示签到任务
     */
    void showSignInMissionDialog(List<Missions.CheckInMissions> checkInMissions);

    /**
     * 签到成功回调
     */
    void showMissionRewardDialog(CheckInMissionInfo missionInfo);

    /**
     * 签到
     */
    void showSignInVipDialog(SignInVipBean bean);


    default void showBannerActivityPopup(List<BannerInfo> bannerInfoList) {
    }

    void onRoomExit();


    @Override
    void dismissDialog();

    @Override
    void finish();
}
