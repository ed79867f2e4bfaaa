/*
 * Callbacks for PK screens: result lists, invites, history, last result, live scores and members.
 * All have empty defaults, so implementers override only what they show. The list parameters are
 * raw types, so their element types are not checked.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.home.HomeRoom;
import com.pelridor.xchat_core.home.PkLastTimeResultInfo;

import java.util.ArrayList;
import java.util.List;

public interface PkResultView2 extends BaseView {

    /**
     * 显示PK结果列表
     *
     * @param list
     */
    default void showList(List list) {}

    /**
     * 显示搜索到的PK房间
     */
    default void showSearchResult(List<HomeRoom> pkInviteList) {}

    /**
     * 显示发起pk列表
     *
     */
    default void showPkInvites(List list) {}

    /**
     * 显示PK的历史数据
     *
     */
    default void showPkHistory(ArrayList layoutBlockOptions) {}

    /**
     * 显示上一次pk结果
     *
     */
    default void showPkLastResult(PkLastTimeResultInfo object) {}

    /**
     * 显示pk时得分
     *
     */
    default void showPkScores(List list, long s, long s1) {}

    /**
     * 显示PK房间成员
     *
     */
    default void showPkMembers(List list) {}

}
