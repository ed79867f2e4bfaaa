/*
 * Decides which entrances the UI shows, using the client configuration that DemoCache reads, and
 * looks up game configuration entries. The entrance checks read the configure object again on
 * every call. Two of them combine a switch with a per-channel level threshold stored as a JSON
 * string. The game lookups keep the game configuration in memory: enableGame and getGameConfigs
 * share one field, and getNoCoinGameInfo keeps a map keyed by the logged-in uid. After the first
 * successful DemoCache read, that cached object is reused.
 */
package com.pelridor.xchat_core.manager.config

import com.qualerix.androidx.international.utils.LocaleUtils
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.game.ClientGameConfigBean
import com.pelridor.xchat_core.game.GameConfigBean
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.obdarel.sdk.pri_mini.LocaleContextWrapper
import org.json.JSONObject

object ConfigManager {

    /**
     * Per-user cache for getNoCoinGameInfo, keyed by the current uid. Entries are added on the
     * first lookup and are never removed here.
     */
    private val gameConfigMap = HashMap<Long, ClientGameConfigBean>()
    /**
     * Shared by enableGame and getGameConfigs and filled lazily from DemoCache. While DemoCache
     * returns null the field stays null, so the next call reads DemoCache again.
     */
    private var clientGameConfigBean: ClientGameConfigBean? = null

    /**
     * 是否显示游戏入口
     */
    @JvmStatic
    fun showGameEntrance(): Boolean {
        val clientConfigure = DemoCache.readClientConfigure() ?: return false
        val channelGameConf = clientConfigure.channelGameConf
        // The config is a JSON object that maps a channel name to a minimum level. For example, if
        // the current channel maps to 3, a user at videoRoomExperLevel 5 passes and one at 2
        // fails. A null or empty string hides the entrance.
        val validExperienceLevel = if (channelGameConf.isNullOrEmpty()) {
            false
        } else {
            try {
                val jsonObject = JSONObject(channelGameConf)
                val experienceLevel =
                    jsonObject.getString(BasicConfig.INSTANCE.channel ?: "").toIntOrNull() ?: -1
                if (experienceLevel > -1) {
                    val userInfoBean =
                        CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
                    // Elvis binds tighter than >=, so missing user info counts as level 0. With a
                    // threshold of 0 the check still passes.
                    userInfoBean?.videoRoomExperLevel ?: 0 >= experienceLevel
                } else {
                    false
                }
            } catch (e: Exception) {
                LogUtil.e(e)
                false
            }
        }
        // The entrance shows only if both the game switch and the level check pass.
        return clientConfigure.gameVersionSwitch && validExperienceLevel
    }

    /**
     * 是否显示幸运礼物入口
     */
    @JvmStatic
    fun showLuckGiftEntrance(): Boolean {
        val clientConfigure = DemoCache.readClientConfigure() ?: return false
        val luckyGiftAndMagicGiftConf = clientConfigure.luckyGiftAndMagicGiftConf
        // Applies the same per-channel level rule as showGameEntrance, but reads the lucky and
        // magic gift config string.
        val validExperienceLevel = if (luckyGiftAndMagicGiftConf.isNullOrEmpty()) {
            false
        } else {
            try {
                val jsonObject = JSONObject(luckyGiftAndMagicGiftConf)
                val experienceLevel =
                    jsonObject.getString(BasicConfig.INSTANCE.channel ?: "").toIntOrNull() ?: -1
                if (experienceLevel > -1) {
                    val userInfoBean =
                        CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
                    userInfoBean?.videoRoomExperLevel ?: 0 >= experienceLevel
                } else {
                    false
                }
            } catch (e: Exception) {
                LogUtil.e(e)
                false
            }
        }
        return clientConfigure.gameVersionSwitch && validExperienceLevel
    }

    /**
     * 神秘礼物的显示条件
     * @return first、second 分别为配置中 # 前后的值，解析失败时为 -1
     */
    fun getMagicGiftShowCondition(): Pair<Int, Int> {
        val clientConfigure = DemoCache.readClientConfigure()?: return Pair(-1, -1)
        val magicalRoomNotify = clientConfigure.magicalRoomNotify
        // limit = 2 keeps everything after the first # in the second part. So "3#10" gives (3,
        // 10), "3" gives (3, -1), and "5#7#9" gives (5, -1) because "7#9" is not a number. A null
        // string gives (-1, -1).
        val showCondition = magicalRoomNotify?.splitToSequence('#', limit = 2)
        return Pair(
            showCondition?.elementAtOrNull(0)?.toIntOrNull() ?: -1,
            showCondition?.elementAtOrNull(1)?.toIntOrNull() ?: -1
        )
    }


    /**
     * 神秘礼物入口
     */
    fun showMagicGiftEntrance(): Boolean {
        val clientConfigure = DemoCache.readClientConfigure() ?: return false
        return clientConfigure.isMagicalGiftOpen
    }

    /**
     * 主题房入口
     */
    fun showTopicRoomEntrance(): Boolean {
        val clientConfigure = DemoCache.readClientConfigure() ?: return false
        return clientConfigure.isTopicRoomOpen
    }


    /**
     * 判断游戏的入口是否允许显示
     */
     fun enableGame(id: Int): Boolean {
        // Loaded only while the field is still null. Once it is set, later calls reuse it and do
        // not read DemoCache again.
        if (clientGameConfigBean == null) {
            clientGameConfigBean = DemoCache.getClientGameConfig()
        }
        return clientGameConfigBean?.gameConfigs?.firstOrNull {
            // gameMark is compared as text, so id 12 matches only the exact string "12".
            it.gameMark == id.toString()
        } != null
    }

    /**
     * 根据当前用户获取免费游戏的信息
     */
    fun getNoCoinGameInfo(id: Int): GameConfigBean? {
        val userId = CoreManager.getCore(IAuthCore::class.java).currentUid
        // This local variable shadows the shared field; this method uses only the per-user map.
        var clientGameConfigBean = gameConfigMap[userId]
        if (clientGameConfigBean == null) {
            clientGameConfigBean = DemoCache.getClientGameConfig()
            if (clientGameConfigBean != null) {
                gameConfigMap[userId] = clientGameConfigBean
            } else {
                // When DemoCache has no config, nothing is cached, so the next call tries again.
                return null
            }
        }
        return clientGameConfigBean.gameConfigs?.firstOrNull {
            it.gameMark == id.toString()
        }
    }

    /**
     * 获取当前语言，为空时使用系统语言
     */
    fun getLanguage(): String {
        var language = LocaleContextWrapper.getAppLanguage(BasicConfig.INSTANCE.appContext)
        if (StringUtils.isEmpty(language)) {
            language = LocaleUtils.getSystemLanguageCode()
        }
        return language
    }


    fun getGameConfigs(): List<GameConfigBean>? {
        if (clientGameConfigBean == null) {
            clientGameConfigBean = DemoCache.getClientGameConfig()
        }
        // sortedBy returns a new list in ascending sort order and keeps entries with equal values
        // in their config order. The cached object itself is not reordered.
        return clientGameConfigBean?.gameConfigs?.sortedBy { it.sort }
    }

}
