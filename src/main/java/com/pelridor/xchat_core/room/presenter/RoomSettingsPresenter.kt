/*
 * Drives the room settings screen: each public method asks RoomSettingsModel to send a request and
 * turns the callback into view calls such as dismissing the dialog, showing a toast and finishing.
 * Every view call is null-safe, so results reach the view only while it is attached. The shared
 * state is the changeGiftEffect flag, which updateRoomInfo sets before its request and clears on a
 * successful save. The model is built lazily on first use without locking, so these methods are
 * meant to be called from one thread.
 */
package com.pelridor.xchat_core.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.room.im.IMRoomLevelUpBean
import com.pelridor.xchat_core.room.model.RoomSettingsModel
import com.pelridor.xchat_core.room.view.IRoomSettingView
import com.pelridor.xchat_framework.util.util.StringUtils

import io.reactivex.Single

import io.reactivex.subjects.SingleSubject

import kotlin.LazyThreadSafetyMode

class RoomSettingsPresenter : BaseMvpPresenter<IRoomSettingView>() {

    /**
     * Records that an updateRoomInfo call changed the gift effect switch. It stays true after a
     * failed or empty response until a later successful save sends the notification and clears it.
     */
    private var changeGiftEffect: Boolean = false
    private val model: RoomSettingsModel by lazy(LazyThreadSafetyMode.NONE) { RoomSettingsModel() }

    /**
     * Completes the returned single with false on any failure and with true on success, even when
     * the bean is null; only a non-null bean is passed to the view.
     */
    fun getRoomLevelInfo(roomId: Long): Single<Boolean> {
        val singleSubject = SingleSubject.create<Boolean>()
        model.getRoomLevelInfo(roomId, object : HttpRequestCallBack<IMRoomLevelUpBean>() {
            override fun onFailure(code: Int, msg: String?) {
                singleSubject.onSuccess(false)
            }

            override fun onSuccess(message: String, bean: IMRoomLevelUpBean?) {
                bean?.let {
                    mMvpView?.updateRoomLevelInfo(it)
                }
                singleSubject.onSuccess(true)
            }
        })
        return singleSubject
    }

    /**
     * 更新房间信息
     *
     * @param roomInfo         房间信息
     * @param title            房间标题
     * @param pwd              房间密码
     * @param backPic          房间背景
     * @param giftEffect       是否开启礼物特效
     * @param blockGiftInfo    是否屏蔽礼物信息
     * @param publicChatSwitch 是否禁止房间公共权限聊
     */
    fun updateRoomInfo(roomInfo: RoomInfo, title: String = "", pwd: String = "", backPic: String? = null, giftEffect: Int,
                       blockGiftInfo: Int, publicChatSwitch: Int) {
        // An empty title falls back to the current user's nickname, or "" when there is no user,
        // followed by the room_who string, so this path never sends an empty title.
        val s = if (StringUtils.isEmpty(title)) {
            (currentUserInfo?.nick ?: "") + getString(R.string.room_who)
        } else {
            title
        }
        // Compares against the room's current switch before the request, so only a real toggle
        // leads to a notification on success.
        if (roomInfo.giftEffectSwitch != giftEffect) {
            changeGiftEffect = true
        }
        // logoId is always null here, so the model never sends an avatar from this screen.
        model.updateRoomInfo(roomInfo, s, pwd, null, backPic, giftEffect, blockGiftInfo, publicChatSwitch,
                object : HttpRequestCallBack<RoomInfo>() {
                    override fun onFailure(code: Int, msg: String?) {
                        mvpView?.dismissDialog()
                        mvpView?.toast(msg)
                    }

                    override fun onSuccess(message: String?, info: RoomInfo?) {
                        mvpView?.dismissDialog()
                        // A success with a null room counts as a soft failure: the server message
                        // is shown as a toast and the screen stays open.
                        info?.let {
                            if (changeGiftEffect) {
                                val currentUserId = currentUserId
                                // 155: gift effect turned on, 156: turned off
                                IMNetEaseManager.get().systemNotificationBySdk(currentUserId, if (giftEffect == 1) 155 else 156, -1)
                                changeGiftEffect = false
                            }
                            mvpView?.updateRoomInfoSuccess(it)
                            mvpView?.toast(getString(R.string.save_success))
                            mvpView?.finish()
                        } ?: mvpView?.toast(message)
                    }
                })
    }

    /**
     * 更新房间信息
     *
     * @param roomInfo 房间信息
     * @param roomRule 房间规则
     */
    fun updateRoomRule(roomInfo: RoomInfo, roomRule: String) {
        model.updateRoomRule(roomInfo, roomRule, object : HttpRequestCallBack<RoomInfo>() {
            // Any failure closes the progress dialog and shows the server message as a toast; msg
            // may be null.
            override fun onFailure(code: Int, msg: String?) {
                mvpView?.dismissDialog()
                mvpView?.toast(msg)
            }

            override fun onSuccess(message: String?, info: RoomInfo?) {
                mvpView?.dismissDialog()
                info?.let {
                    mvpView?.updateRoomInfoSuccess(it)
                    // The cached rule in AvRoomDataManager changes only after the server returns a
                    // room, so a failed save keeps the old rule.
                    AvRoomDataManager.get().roomRule = roomRule
                    mvpView?.toast(getString(R.string.save_success))
                    mvpView?.finish()
                } ?: mvpView?.toast(message)
            }
        })
    }

    /**
     * 更新房间信息
     *
     * @param roomInfo   房间信息
     * @param topicTitle 房间主题
     */
    fun updateRoomTopic(roomInfo: RoomInfo, title: String?, topicTitle: String, notice: String?) {
        model.updateRoomTopicInfo(roomInfo, title, topicTitle, notice, object : HttpRequestCallBack<RoomInfo>() {
            override fun onFailure(code: Int, msg: String?) {
                mvpView?.dismissDialog()
                mvpView?.toast(msg)
            }

            // Success here does not check for a returned room: the screen shows the success toast
            // and closes even when info is null, and the view is not given the updated room.
            override fun onSuccess(message: String?, info: RoomInfo?) {
                mvpView?.dismissDialog()
                mvpView?.toast(getString(R.string.save_success))
                mvpView?.finish()
            }
        })
    }

}
