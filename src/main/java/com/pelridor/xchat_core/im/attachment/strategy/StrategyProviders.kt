/*
 * Registry that maps chat-room message routes to ImStrategy handlers, using the Routers annotation
 * on each handler class. The init block registers every known handler class when the object is
 * first used. register fills a route-to-key map and a key-to-class map. providerStrategy resolves
 * a route through both maps, creates the handler by reflection on the first request and caches it,
 * so later requests get the same instance. Handlers that declare several routes share one key,
 * their group, and so share one instance.
 */
package com.pelridor.xchat_core.im.attachment.strategy

import androidx.collection.ArrayMap

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.im.attachment.strategy.annotation.Routers
import com.pelridor.xchat_core.im.attachment.strategy.custom.CrazyGiftActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.FaceActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.FullBannerActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.GameRewardActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.GiftHallActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.HtmlBroadcastActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.LiveEventsActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.LotteryBoxActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.LuckyGiftActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.MicQueueActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.MicroCoupleActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.RoomGiftActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.RoomLevelUpActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.RoomLevelUpBannerActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.RoomMultiGiftActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.RoomTipActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.RtcChangeStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.SuperGiftActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.TopicRenewActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.custom.TopicRoomActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.FeeRoomGiftStateChangedActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.FeeRoomReceiveSumActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.FullNoticeActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.KickOffActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.ValnoToDestroyActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MemberBlackAddActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MemberExitActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MemberInActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MemberKickedActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MicAgreeActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MicApplyActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MicCancelActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MicCharmChangedStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MicRejectActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MultiRoomGiftActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.MultiVideoInviteUserActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.PostBarrageActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.QueueChangedActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.QueueMicUpdateActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.ReceiveSumActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomHourCharmActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomInfoUpdatedActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomLiveNobodyWarnActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomValnoToActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomManagerChangedActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomMatchPkActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomMemberMuteActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomOwnerBlockActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomOwnerForceExitActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomOwnerWarningActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomRocketActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.RoomUserNoticeActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.SendMessageReportActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.SendTextReportActionStrategy
import com.pelridor.xchat_core.im.attachment.strategy.route.UploadLogActionStrategy

/**
 * Shared state lives in three maps keyed by strings; group keys and single-route keys share one
 * key space in the class and instance maps, so a group named the same as a single route would take
 * over that slot.
 */
object StrategyProviders {

    private const val TAG = "StrategyProviders"

    /**
     * Maps a lookup key to an instance key: a multi-route handler maps each of its routes to its
     * group, a single route maps to itself, and a route with additional maps the composed key
     * route$additional to itself.
     */
    private val _strategyMapping = ArrayMap<String, String>() // route:group

    /**
     * Instances created lazily by providerStrategy, one per key; empty until a route is first
     * requested.
     */
    private val _strategyProviders = ArrayMap<String, ImStrategy?>()

    /**
     * Handler class per key, filled only by register; the last class registered under a key wins.
     */
    private val _strategyClassProviders = ArrayMap<String, Class<out ImStrategy>?>()

    /**
     * Runs once, on first access to the object; any call below throws if a handler has several
     * routes and no group, and the object then fails to initialize. A class without the Routers
     * annotation is skipped without notice.
     */
    init {
        register(FeeRoomGiftStateChangedActionStrategy::class.java)
        register(FeeRoomReceiveSumActionStrategy::class.java)
        register(KickOffActionStrategy::class.java)
        register(ValnoToDestroyActionStrategy::class.java)
        register(MemberBlackAddActionStrategy::class.java)
        register(MemberExitActionStrategy::class.java)
        register(MemberInActionStrategy::class.java)
        register(MemberKickedActionStrategy::class.java)
        register(MicAgreeActionStrategy::class.java)
        register(MicApplyActionStrategy::class.java)
        register(MicCancelActionStrategy::class.java)
        register(MicCharmChangedStrategy::class.java)
        register(MicRejectActionStrategy::class.java)
        register(MultiRoomGiftActionStrategy::class.java)
        register(MultiVideoInviteUserActionStrategy::class.java)
        register(PostBarrageActionStrategy::class.java)
        register(QueueChangedActionStrategy::class.java)
        register(QueueMicUpdateActionStrategy::class.java)
        register(ReceiveSumActionStrategy::class.java)
        register(RoomHourCharmActionStrategy::class.java)
        register(RoomInfoUpdatedActionStrategy::class.java)
        register(RoomLiveNobodyWarnActionStrategy::class.java)
        register(RoomValnoToActionStrategy::class.java)
        register(RoomManagerChangedActionStrategy::class.java)
        register(RoomMatchPkActionStrategy::class.java)
        register(RoomMemberMuteActionStrategy::class.java)
        register(RoomOwnerBlockActionStrategy::class.java)
        register(RoomOwnerForceExitActionStrategy::class.java)
        register(RoomOwnerWarningActionStrategy::class.java)
        register(RoomRocketActionStrategy::class.java)
        register(SendMessageReportActionStrategy::class.java)
        register(SendTextReportActionStrategy::class.java)
        register(UploadLogActionStrategy::class.java)
        register(RoomUserNoticeActionStrategy::class.java)
        register(FullNoticeActionStrategy::class.java)

        register(FaceActionStrategy::class.java)
        register(FullBannerActionStrategy::class.java)
        register(HtmlBroadcastActionStrategy::class.java)
        register(LotteryBoxActionStrategy::class.java)
        register(LuckyGiftActionStrategy::class.java)
        register(CrazyGiftActionStrategy::class.java)
        register(MicQueueActionStrategy::class.java)
        register(MicroCoupleActionStrategy::class.java)
        register(RoomGiftActionStrategy::class.java)
        register(RoomMultiGiftActionStrategy::class.java)
        register(RoomTipActionStrategy::class.java)
        register(SuperGiftActionStrategy::class.java)
        register(GameRewardActionStrategy::class.java)
        register(RtcChangeStrategy::class.java)
        register(GiftHallActionStrategy::class.java)
        register(RoomLevelUpActionStrategy::class.java)
        register(RoomLevelUpBannerActionStrategy::class.java)
        register(LiveEventsActionStrategy::class.java)
        register(TopicRoomActionStrategy::class.java)
        register(TopicRenewActionStrategy::class.java)
    }

    /**
     * Resolves the route to a key, returns the cached instance if there is one, and otherwise
     * creates and caches the registered class. Example: for a handler with routes "a" and "b" and
     * group "g", providerStrategy("b") maps to "g", finds no instance, builds one and stores it,
     * so a later providerStrategy("a") returns that same object. Null, empty or unknown routes
     * return null.
     */
    fun providerStrategy(route: String?): ImStrategy? {
        if (route.isNullOrEmpty()) return null
        val group = _strategyMapping[route]
        if (group.isNullOrEmpty()) return null
        var strategy = _strategyProviders[group]
        if (strategy != null) return strategy
        val strategyClass = _strategyClassProviders[group] ?: return null
        // Needs a public no-argument constructor; a reflection failure here is thrown to the
        // caller and nothing is cached.
        strategy = strategyClass.newInstance()
        // Because of this cache, every message routed to this key goes to one shared instance, so
        // handler fields outlive a single message.
        _strategyProviders[group] = strategy
        return strategy
    }

    /**
     * Reads the Routers annotation and records the keys; it never creates the class. Registering
     * the same key again replaces the class but leaves any instance already cached in
     * _strategyProviders in place.
     */
    fun <T : ImStrategy> register(strategy: Class<T>) {
        val anno: Routers = strategy.getAnnotation(Routers::class.java) ?: return
        val routes: Array<String> = anno.route
        // An annotation with no routes is logged and dropped instead of throwing.
        if (routes.isEmpty()) {
            LogUtil.e(TAG, "register --> ${strategy.simpleName} : route is not init.")
            return
        }
        // Several routes need a group to serve as their shared key; the additional value is not
        // used on this path.
        if (routes.size > 1) {
            val group: String = anno.group
            if (group.isEmpty())
                // The message asks for a group to be set when binding several routes; the
                // exception propagates out of init.
                throw IllegalArgumentException("绑定多个路由，需要设置对应的分组，否则无法在统一的策略中进行处理。")
            for (route in routes) _strategyMapping[route] = group
            _strategyClassProviders[group] = strategy
            return
        }
        val route: String = routes[0]
        val additional: String = anno.additional
        if (additional.isEmpty()) {
            // Mapping the route to itself lets providerStrategy use the same two-step lookup for
            // every kind of key.
            _strategyMapping[route] = route
            _strategyClassProviders[route] = strategy
        } else {
            // The '$' is a literal dollar sign, so route "a" with additional "b" gives the key
            // "a$b"; callers must pass that composed string to providerStrategy, since plain "a"
            // is not mapped.
            val key = "$route${'$'}${additional}"
            _strategyMapping[key] = key
            _strategyClassProviders[key] = strategy
        }
    }

}
