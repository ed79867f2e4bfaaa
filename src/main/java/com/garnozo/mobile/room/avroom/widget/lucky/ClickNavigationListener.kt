/*
 * A single click listener shared by several widgets. type picks the branch, and with it which
 * classes target and holder are cast to. Types 0 and 1 come from notice views and move to the
 * announced room. Types 2 and 4 come from rank lists and enter the live room or open a profile.
 * Type 3 opens a profile, and any other type handles the lucky-bag banner. The casts are
 * unchecked, so a type paired with the wrong objects throws ClassCastException.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.content.Context
import android.view.View
import click.SafeClickListener
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToBannerView
import com.garnozo.mobile.ui.home.widget.RankListAgentView
import com.garnozo.mobile.ui.home.widget.RankListLucyGiftView
import com.garnozo.mobile.ui.home.widget.RankListRoomView
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.bean.RoomLuckyBoxAddGold
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import app.model.domain.RoomNavigator
import app.util.UserInfoNavigator

class ClickNavigationListener(val type: Int, val target: Any?, val holder: Any?) : SafeClickListener() {

    override fun singleClick(v: View) {
        when (type) {
            0 -> {
                val homeRoom: RoomInfo? = AvRoomDataManager.get().currentRoomInfo
                // If the user is in no room, nothing happens.
                if (homeRoom != null) {
                    val addGoldTips = target as RoomLuckyBoxAddGold
                    // If the notice points at the room already open, no navigation happens.
                    if (homeRoom.uid != addGoldTips.roomUid) {
                        RoomNavigator.enterRoom((holder as ScreenAddCoinNoticeView).context, addGoldTips.roomUid, addGoldTips.roomType)
                    }
                }
            }
            1 -> {
                val homeRoom: RoomInfo? = AvRoomDataManager.get().currentRoomInfo
                if (homeRoom != null) {
                    val giftAttachment = target as LuckyGiftAttachment
                    if (homeRoom.uid != giftAttachment.roomUid) {
                        RoomNavigator.enterRoom((holder as ScreenLuckyGiftNoticeView).context, giftAttachment.roomUid, giftAttachment.roomType)
                    }
                }
            }
            2 -> {
                val data = target as RankItemInfo
                // An open room is entered with its livingRoomType; otherwise the user's profile
                // opens instead.
                if (data.isRoomOpenFlag) {
                    RoomNavigator.enterRoom((holder as RankListAgentView).context, data.uid, data.livingRoomType, data.avatar)
                } else {
                    UserInfoNavigator.openUserInfo(data.uid, (holder as RankListAgentView).context)
                }
            }
            3 -> {
                // Here the roles are swapped: holder is the rank item and target is the view that
                // gives the Context.
                UserInfoNavigator.openUserInfo((holder as RankItemInfo).uid, (target as RankListLucyGiftView).context)
            }
            4 -> {
                val data = target as RankItemInfo
                if (data.isRoomOpenFlag) {
                    RoomNavigator.enterRoom((holder as RankListRoomView).context, data.uid, data.livingRoomType, data.avatar)
                } else {
                    UserInfoNavigator.openUserInfo(data.uid, (holder as RankListRoomView).context)
                }
            }
            else -> {
                // Returns silently when the banner has no info, roomUid is 0 or less, or
                // roomTypeValid rejects the type. In this branch holder must itself be a Context.
                val currentInfo: ValnoToInfo = (target as ValnoToBannerView)
                        .currentInfo
                        ?.takeIf { it.roomUid > 0 && AvRoomDataManager.get().roomTypeValid(it.roomType) }
                        ?: return
                RoomNavigator.enterRoom(holder as Context, currentInfo.roomUid, currentInfo.roomType, currentInfo.avatar)
            }
        }
    }
}
