/*
 * Loads paged rank and reward lists from RankRepository and publishes each result to SharedFlows
 * for the UI to collect. The public getRankList and getRewardsList methods launch a coroutine that
 * calls a private request helper; the helper turns an exception or a non-successful result into
 * null. Each loaded page is then stored in a per-page cache, and the result is emitted whether or
 * not it is null, then an event tells the screens that the load is over. A refresh flag controls
 * whether that cache starts over.
 */
package com.garnozo.mobile.model.rank

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.RankRepository
import com.pelridor.xchat_core.rank.RankInfo
import com.pelridor.xchat_core.rank.RewardInfo
import com.pelridor.xchat_core.rank.RewardItemInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 幸运礼物ViewModel
 *
 */
class RankLuckyGiftViewModel(val repository: RankRepository) : BaseViewModel() {
    /**
     * Work is launched with this context, so it runs on the main dispatcher, and uncaught
     * exceptions go to the audio-room exception handler tagged with this ViewModel's name.
     */
    private val scope = Dispatchers.Main + AudioRoomExceptionHandler("Rank[RankLuckyGiftViewModel]")


    /**
     * Replay of 1 lets a collector that subscribes late still receive the most recent rank result,
     * including a null failure result.
     */
    val rankListState = MutableSharedFlow<RankInfo?>(replay = 1)
    val rankListFlow = rankListState

    /**
     * The signed-in user's own entry of each loaded ranking (RankInfo.me), paired with the ranking
     * type it was requested for (pageNum: 10 golds, 11 times); a failed load gives a null entry.
     */
    private val rankResultState = MutableSharedFlow<Pair<Int, RankInfo?>>(replay = 1)
    val personRankFlow = rankResultState.map { it.first to it.second?.me }

    val rewardsListState = MutableSharedFlow<RewardInfo?>(replay = 1)
    val rewardsListFlow = rewardsListState

    val luckyGiftState = MutableSharedFlow<RewardInfo?>(replay = 1)
    val luckyGiftFlow = luckyGiftState

    val rankUpdateState = MutableSharedFlow<List<RewardItemInfo>?>(replay = 1)
    val rankUpdateFlow = rankUpdateState

    /**
     * Replay of 0 means only collectors that are active when a value is emitted receive it;
     * nothing is buffered for later subscribers.
     */
    val eventState = MutableSharedFlow<String>(replay = 0)
    val eventFlow = eventState

    /**
     * Holds the page most recently requested through getRankList; getRewardsList never updates it.
     */
    var pageNum :Int? = null
    /**
     * Maps page number to loaded rewards in insertion order; it is null until the first rewards
     * response arrives.
     */
    var rewardsCache : LinkedHashMap<Int, RewardInfo> ? = null
    var rankCache: LinkedHashMap<Int, RankInfo>? = null
    /**
     * 获取排行榜
     */
    private suspend fun requestRankList(page: Int): RankInfo? {
        val result = try {
            // The second and third arguments are fixed for every call; only the page varies.
            repository.getRankList(page, 2, null)
        } catch (e: Exception) {
            // 请求异常按失败处理
            Log.e("ViewModelExt", "tryCall have error: $e", e)
            return null
        }
        return if (!result.isSuccess) {
            null
        } else {
            result.data
        }
    }

    /**
     * Example: getRankList(1, true) then getRankList(2, false) leaves rankCache with keys 1 and 2
     * in that order. A later call with refresh true clears the cache before the new page is
     * stored.
     */
    fun getRankList(page:Int, refresh :Boolean){
        pageNum = page
        // pageNum is set before launching, so it reflects the request even while that request is
        // still pending.
        viewModelScope.launch(scope) {
            val rankInfo = requestRankList(page)
            if (refresh || rankCache == null) {
                rankCache = LinkedHashMap()
            }
            // A failed page is not cached, but its null is still emitted below, so collectors can
            // tell that the load failed.
            rankInfo?.let { rankCache?.put(page, it) }
            rankResultState.emit(page to rankInfo)
            rankListState.emit(rankInfo)
            // The load is over, whether it succeeded or not: the screens end their refresh.
            eventState.emit("rank")
        }
    }


    /**
     * 获取奖励榜
     */
    private suspend fun requestRewardsList(page: Int): RewardInfo? {
        val result = try {
            repository.getRewardsList(page)
        } catch (e: Exception) {
            // 请求异常按失败处理
            Log.e("ViewModelExt", "tryCall have error: $e", e)
            return null
        }
        return if (!result.isSuccess) {
            null
        } else {
            result.data
        }
    }

    /**
     * Works like getRankList but fills rewardsCache and rewardsListState instead, and leaves
     * pageNum unchanged.
     */
    fun getRewardsList(page:Int,refresh : Boolean){
        viewModelScope.launch(scope) {
            val rewardInfo = requestRewardsList(page)
            if (refresh || rewardsCache == null) {
                rewardsCache = LinkedHashMap()
            }
            rewardInfo?.let { rewardsCache?.put(page, it) }
            rewardsListState.emit(rewardInfo)
            eventState.emit("rewards")
        }
    }
}
