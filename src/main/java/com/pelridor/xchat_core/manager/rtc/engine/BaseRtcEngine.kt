/*
 * Holds the state shared by every RTC engine: room identity, role, and the mute flags that the
 * IBaseRtcEngine getters expose. Each flag has a read-only override backed by a private field, so
 * subclasses change it only through the setters here. An engine that talks to an SDK overrides
 * setMute or setRemoteMute, calls the SDK, then calls super to record the flag. Calling super
 * directly updates the flag without touching the SDK.
 */
package com.pelridor.xchat_core.manager.rtc.engine

import com.pelridor.xchat_core.room.bean.RtcVolumeInfo

abstract class BaseRtcEngine : IBaseRtcEngine {

    companion object {
        /**
         * 15 * 1000 = 15000 for join and CDN, and 30 * 1000 = 30000 for RTC; nothing in this class
         * reads them.
         */
        const val JOIN_DELAY_TIME: Long = 15 * 1000
        const val CDN_DELAY_TIME: Long = 15 * 1000
        const val RTC_DELAY_TIME: Long = 30 * 1000
    }

    @JvmField
    protected var speakQueueMembersPosition: MutableList<RtcVolumeInfo>? = null
    @JvmField
    protected var seatsCount: Int = 0
    @JvmField
    protected var needRecord: Boolean = false
    var isRoomOwner: Boolean = false
    var quality: Int = 0
    var roomId: Long = 0
    @JvmField
    protected var uid: Long = 0
    var roomType: Int = 0
    //是否是观众
    private var _isAudienceRole = false
    override fun isAudienceRole(): Boolean = _isAudienceRole
    //是否禁止自己的麦克风
    private var _isMute = false
    override fun isMute(): Boolean = _isMute
    //是否被禁麦了
    private var _isBeMuted = false
    override fun isBeMuted(): Boolean = _isBeMuted

    private var _isRemoteVideoMute = false
    override fun isRemoteVideoMute(): Boolean = _isRemoteVideoMute

    //自己视频是否开启
    private var _isLocalVideoMute = false
    override fun isLocalVideoMute(): Boolean = _isLocalVideoMute


    //观众接受不接受麦上音乐
    private var _isRemoteMute = false
    override fun isRemoteMute(): Boolean = _isRemoteMute

    fun setAudienceRole(audienceRole: Boolean) {
        _isAudienceRole = audienceRole
    }

    /**
     * Only stores the flag; type is ignored and the result is always 1, while overriding engines
     * may return other codes.
     */
    override fun setMute(type: Int, mute: Boolean): Int {
        _isMute = mute
        return 1
    }

    fun setRemoteVideoMute(remoteVideoMute: Boolean) {
        this._isRemoteVideoMute = remoteVideoMute
    }

    fun setLocalVideoMute(localVideoMute: Boolean) {
        this._isLocalVideoMute = localVideoMute
    }

    override fun setRemoteMute(mute: Boolean) {
        this._isRemoteMute = mute
    }
    override fun setBeMuted(beMuted: Boolean) {
        this._isBeMuted = beMuted
    }

    abstract fun getLogFilePath(): String
}
