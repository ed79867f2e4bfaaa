/*
 * Acts as the home-screen presenter: it fetches server configuration, caches it locally, and
 * drives sign-in, banner and notice dialogs on the attached IMainView. Most methods build a
 * subject, send a GET or POST through mainModel or mLogModel, and return the subject at once. The
 * subject's onSuccess is called later from the HTTP callback, so callers chain or zip these
 * results to sequence startup work. Version checks against DemoCache let the config loaders skip
 * the network when the local copy is current. Every view call goes through getMvpView(), so a
 * detached view simply drops the UI side effect.
 */
package com.garnozo.mobile.presenter.home

import android.content.Context
import app.model.domain.RoomNavigator
import app.model2.ChatModel
import com.garnozo.mobile.R
import com.garnozo.mobile.model.log.LogUploadModel
import com.garnozo.mobile.model.log.UserLogUpBean
import com.garnozo.mobile.room.model.RoomOperationModel
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.bean.ClientResourceAllBean
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.game.ClientGameConfigBean
import com.pelridor.xchat_core.home.BannerInfo
import com.pelridor.xchat_core.home.mission.CheckInMissionInfo
import com.pelridor.xchat_core.home.mission.Missions
import com.pelridor.xchat_core.home.mission.SignInVipBean
import com.pelridor.xchat_core.home.view.IMainView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RedDotManager
import com.pelridor.xchat_core.manager.config.ClientResourcesManager
import com.pelridor.xchat_core.manager.log.LogEvent
import com.pelridor.xchat_core.room.bean.level.RoomLevelConfigBean
import com.pelridor.xchat_core.room.face.IFaceCore
import com.pelridor.xchat_core.room.face.NewFaceJson
import com.pelridor.xchat_core.room.face.NewFaceListInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.DESUtils
import com.pelridor.xchat_framework.util.util.json.JsonParser
import util.BillingReflection
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

class MainPresenter : BaseMvpPresenter<IMainView>() {

    /**
     * Created on first access without synchronisation; shared by exitRoom and reEnterRoom.
     */
    private val roomModel: RoomOperationModel by lazy(LazyThreadSafetyMode.NONE) {
        RoomOperationModel()
    }

    /**
     * One ChatModel instance serves every config and mission request, so each call reads
     * defaultParams from it.
     */
    private val mainModel: ChatModel by lazy(LazyThreadSafetyMode.NONE) {
        ChatModel()
    }

    /**
     * Internal so other code in the module can upload through the same model that
     * getClientLogQuery and uploadLogFile use.
     */
    internal val mLogModel: LogUploadModel by lazy(LazyThreadSafetyMode.NONE) {
        LogUploadModel()
    }

    /**
     * 退出房间
     */
    fun exitRoom() {
        // The room is left in the model before the view is told, so onRoomExit sees the cleared
        // state.
        RoomOperationModel.exitRoom()
        getMvpView()?.onRoomExit()
    }

    /**
     * 匹配游戏服务端的版本号，预先缓存游戏配置
     */
    fun getClientGameConfig(): Single<Boolean> {
        val subject = SingleSubject.create<Boolean>()
        // A missing client configure counts as version 0. Version 0 always falls through to the
        // network request.
        val clientConfigure = DemoCache.readClientConfigure()
        val gameConfigVersion = clientConfigure?.gameConfigVersion ?: 0
        if (gameConfigVersion != 0) {//版本号不为0时，才检测版本号
            val localConfig = DemoCache.getClientGameConfig()
            // A missing local config counts as -1, so any positive server version forces a fetch.
            // Example: server 5 and local 5 returns true at once, while server 5 and no local
            // config requests.
            if (gameConfigVersion <= (localConfig?.version ?: -1)) {//本地版本是最新的时候，不请求网络数据
                return Single.just(true)
            }
        }
        // On success the bean is saved even if null. A failure still completes the subject, with
        // false, so callers never wait forever.
        mainModel.postRequest(UriProvider.clientGameConfig(), mainModel.defaultParams, object : HttpRequestCallBack<ClientGameConfigBean>() {
            override fun onSuccess(message: String?, bean: ClientGameConfigBean?) {
                DemoCache.saveClientGameConfig(bean)
                subject.onSuccess(true)
            }

            override fun onFailure(code: Int, msg: String) {
                subject.onSuccess(false)
            }
        })
        return subject
    }

    /**
     * 日志账号拉取
     */
    fun getClientLogQuery(): Single<Boolean> {
        val subject = SingleSubject.create<Boolean>()
        // The subject always ends with true, whether or not the query succeeds, so this step never
        // blocks the chain that awaits it.
        mLogModel.postRequest(UriProvider.clientLogQuery(), mLogModel.defaultParams, object : HttpRequestCallBack<UserLogUpBean>() {
            override fun onSuccess(message: String?, bean: UserLogUpBean?) {
                subject.onSuccess(true)
                // An upload is triggered only when the server returns a non-zero logId, using that
                // id and the day from the same bean.
                if (null != bean && bean.logId != 0L) {
                    val logEvent = LogEvent().setDay(bean.getLogDay()).setLogId(bean.getLogId())
                    mLogModel.uploadLog(null, logEvent)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                subject.onSuccess(true)
            }
        })
        return subject
    }


    /**
     * 客户端资源配置版本管理
     */
    fun getConfigResources(): Single<Boolean> {
        val subject = SingleSubject.create<Boolean>()
        val version = ClientResourcesManager.clientResourceVersion
        val defaultParams = mainModel.defaultParams
        // The locally stored resource version goes to the server as giftVersion, and that is
        // written into the map returned by defaultParams.
        defaultParams.put("giftVersion", version.toString())
        mainModel.getRequest(UriProvider.getConfigResources(), defaultParams, object : HttpRequestCallBack<ClientResourceAllBean>() {
            override fun onSuccess(message: String?, bean: ClientResourceAllBean?) {
                if (null == bean) {
                    subject.onSuccess(false)
                    return
                }
                // Only a non-null bean updates ClientResourcesManager; a null body reports false,
                // the same as a network failure.
                ClientResourcesManager.updateClientResource(bean)
                subject.onSuccess(true)
            }

            override fun onFailure(code: Int, msg: String) {
                subject.onSuccess(false)
            }
        })
        return subject
    }

    /**
     * 客户端房间等级升级信息
     */
    fun getRoomLevelUpConfig(): Single<Boolean> {
        val subject = SingleSubject.create<Boolean>()
        mainModel.getRequest(UriProvider.roomLevelMedalPics(), mainModel.defaultParams, object : HttpRequestCallBack<List<RoomLevelConfigBean>>() {
            override fun onSuccess(message: String, list: List<RoomLevelConfigBean>?) {
                // This reports true before the null check and also on failure, so a missing
                // room-level config never fails the caller.
                subject.onSuccess(true)
                if (list == null) return
                DemoCache.saveRoomLevelUpConfig(list)
            }

            override fun onFailure(code: Int, msg: String) {
                subject.onSuccess(true)
            }

        })
        return subject
    }

    /**
     * 客户端动态表情版本管理
     */
    fun getRoomNewFaceAnim(): Single<Boolean> {
        val subject: SingleSubject<Boolean> = SingleSubject.create()
        val newFaceInfo: NewFaceListInfo? = DemoCache.getNewFaceAnim()
        val clientConfigure = DemoCache.readClientConfigure()
        //与服务端版本号进行对比
        if ((clientConfigure?.newFaceVersion?:0) <= (newFaceInfo?.version ?: -1)) {//本地版本是最新的时候，不请求网络数据
            // Even when the cache is current, cached faces are preloaded again so their images are
            // warm for this session.
            newFaceInfo?.run { preloadFace(this) }
            return Single.just(true)
        }
        mainModel.getRequest(UriProvider.clientFaceInfo(), mainModel.defaultParams, object : HttpRequestCallBack<NewFaceListInfo>() {
            override fun onSuccess(message: String?, bean: NewFaceListInfo?) {
                if (null == bean) {
                    subject.onSuccess(false)
                    return
                }
                // The fresh list is cached, pushed to the face core, and then preloaded, in that
                // order, before true is reported.
                DemoCache.saveNewFaceAnim(bean)
                CoreManager.getCore(IFaceCore::class.java).updateNewFaceListInfo(bean)
                preloadFace(bean)
                subject.onSuccess(true)

            }

            override fun onFailure(code: Int, msg: String) {
                subject.onSuccess(false)
            }

        })
        return subject
    }

    /**
     * 预加载动态表情列表
     */
    private fun preloadFace(newFaceListInfo: NewFaceListInfo) {
        // The stored json field must be decrypted before parsing. A null parse result gives an
        // empty image list rather than skipping the preload call.
        val json = DESUtils.DESAndBase64DecryptByFace(newFaceListInfo.json)
        val newFaceInfoList = JsonParser.parseJsonList(json, NewFaceJson::class.java)
        val images = if (newFaceInfoList != null) {
            // Groups with null faceVos are dropped before flattening, which makes the !! safe.
            // Faces without a fileUrl are removed by mapNotNull.
            val newFaceJsons = newFaceInfoList.filter { it.faceVos != null }
            val faceList = newFaceJsons.flatMap { it.faceVos!! }
            faceList.mapNotNull { it.fileUrl }
        } else null
        // Every image is preloaded at a fixed 80dp square.
        val w = 80.dp
        val h = 80.dp
        BillingReflection.preloadImages(w, h, images.orEmpty())
    }


    /**
     * 获取签到任务信息
     */
    val signInMissions: Single<Boolean>
        get() {
            // This is a custom getter, so every read of signInMissions sends a new request and
            // returns a new subject.
            val subject = SingleSubject.create<Boolean>()
            mainModel.getRequest(UriProvider.getSignInMissions(), mainModel.defaultParams, object : HttpRequestCallBack<Missions>() {
                override fun onSuccess(message: String, missions: Missions?) {
                    // The red-dot count is updated before the list check, so it is reset to 0 even
                    // when missions is null.
                    RedDotManager.unCheckMissionsLiveData.postValue(missions?.canReceiveAwardNum ?: 0)
                    // A null or empty list is treated alike and ends in false without showing a
                    // dialog.
                    val checkInMissions = missions?.checkInMissions.takeIf { !it.isNullOrEmpty() }
                    if (checkInMissions != null) {
                        // Each mission gets its 0-based position in the list before the dialog
                        // receives it. Example: three missions get indices 0, 1, 2.
                        checkInMissions.mapIndexed { index, signInMissionInfo ->
                            signInMissionInfo.index = index
                        }
                        getMvpView()?.showSignInMissionDialog(checkInMissions)
                        subject.onSuccess(true)
                    } else {
                        subject.onSuccess(false)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    subject.onSuccess(false)
                }
            })
            return subject
        }

    /**
     * 获取签到VIP信息
     */
    val signInVip: Single<Boolean>
        get() {
            val subject = SingleSubject.create<Boolean>()
            mainModel.getRequest(UriProvider.getSignInVip(), mainModel.defaultParams, object : HttpRequestCallBack<SignInVipBean>() {
                override fun onSuccess(message: String, signInVipBean: SignInVipBean?) {
                    // The VIP dialog is shown only for a non-null bean, and only that case reports
                    // true.
                    if (signInVipBean != null) {
                        getMvpView()?.showSignInVipDialog(signInVipBean)
                        subject.onSuccess(true)
                    } else {
                        subject.onSuccess(false)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    subject.onSuccess(false)
                }
            })
            return subject
        }

    /**
     * 领取签到任务奖励
     */
    fun postSignInMission(): Single<Boolean> {
        val subject = SingleSubject.create<Boolean>()
        mainModel.postRequest(UriProvider.postSignInMission(), mainModel.defaultParams, object : HttpRequestCallBack<CheckInMissionInfo>() {
            override fun onSuccess(message: String, checkInMissionInfo: CheckInMissionInfo?) {
                val mvpView = getMvpView()
                // The subject completes only when both the view and the bean are present.
                // Otherwise onSuccess is never called.
                if (mvpView != null && checkInMissionInfo != null) {
                    mvpView.dismissDialog()
                    mvpView.showMissionRewardDialog(checkInMissionInfo)
                    subject.onSuccess(true)
                }
            }

            // The server message is toasted after closing the dialog. With no view attached, the
            // subject is left pending.
            override fun onFailure(code: Int, msg: String) {
                val mvpView = getMvpView()
                if (mvpView != null) {
                    mvpView.dismissDialog()
                    mvpView.toast(msg)
                    subject.onSuccess(false)
                }
            }
        })
        return subject
    }

    fun postSignInVipReward(): Single<Boolean> {
        val subject: SingleSubject<Boolean> = SingleSubject.create()
        val params = mainModel.defaultParams
        params["missionId"] = 27.toString()
        mainModel.postRequest(UriProvider.getSignInVipReward(), params, object : HttpRequestCallBack<Any?>() {
            override fun onSuccess(message: String?, bean: Any?) {
                val mvpView = getMvpView()
                // As in postSignInMission, success is reported only when a view is attached and
                // the body is non-null.
                if (mvpView != null && bean != null) {
                    mvpView.dismissDialog()
                    mvpView.toast(R.string.sign_in_vip_get_success)
                    subject.onSuccess(true)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                val mvpView = getMvpView()
                if (mvpView != null) {
                    mvpView.dismissDialog()
                    mvpView.toast(msg)
                    subject.onSuccess(false)
                }
            }
        })
        return subject
    }

    /**
     * 重新进入上次的房间
     */
    fun reEnterRoom(context: Context) {
        // If a room is still held in AvRoomDataManager, the user navigates back into it by its uid
        // and type. Otherwise exitRoom clears the room state and notifies the view.
        val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
        if (currentRoomInfo != null) {
            RoomNavigator.enterRoom(context, currentRoomInfo.uid, currentRoomInfo.type, null, 0, 0, 120)
            return
        }
        //清空房间数据
        exitRoom()
    }

    /**
     * 首页Banner弹窗
     */
    fun showBannerActivityPopup(): Single<Boolean> {
        val subject = SingleSubject.create<Boolean>()
        mainModel.getRequest(UriProvider.bannerActivityPopup(), mainModel.defaultParams, object : HttpRequestCallBack<List<BannerInfo>>() {
            override fun onSuccess(message: String, list: List<BannerInfo>?) {
                // The list, possibly null, is passed to the view unchecked, and any successful
                // response reports true.
                getMvpView()?.showBannerActivityPopup(list)
                subject.onSuccess(true)
            }

            override fun onFailure(code: Int, msg: String) {
                subject.onSuccess(false)
            }
        })
        return subject
    }

    /**
     * 首页顶部活动公告
     */
    fun showLiveEventsTopNotice(): Single<Boolean> {
        val subject = SingleSubject.create<Boolean>()
        mainModel.getRequest(UriProvider.getHomeLiveEventsTopNotice(), mainModel.defaultParams, object : HttpRequestCallBack<List<LiveEventsBean>>() {
            override fun onSuccess(message: String, list: List<LiveEventsBean>?) {
                // Same pattern as the banner popup: the view handles a null list, and success
                // always ends in true.
                getMvpView()?.showLiveEventsTopNotice(list)
                subject.onSuccess(true)
            }

            override fun onFailure(code: Int, msg: String) {
                subject.onSuccess(false)
            }
        })
        return subject
    }

    /**
     * 上传日志文件
     */
    fun uploadLogFile(logEvent: LogEvent) {
        // The null first argument matches the call in getClientLogQuery. The caller supplies the
        // day and logId inside logEvent.
        mLogModel.uploadLog(null, logEvent)
    }


    /**
     * 校验房间信息是否有效
     */
    fun checkRoomParamsValid(targetUid: Long, roomType: Int):Boolean {
        // This returns false when the uid is not positive or the type is not 3, 6 or 7, and true
        // otherwise. Example: (5, 3) gives true and (5, 4) gives false.
        if (targetUid <= 0 || (roomType != 3
                && roomType != 6 && roomType != 7)) {
            return false
        }
        return true
    }
}
