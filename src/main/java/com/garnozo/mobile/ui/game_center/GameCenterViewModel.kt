/*
 * Holds the game center lists as LiveData and fills them from ExploreRepository on IO coroutines
 * bound to viewModelScope. Construction starts the config load, which caches the result in
 * DemoCache and publishes its gameConfigs. It also starts a loop that calls getExploreGameInfo
 * every three minutes unless autoRefreshEnabled is true. getGameList runs getBroadcastBanner and
 * then getExploreGameInfo on one coroutine. Writes use postValue, so observers get them on the
 * main thread and may only see the latest.
 */
package com.garnozo.mobile.ui.game_center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.ui.discover.repository.ExploreRepository
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.game.GameConfigBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class GameCenterViewModel : ViewModel() {

    private val repository by lazy { ExploreRepository() }
    /**
     * Mutable only inside the view model; observers get the read-only views below.
     */
    private val gamesData = MutableLiveData<List<GameConfigBean>>()
    private val recommendedGamesData = MutableLiveData<List<GameConfigBean>>()
    private val bannersData = MutableLiveData<List<GameConfigBean>>()

    val games: LiveData<List<GameConfigBean>> = gamesData
    val recommendedGames: LiveData<List<GameConfigBean>> = recommendedGamesData
    val banners: LiveData<List<GameConfigBean>> = bannersData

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

    }

    /**加载游戏推荐*/
    suspend fun getExploreGameInfo() {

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
