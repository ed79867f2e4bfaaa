/*
 * Builds request parameters for room-setting changes, sends them to the server and hands the
 * result to the caller's HttpRequestCallBack. Each method starts from the inherited defaultParams
 * map, adds its own keys, then issues a GET or POST. Every update method uses the owner endpoint
 * when AvRoomDataManager reports the current user as room owner, and the admin endpoint otherwise.
 * The model keeps no state of its own, so its methods can be called in any order.
 */
package com.pelridor.xchat_core.room.model

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.BaseMvpModel
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_framework.util.util.StringUtils

class RoomSettingsModel : BaseMvpModel() {

    /**
     * 获取房间等级信息
     *
     * @param roomId 房间id
     */
    fun getRoomLevelInfo(roomId: Long, back: HttpRequestCallBack<IMRoomLevelUpBean>) {
        // Reads the inherited defaultParams property into a local and adds roomId as decimal text,
        // so 1024 is sent as "1024".
        val defaultParams = defaultParams
        defaultParams.put("roomId", roomId.toString())
        val requestUrl = UriProvider.roomEnterLevelInfo()
        // Sent as a GET through the base model; the parsed IMRoomLevelUpBean or the failure goes
        // straight to back.
        getRequest(requestUrl, defaultParams, back)
    }

    /**
     * 保存房间背景
     *
     * @param backPic  保存房间背景
     * @param roomInfo 房间信息
     */
    fun saveRoomBackground(backPic: String?, roomInfo: RoomInfo, callBack: HttpRequestCallBack<RoomInfo>) {
        // Typed with nullable values so backPic is put as given, null included.
        @Suppress("UNCHECKED_CAST")
        val defaultParams = defaultParams as MutableMap<String, String?>
        defaultParams.put("backPic", backPic)
        defaultParams.put("type", roomInfo.roomType.toString())
        defaultParams.put("roomUid", roomInfo.uid.toString())
        // Posts through OkHttpManager directly rather than the base postRequest. The endpoint is
        // chosen when the call is made, so a change in ownership between calls changes the URL.
        OkHttpManager.getInstance()
                .doPostRequest(
                        if (AvRoomDataManager.get().isRoomOwner) UriProvider.updateRoomInfo()
                        else UriProvider.updateByAdimin()
                        , defaultParams, callBack)
    }

    /**
     * 更新房间信息
     *
     * @param roomInfo         房间信息
     * @param title            房间标题
     * @param pwd              房间密码
     * @param logoId           房间头像
     * @param backPic          房间背景
     * @param giftEffect       是否开启礼物特效
     * @param blockGiftInfo    是否屏蔽礼物信息
     * @param publicChatSwitch 是否禁止房间公共权限聊
     * @param callBack         回调
     */
    fun updateRoomInfo(roomInfo: RoomInfo, title: String?, pwd: String?, logoId: String?,
                       backPic: String?, giftEffect: Int, blockGiftInfo: Int,
                       publicChatSwitch: Int, callBack: HttpRequestCallBack<RoomInfo>) {
        @Suppress("UNCHECKED_CAST")
        val defaultParams = defaultParams as MutableMap<String, String?>
        defaultParams.put("title", title)
        defaultParams.put("roomPwd", pwd)
        defaultParams.put("backPic", backPic)
        defaultParams.put("roomUid", roomInfo.uid.toString())
        // avatar is sent only for a non-empty logoId, so a null or "" logo leaves the key out.
        // title, roomPwd and backPic are put as given, even when they are null.
        if (StringUtils.isNotEmpty(logoId)) {
            defaultParams.put("avatar", logoId)
        }
        defaultParams.put("type", roomInfo.roomType.toString())
        // The three switch ints are sent as decimal text, so a giftEffect of 1 becomes "1"; the
        // model does not check their range.
        defaultParams.put("giftEffectSwitch", giftEffect.toString())
        defaultParams.put("isBlockGiftMsg", blockGiftInfo.toString())
        defaultParams.put("publicChatSwitch", publicChatSwitch.toString())
        LogUtil.e("publicChatSwitch")
        OkHttpManager.getInstance()
                .doPostRequest(
                        if (AvRoomDataManager.get().isRoomOwner) UriProvider.updateRoomInfo()
                        else UriProvider.updateByAdimin()
                        , defaultParams, callBack)
    }

    /**
     * 更新房间信息
     *
     * @param roomInfo 房间信息
     * @param roomRule 房间规则
     * @param callBack 回调
     */
    fun updateRoomRule(roomInfo: RoomInfo, roomRule: String, callBack: HttpRequestCallBack<RoomInfo>) {
        val defaultParams = defaultParams
        defaultParams.put("playInfo", roomRule)
        defaultParams.put("type", roomInfo.roomType.toString())
        // tagId and type are copied from the passed RoomInfo, so the room's current tag and type
        // are sent again along with the new rule.
        defaultParams.put("tagId", roomInfo.tagId.toString())
        defaultParams.put("roomUid", roomInfo.uid.toString())
        val requestUrl =
                if (AvRoomDataManager.get().isRoomOwner) UriProvider.updateRoomInfo()
                else UriProvider.updateByAdimin()
        postRequest(requestUrl, defaultParams, callBack)
    }

    /**
     * 更新房间信息
     *
     * @param roomInfo   房间信息
     * @param topicTitle 房间主题
     * @param callBack   回调
     */
    fun updateRoomTopicInfo(roomInfo: RoomInfo, title: String?, topicTitle: String, roomNotice: String?, callBack: HttpRequestCallBack<RoomInfo>) {
        val defaultParams = defaultParams
        defaultParams.put("type", roomInfo.roomType.toString())
        defaultParams.put("roomDesc", topicTitle)
        defaultParams.put("tagId", roomInfo.tagId.toString())
        // A null title or roomNotice becomes "", so both keys are always present; topicTitle
        // cannot be null and is sent as roomDesc.
        defaultParams.put("title", title ?:"")
        defaultParams.put("roomUid", roomInfo.uid.toString())
        defaultParams.put("roomNotice", roomNotice ?: "")
        val requestUrl =
                if (AvRoomDataManager.get().isRoomOwner) UriProvider.updateRoomInfo()
                else UriProvider.updateByAdimin()
        postRequest(requestUrl, defaultParams, callBack)
    }
}
