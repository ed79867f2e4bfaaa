/*
 * Loads the discover screen's data from several remote sources and publishes each result on its
 * own flow for the UI to collect. Construction starts one IO coroutine that fetches discover info,
 * fame, broadcast banners and live events in that order, and closeRefreshDown repeats that chain
 * with a forced discover fetch. Streamer room lists are fetched per type on demand.
 * requestStreamer records the page, toggles the loading flow, and stores or clears that type's
 * entry in streamerLists, which the public actions then emit. Unsuccessful responses become null
 * emissions rather than errors.
 */
package com.garnozo.mobile.model.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson2.a_2
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.garnozo.mobile.ui.broadcast.fragment.BroadCastType
import com.garnozo.mobile.ui.discover.constants.DiscoverStreamerTypeEnum
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterTabEnum
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.bean.DiscoverInfo
import com.pelridor.xchat_core.bean.FameInfo
import com.pelridor.xchat_core.discover.DiscoverMainInfoBean
import com.pelridor.xchat_core.discover.ExploreFullBanner
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.DiscoveryRepository
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import explore.ExploreGameModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class DiscoverViewModel(
    private val discoveryRepository: DiscoveryRepository,
    private val exploreRepository: ExploreGameModel,
    private val eventsCenterRepository: EventsCenterRepository
) : BaseViewModel() {

    // Context for the jobs started by the public actions
    private val scope = Dispatchers.IO + AudioRoomExceptionHandler("Discover[DiscoverViewModel]")
    /**
     * Cache of the last discover result, reused by non-forced requestDiscover calls. A failed
     * fetch stores null, so the next call fetches again.
     */
    private var discoverInfo: DiscoverInfo? = null
    /**
     * Starts false, and the shown code only ever posts false to it, from closeRefreshDown.
     */
    val refreshingMutable = MutableLiveData(false)
    val refreshing = this.refreshingMutable
    /**
     * Like the other MutableSharedFlow fields without a replay argument, this keeps no replay, so
     * a value emitted while nothing is collecting is lost.
     */
    private val streamerLoadingFlow = MutableSharedFlow<Boolean>()
    val streamerLoading = this.streamerLoadingFlow
    val discoverFlow = MutableSharedFlow<DiscoverInfo?>()
    val discover = this.discoverFlow
    private val fameFlow = MutableSharedFlow<FameInfo?>()
    /**
     * A replay of one lets a collector that subscribes later still receive the latest events list.
     */
    private val liveEventsFlow = MutableSharedFlow<List<*>?>(1)
    val liveEvents = this.liveEventsFlow
    /**
     * True both for a null result from a failed request and for an empty list.
     */
    val liveEventsEmpty = liveEvents.mapLatest { it.isNullOrEmpty() }
    /**
     * combine emits only after both discover and fameFlow have emitted once, then pairs their
     * latest values. In the init chain discover is emitted first and fame second, so the first
     * pair appears after requestFame. Replay 0 means late collectors see only later pairs.
     */
    val popularData = combine(discover, fameFlow) { discoverInfo, fameInfo -> Pair(discoverInfo, fameInfo) }
        .shareIn(viewModelScope, SharingStarted.Lazily, 0)
    val broadcastFlow = MutableSharedFlow<List<ExploreFullBanner>?>()
    val broadcast = this.broadcastFlow
    val streamerTypeFlow = MutableSharedFlow<DiscoverStreamerTypeEnum>()
    private val streamerType = this.streamerTypeFlow
    private val streamerDataFlow = MutableSharedFlow<List<*>?>()
    val streamerData = this.streamerDataFlow
    /**
     * Stays SERVICE until clickStreamerType changes it; refreshCurrentStreamer always reloads this
     * type.
     */
    private var selectedStreamerType = DiscoverStreamerTypeEnum.SERVICE
    /**
     * Last requested page per type, written before the fetch, so a page that fails to load is
     * still remembered.
     */
    private val streamerPages = LinkedHashMap<DiscoverStreamerTypeEnum, Int>()
    /**
     * Holds the latest list per type; a null or failed response removes the entry, so a later
     * lookup yields null.
     */
    private val streamerLists = ConcurrentHashMap<DiscoverStreamerTypeEnum, List<*>>()


    init {
        // The four loads run one after another, so a slow discover request delays fame, banners
        // and events.
        viewModelScope.launchIo {
            requestDiscover(false)
            requestFame()
            requestBroadcast()
            requestLiveEvents()
        }
    }


    private suspend fun requestBroadcast() {
        val serviceresult = try {
            val url = UriProvider.exploreGetInfo()
            val params = exploreRepository.defaultParams
            // Bridges the callback-based OkHttp request into this coroutine.
            exploreRepository.getRequestSuspend<DiscoverMainInfoBean>(url, params)
        } catch (e: Exception) {
            a_2.logErrorResult("tryCall have error: ", e, "ViewModelExt", e)
        }

        val discoverMainInfoBean = if (serviceresult.isSuccess) serviceresult.data else null
        // Keep only the banners that this build and the current config can show
        val listoflistbanner = discoverMainInfoBean?.fullBannerList
            ?.filter { filteredbanner ->
                (filteredbanner.recordType != BroadCastType.ALL.type
                        && filteredbanner.recordType != BroadCastType.GAME.type
                        && filteredbanner.recordType != BroadCastType.BEANS.type
                        && filteredbanner.recordType != BroadCastType.BLIND_BOX.type)
                        || ConfigManager.enableGame(filteredbanner.gameType)
            }
            ?.filter { BroadCastType.isBroadcastItemType(it.recordType) }
            ?.filter { !(it.recordType == BroadCastType.LUCKY_GIFT.type && !ConfigManager.showLuckGiftEntrance()) }
            ?.filter { !(it.recordType == BroadCastType.CRAZY_GIFT.type && (!ConfigManager.showLuckGiftEntrance() || !ConfigManager.showMagicGiftEntrance())) }

        // Null is emitted when the request failed or the response has no banner list.
        broadcastFlow.emit(listoflistbanner)
    }


    private suspend fun requestDiscover(force: Boolean) {
        // When force is false and the cache is non-null, the cached value is emitted without a
        // request. force = true, or an empty cache, falls through to run, which fetches and
        // replaces the cache.
        val info = if (!force) {
            this.discoverInfo
        } else {
            null
        } ?: run {
            val serviceresult = try {
                discoveryRepository.discovery()
            } catch (e: Exception) {
                a_2.logErrorResult("tryCall have error: ", e, "ViewModelExt", e)
            }
            val discoverinfo = if (serviceresult.isSuccess) serviceresult.data else null
            this.discoverInfo = discoverinfo
            discoverinfo
        }
        discoverFlow.emit(info)
    }


    private suspend fun requestFame() {
        val serviceresult = try {
            discoveryRepository.fame()
        } catch (e: Exception) {
            a_2.logErrorResult("tryCall have error: ", e, "ViewModelExt", e)
        }
        val fameInfo = if (serviceresult.isSuccess) serviceresult.data else null
        this.fameFlow.emit(fameInfo)
    }


    private suspend fun requestLiveEvents() {
        val serviceresult = try {
            // Requests page 1 of the HOT tab.
            eventsCenterRepository.getLiveEvents("", "", EventsCenterTabEnum.HOT.type, 1)
        } catch (e: Exception) {
            a_2.logErrorResult("tryCall have error: ", e, "ViewModelExt", e)
        }
        val liveeventslist = if (serviceresult.isSuccess) serviceresult.data as List<*>? else null
        this.liveEventsFlow.tryEmit(liveeventslist)
    }


    private suspend fun requestStreamer(type: DiscoverStreamerTypeEnum, page: Int, ) {
        // Written first, so the stored page reflects this request even if it fails.
        synchronized(streamerPages) { this.streamerPages.put(type, page) }
        this.streamerLoadingFlow.emit(true)
        val serviceresult = try {
            exploreRepository.requestExploreAudiRoomList(type.type, page)
        } catch (e: Exception) {
            a_2.logErrorResult("tryCall have error: ", e, "ViewModelExt", e)
        }
        // Loading is turned off before the result is checked, so it ends for both success and
        // failure.
        this.streamerLoadingFlow.emit(false)
        val audiroominfo = if (serviceresult.isSuccess) {
            serviceresult.data as List<*>?
        } else {
            null
        }
        if (audiroominfo != null) {
            this.streamerLists.put(type, audiroominfo)
        } else {
            this.streamerLists.remove(type)
        }

    }


    // 进行点击直播类型操作
    fun clickStreamerType(type: DiscoverStreamerTypeEnum) {
        // Set before launching, so a refreshCurrentStreamer call made right afterwards targets
        // this type.
        this.selectedStreamerType = type
        viewModelScope.launch(scope) {
            streamerTypeFlow.emit(type)
            // Reloads the page last stored for this type, or 1 on the first visit.
            requestStreamer(type, synchronized(streamerPages) { streamerPages[type] } ?: 1)
            // Emits from the cache, which is null when this fetch failed.
            streamerDataFlow.emit(streamerLists[type])
        }
    }

    fun refreshCurrentStreamer() {
        viewModelScope.launch(scope) {
            // Always page 1, which also resets the stored page for this type to 1.
            requestStreamer(selectedStreamerType, 1)
            streamerDataFlow.emit(streamerLists[selectedStreamerType])
        }
    }

    fun closeRefreshDown() {
        // The refresh flag is cleared in its own coroutine, without waiting for the reload below
        // to finish.
        viewModelScope.launch(scope) {
            refreshingMutable.postValue(false)
        }
        viewModelScope.launch(scope) {
            // Only discover needs force = true; fame, banners and live events always hit the
            // network.
            requestDiscover(true)
            requestFame()
            requestBroadcast()
            requestLiveEvents()
        }

    }


}
