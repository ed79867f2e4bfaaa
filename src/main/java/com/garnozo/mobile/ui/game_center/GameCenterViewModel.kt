/*
 * Holds the game center lists as LiveData and fills them from ExploreRepository on IO coroutines
 * bound to viewModelScope. Construction starts the config load, which caches the result in
 * DemoCache and publishes its gameConfigs. It also starts a loop that calls getExploreGameInfo
 * every three minutes unless autoRefreshEnabled is true. getGameList runs getBroadcastBanner and
 * then getExploreGameInfo on one coroutine. Writes use postValue, so observers get them on the
 * main thread and may only see the latest. openGame (on the class) opens one configured game for
 * the current game room: the farm dialog, a web dialog or a web page, by the game's showType.
 */
package com.garnozo.mobile.ui.game_center

import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.room.egg.PlantBeanDialog
import com.garnozo.mobile.ui.discover.repository.ExploreRepository
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.ui.web.dialog.WebViewStatusDialog
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.constant.BaseWebUrl
import com.pelridor.xchat_core.discover.GameNotifyBannerBean
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.game.GameConfigBean
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.codec.Md5Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class GameCenterViewModel : ViewModel() {

    companion object {
        var gameRoomId: Long? = null

        @JvmStatic
        fun openGame(context: Context, type: String) {
            val fragmentActivity = context as? FragmentActivity ?: return
            val fragmentManager = fragmentActivity.supportFragmentManager
            var roomId = gameRoomId ?: 0L
            if (roomId <= 0) {
                roomId = AvRoomDataManager.get().currentRoomInfo?.roomId ?: -1L
            }
            if (roomId <= 0) {
                return
            }
            val clientGameConfig = DemoCache.getClientGameConfig()
            val gameInfo = clientGameConfig?.gameConfigs?.firstOrNull { it.gameMark == type } ?: return
            if (gameInfo.gameMark == "10") {
                //农场
                PlantBeanDialog(0).apply {
                    baseCost = 350.0
                    lotteryType = 0
                    lotteryRunning = false
                    uid = roomId
                    show(fragmentManager, "PlantBeanDialog")
                }
                return
            }
            if (gameInfo.gameMark == "9") {
                // games of type 9 are not opened from here
                return
            }
            when (gameInfo.showType) {
                1 -> {
                    var url = gameInfo.skipUrl
                    if (gameInfo.jointToken == 1) {
                        val userId = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
                        val token = Md5Utils.getMD5String(userId + roomId)
                        if (StringUtils.isEmpty(token)) {
                            return
                        }
                        url = BaseWebUrl.buildLudoGameUrl(url, userId, roomId, token)
                    }

                    //如果已经有一个同类型的fragment已经在栈中了先移除掉
                    val fragment = fragmentManager.findFragmentByTag("WebViewStatusDialog")
                    if (null != fragment) {
                        fragmentManager.beginTransaction().apply {
                            remove(fragment)
                            commit()
                        }
                    }
                    //再继续打开dialog
                    WebViewStatusDialog().apply {
                        arguments = bundleOf(
                            "webUrl" to url,
                            "showLoading" to true,
                            "ratio" to gameInfo.gameRatio,
                            "roomId" to roomId,
                            "dimAmount" to 0f
                        )
                    }.run {
                        show(fragmentManager, "WebViewStatusDialog")
                    }
                }
                3 -> {
                    CommonWebViewActivity.start(context, gameInfo.skipUrl)
                }
            }
        }
    }

    private val repository by lazy { ExploreRepository() }
    /**
     * Mutable only inside the view model; observers get the read-only views below.
     */
    private val gamesData = MutableLiveData<List<GameConfigBean>>()
    private val recommendedGamesData = MutableLiveData<List<GameConfigBean>>()
    private val bannersData = MutableLiveData<List<GameNotifyBannerBean>>()

    val games: LiveData<List<GameConfigBean>> = gamesData
    val recommendedGames: LiveData<List<GameConfigBean>> = recommendedGamesData
    val banners: LiveData<List<GameNotifyBannerBean>> = bannersData

    var autoRefreshEnabled = false // 是否暂停自动刷新

    /**
     * Runs once per ViewModel, so recreating the activity does not repeat the config request.
     */
    init {
        getConfigGameInfo()
        autoRefresh()
    }

    /**加载游戏banner*/
    suspend fun getBroadcastBanner() {
        val serviceResult = try {
            repository.getExploreGameInfo()
        } catch (e: Exception) {
            Log.e("ViewModelExt", "tryCall have error: $e", e)
            null
        }
        if (serviceResult != null && serviceResult.isSuccess) {
            val data = serviceResult.data
            gameRoomId = data?.roomId
            val banners = data?.bannerList?.filter {
                ConfigManager.enableGame(it.gameType)
            } ?: emptyList()
            bannersData.postValue(banners)
        } else {
            bannersData.postValue(emptyList())
        }
    }

    /**加载游戏推荐*/
    suspend fun getExploreGameInfo() {
        val serviceResult = try {
            repository.getExploreGameRecommended()
        } catch (e: Exception) {
            Log.e("ViewModelExt", "tryCall have error: $e", e)
            null
        }
        if (serviceResult != null && serviceResult.isSuccess) {
            val data = serviceResult.data
            val gameConfigs = data?.gameConfigs ?: emptyList()
            val cacheLoginUserInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
            val wealthLevel = cacheLoginUserInfo?.videoRoomExperLevel ?: 0
            val games = gameConfigs.filter { level ->
                level.wealthLevel <= wealthLevel
            }.filter { config ->
                config.gameMark != "9"
            }
            val recommended = games.filter { config ->
                config.isRecommended
            }
            val repeatList = mutableListOf<GameConfigBean>().apply {
                for (i in 0 until 1000) {
                    addAll(recommended)
                }
            }
            recommendedGamesData.postValue(repeatList)
            gamesData.postValue(games)
        } else {
            gamesData.postValue(emptyList())
        }
    }

    //自动刷新推荐游戏
    fun autoRefresh() {
        viewModelScope.launchIo {
            // The loop ends when viewModelScope is cancelled as the ViewModel is cleared.
            while (isActive) {
                // 3 * 60 * 1000 = 180000 ms, so the first refresh comes a full three minutes after
                // creation.
                delay(3 * 60 * 1000)
                if (autoRefreshEnabled) continue
                getExploreGameInfo()
            }
        }
    }

    //加载游戏配置表
    fun getConfigGameInfo() {
        viewModelScope.launchIo {
            val result = tryCall { repository.getConfigGameList() }
            if (result.isSuccess) {
                val data = result.data
                DemoCache.saveClientGameConfig(data)
                // Success with null data still posts an empty list, so observers never receive
                // null.
                gamesData.postValue(data?.gameConfigs ?: listOf())
            } else {
                // Failure also posts an empty list, which clears the grid instead of keeping stale
                // games.
                gamesData.postValue(listOf())
            }
        }
    }

    fun getGameList() {
        viewModelScope.launchIo {
            getBroadcastBanner()
            getExploreGameInfo()
        }
    }
}
