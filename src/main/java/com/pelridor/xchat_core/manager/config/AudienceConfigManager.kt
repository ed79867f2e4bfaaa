/*
 * Decides, for a viewer in a room, whether gift effects, gift announcements, full-service news,
 * entry notices and coin-return messages are shown. Each check first lets the room owner or an
 * admin through. It then reads the matching AudienceRoomConfig switch, and only when that switch
 * is off does it fall back to whether the current user sent or received the item. The config lives
 * in one shared field, loaded from DemoCache on first use of the object and replaced by
 * bindRoomConfig. interceptGiftEffect reads an isRelatedToMe flag on GiftReceiveInfo, which
 * interceptGiftEffectPublicMsg writes when it reaches its relation check, so its answer depends on
 * that call having run for the same info.
 */
package com.pelridor.xchat_core.manager.config

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.gift.GiftReceiveInfo
import com.pelridor.xchat_core.im.custom.bean.CustomFullServiceAttachment
import com.pelridor.xchat_core.im.custom.bean.GiftAttachment
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo
import com.pelridor.xchat_core.room.bean.settings.AudienceRoomConfig
import com.pelridor.xchat_framework.coremanager.CoreManager

/**
 * 观众允许配置信息管理
 * 一切拦截都在这里执行
 */
object AudienceConfigManager {

    private const val TAG = "AudienceConfigManager"
    /**
     * Read from DemoCache once, on first access to the object; bindRoomConfig only swaps this
     * in-memory reference and does not write it back anywhere in this object.
     */
    private var _roomConfig: AudienceRoomConfig = DemoCache.readAudienceRoomConfig()

    /**
     * 绑定房间配置
     */
    @JvmStatic
    fun bindRoomConfig(roomConfig: AudienceRoomConfig) {
        _roomConfig = roomConfig
    }

    /**
     * Looked up from IAuthCore on every read, so a change of account is seen without rebinding
     * anything here.
     */
    private val currentUid: Long
        get() = CoreManager.getCore(IAuthCore::class.java).currentUid

    /**
     *  礼物飘屏特效拦截权限判断
     *  @param giftReceiveInfo 礼物信息
     */
    @JvmStatic
    fun interceptGiftEffect(giftReceiveInfo: GiftReceiveInfo): Boolean {
        // Logs whether targetUids is null or empty, which the log message labels as the
        // single-gift case.
        LogUtil.i(
            TAG, "interceptGiftEffect --> isSingleGift Info : ${
                giftReceiveInfo.targetUids.run {
                    isNullOrEmpty()
                }}."
        )
        // Polarity here is the inverse of the other checks in this object: false means the effect
        // is kept, so owners, admins and rooms with giftEffectNotice on always get false.
        if (isRoomOwnerOrAdmin()) {
            LogUtil.i(TAG, "interceptGiftEffect --> isRoomOwnerOrAdmin : true.")
            return false
        }
        if (_roomConfig.giftEffectNotice) {
            LogUtil.i(TAG, "interceptGiftEffect --> giftEffectNotice : ${_roomConfig.giftEffectNotice}.")
            return false
        }
        // Uses the flag stored on the info rather than recomputing it from uid and targets; in
        // this object it is only set by interceptGiftEffectPublicMsg.
        val isRelatedToMe = giftReceiveInfo.isRelatedToMe
        LogUtil.i(TAG, "interceptGiftEffect --> isRelatedToMe : $isRelatedToMe.")
        // Example: with the notice off, a viewer unrelated to the gift gets true, while the sender
        // or a target gets false.
        return !isRelatedToMe
    }

    /**
     *  全麦礼物公屏拦截管理
     *  @param msg 全麦礼物消息
     */
    @JvmStatic
    fun interceptGiftEffectPublicMsg(msg: ChatRoomMessage): Boolean {
        // From here on, true means the message passes; owners and admins pass before any config or
        // attachment check.
        if (isRoomOwnerOrAdmin()) {
            return true
        }
        LogUtil.i(
            TAG, "interceptGiftEffect -- > giftEffectNotice : ${_roomConfig.giftEffectNotice}."
        )

        if (_roomConfig.giftEffectNotice) {
            return true
        }

        // Any attachment other than GiftAttachment returns false, but only after the owner and
        // config checks, so with giftEffectNotice on such messages still return true.
        val giftAttachment = if (msg.attachment is GiftAttachment) {
            msg.attachment as GiftAttachment
        } else {
            return false
        }

        val giftReceiveInfo = giftAttachment.giftReceiveInfo ?: return false
        // A sender match settles it first; otherwise the target test below depends on whether
        // targetUids holds anything.
        var isRelatedToMe = isRelatedToMe(giftReceiveInfo.uid)
        if (!isRelatedToMe) {
            // Null or empty targetUids means a single recipient in targetUid; otherwise the list
            // is searched. Example: targetUids [5, 9] with currentUid 9 gives indexOf 1, so true.
            isRelatedToMe = if (giftReceiveInfo.targetUids.isNullOrEmpty()) {
                isRelatedToMe(giftReceiveInfo.targetUid)
            } else {
                giftReceiveInfo.targetUids.indexOf(currentUid) != -1
            }
        }

        LogUtil.i(TAG, "interceptGiftEffect --> relatedToMeNotice --> isRelatedToMe : $isRelatedToMe")
        // Stores the result on the shared GiftReceiveInfo for interceptGiftEffect; any earlier
        // return skips this, so the flag is only updated when the relation check ran.
        if (msg.attachment is GiftAttachment) {
            (msg.attachment as GiftAttachment).giftReceiveInfo?.isRelatedToMe = isRelatedToMe
        }
        return isRelatedToMe
    }

    /**
     *  全服信息拦截管理
     *  @param message 需要处理的消息关联实体类
     */
    @JvmStatic
    fun interceptGiftEffectPublicScreenNews(message: ChatRoomMessage): Boolean {
        if (isRoomOwnerOrAdmin()) {
            LogUtil.i(TAG, "interceptGiftEffectPublicScreenNews --> isRoomOwnerOrAdmin : true.")
            return true
        }

        LogUtil.i(TAG, "interceptGiftEffectPublicScreenNews -- > message : $message.")
        // Safe cast: any other attachment type becomes null and the message is refused below,
        // although owners and admins have already passed.
        val attachment = message.attachment as? CustomFullServiceAttachment
        if (attachment == null) {
            LogUtil.i(TAG, "interceptGiftEffectPublicScreenNews -- > attachment is null.")
            return false
        }

        LogUtil.i(
            TAG, "interceptGiftEffectPublicScreenNews -- > publicScreenNewsNotice : ${_roomConfig.publicScreenNewsNotice}."
        )
        // 不关闭则直接通行
        if (_roomConfig.publicScreenNewsNotice) {
            return true
        }

        // Only the attachment's longUid is compared; full-service news consults no target list.
        val isRelatedToMe = isRelatedToMe(attachment.longUid)
        LogUtil.i(TAG, "interceptGiftEffectPublicScreenNews -- > isRelatedToMe : $isRelatedToMe.")
        return isRelatedToMe
    }

    /**
     *  拦截超放礼物公屏消息的权限
     *  @param msg 礼物消息实体类
     */
    @JvmStatic
    fun interceptGiftAnnouncementBySuperGift(msg: ChatRoomMessage): Boolean {
        if (isRoomOwnerOrAdmin()) {
            return true
        }

        LogUtil.i(
            TAG, "interceptGiftAnnouncementBySuperGift -- > giftAnnouncementNotice : ${_roomConfig.giftAnnouncementNotice}."
        )
        if (_roomConfig.giftAnnouncementNotice) {
            return true
        }

        // Same sender-then-targets rule as interceptGiftEffectPublicMsg, but the result is not
        // written back onto the GiftReceiveInfo.
        val giftAttachment = if (msg.attachment is GiftAttachment) {
            msg.attachment as GiftAttachment
        } else {
            return false
        }
        val giftReceiveInfo = giftAttachment.giftReceiveInfo ?: return false
        var isRelatedToMe = isRelatedToMe(giftReceiveInfo.uid)
        if (!isRelatedToMe) {
            isRelatedToMe = if (giftReceiveInfo.targetUids.isNullOrEmpty()) {
                isRelatedToMe(giftReceiveInfo.targetUid)
            } else {
                giftReceiveInfo.targetUids.indexOf(currentUid) != -1
            }
        }

        LogUtil.i(TAG, "interceptGiftAnnouncementBySuperGift --> relatedToMeNotice --> isRelatedToMe : $isRelatedToMe")
        return isRelatedToMe
    }

    /**
     * 拦截超放礼物公屏消息的权限
     * @param info 礼物信息
     */
    @JvmStatic
    fun interceptGiftAnnouncementBySuperGift(info: GiftReceiveInfo?): Boolean {
        if (isRoomOwnerOrAdmin()) {
            return true
        }

        LogUtil.i(
            TAG, "interceptGiftAnnouncementBySuperGift -- > giftAnnouncementNotice : ${_roomConfig.giftAnnouncementNotice}."
        )
        if (_roomConfig.giftAnnouncementNotice) {
            return true
        }

        // A null info yields false only when the owner and config checks have not already returned
        // true.
        info ?: return false
        var isRelatedToMe = isRelatedToMe(info.uid)
        if (!isRelatedToMe) {
            isRelatedToMe = if (info.targetUids.isNullOrEmpty()) {
                isRelatedToMe(info.targetUid)
            } else {
                info.targetUids.indexOf(currentUid) != -1
            }
        }

        LogUtil.i(TAG, "interceptGiftAnnouncementBySuperGift --> relatedToMeNotice --> isRelatedToMe : $isRelatedToMe")
        return isRelatedToMe
    }


    /**
     * 拦截幸运礼物的公屏消息权限
     * @param luckyPoundBannerInfo 幸运奖池横幅信息
     */
    @JvmStatic
    fun interceptGiftAnnouncementByLuckyPound(luckyPoundBannerInfo: LuckyPoundBannerInfo): Boolean {
        if (isRoomOwnerOrAdmin()) {
            return true
        }

        LogUtil.i(
            TAG, "interceptGiftAnnouncementByLuckyPound -- > giftAnnouncementNotice : ${_roomConfig.giftAnnouncementNotice}."
        )
        if (_roomConfig.giftAnnouncementNotice) {
            return true
        }

        // Only the banner's uid is compared with the current user.
        val isRelatedToMe = isRelatedToMe(luckyPoundBannerInfo.uid)
        LogUtil.i(TAG, "interceptGiftAnnouncementByLuckyPound --> relatedToMeNotice --> isRelatedToMe : $isRelatedToMe")
        return isRelatedToMe
    }

    /**
     * 进场信息 与 当前用户有关联时投送
     * @param member 通知弹窗消息实体类
     */
    @JvmStatic
    fun interceptEntryInform(member: IMChatRoomMember): Boolean {
        if (isRoomOwnerOrAdmin()) {
            return true
        }

        LogUtil.i(
            TAG, "interceptRoomEntryInformation -- > roomEntryInformationNotice : ${_roomConfig.roomEntryInformationNotice}."
        )
        if (_roomConfig.roomEntryInformationNotice) {
            return true
        }

        // The entering member's longAccount must equal the current uid, so with the notice off a
        // viewer is shown only their own entry.
        val isRelatedToMe = isRelatedToMe(member.longAccount)
        LogUtil.i(TAG, "interceptRoomEntryInformation --> relatedToMeNotice --> isRelatedToMe : $isRelatedToMe")
        return isRelatedToMe
    }

    /**
     * 进场信息 当场上用户飘屏
     */
    @JvmStatic
    fun interceptEntryInformPublicMsg(): Boolean{
        if (isRoomOwnerOrAdmin()) {
            return true
        }

        // No relation check: the result is the publicScreenNewsNotice switch itself, the same
        // switch that governs full-service news.
        val publicScreenNews = _roomConfig.publicScreenNewsNotice
        LogUtil.i(TAG, "interceptEntryInformPublicMsg --> publicScreenNewsNotice --> isOpenPublicScreen : $publicScreenNews")
        return publicScreenNews
    }

    /**
     * 是否拦截币返币爆币信息（仅公屏）
     * @param attachment 币返币爆币公屏消息的附带实体类
     */
    @JvmStatic
    fun interceptCoinReturnPublicScreenMsg(attachment: LuckyGiftAttachment): Boolean {
        if (isRoomOwnerOrAdmin()) {
            return true
        }

        LogUtil.i(
            TAG, "interceptCoinReturnPublicScreenMsg -- > coinReturnNotice : ${_roomConfig.coinReturnNotice}."
        )
        // This threshold is tested before any switch. A proportion of 19.5 returns false, while
        // 20.0 or more returns publicScreenNewsNotice; coinReturnNotice is only logged in this
        // method.
        if (attachment.proportion < 20.0) {
            return false
        }

        val publicScreenNews = _roomConfig.publicScreenNewsNotice
        LogUtil.i(TAG, "interceptCoinReturnPublicScreenMsg --> publicScreenNewsNotice --> isOpenPublicScreen : $publicScreenNews")
        return publicScreenNews
    }

    /**
     * 是否拦截币返币爆币信息（弹窗）
     * @param attachment 币返币爆币公屏消息的附带实体类
     */
    @JvmStatic
    fun interceptCoinReturn(attachment: LuckyGiftAttachment): Boolean {
        if (isRoomOwnerOrAdmin()) {
            return true
        }

        LogUtil.i(TAG, "interceptCoinReturn -- > coinReturnNotice : ${_roomConfig.coinReturnNotice}.")
        LogUtil.i(TAG, "interceptCoinReturn -- > first : ${attachment.first} ; second : ${attachment.second}")
        // Unlike the public-screen variant, there is no proportion threshold here; the decision
        // uses coinReturnNotice, then the attachment uid.
        if (_roomConfig.coinReturnNotice) {
            return true
        }

        val isRelatedToMe = isRelatedToMe(attachment.uid)
        LogUtil.i(TAG, "interceptCoinReturn --> relatedToMeNotice --> isRelatedToMe : $isRelatedToMe")
        return isRelatedToMe
    }

    /**
     * Reads the current uid from IAuthCore on each call, the same source that currentUid uses.
     */
    private fun isRelatedToMe(uid: Long): Boolean {
        return CoreManager.getCore(IAuthCore::class.java).currentUid == uid
    }
    /**
     * Queried on every check, so a role change in AvRoomDataManager applies to the next message
     * without rebinding.
     */
    private fun isRoomOwnerOrAdmin(): Boolean {
        return AvRoomDataManager.get().isRoomOwner || AvRoomDataManager.get().isRoomAdmin
    }
}
