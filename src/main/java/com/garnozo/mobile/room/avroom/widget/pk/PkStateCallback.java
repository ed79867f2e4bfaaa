/*
 * Lifecycle callbacks for a PK session: start and finish, invite and pending-confirmation prompts
 * carrying the other room, room change, loss punishment, reset, data restore and dialog cleanup.
 */
package com.garnozo.mobile.room.avroom.widget.pk;

import com.pelridor.xchat_core.home.HomeRoom;

public interface PkStateCallback {

    //PK开始
    public void onStarted();

    //PK结束
    public void onFinished();

    //初始发送邀请或发送播报
    public void onInvite(HomeRoom homeRoom);

    //待确认邀请弹框
    public void onResult(HomeRoom homeRoom);

    public void onPkRoomChanged(HomeRoom homeRoom);

    //10秒落败惩罚
    public void onPunished();

    //邀请取消
    public void onReset();

    //恢复PK数据
    public void onRefresh();

    //清除Dialog，如果已在界面移除时
    public void onDismiss();

}
