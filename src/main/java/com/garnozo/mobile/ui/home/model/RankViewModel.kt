/*
 * Holds the shared state of the rank screens: selected region, tab, rank sub-type, a
 * region-selected flag and a position. The init block sets the tab and sub-type defaults, restores
 * the last clicked region from preferences and starts the position at the origin. The public
 * getters hand out the same mutable objects, so screens both read and write this state.
 */
package com.garnozo.mobile.ui.home.model

import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import com.garnozo.mobile.R
import com.garnozo.mobile.model.rank.RankModel
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.rank.RankRegionInfo
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.json.JsonParser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import livedata.VersionedLiveData
import prefs.SpUtils

@HiltViewModel
class RankViewModel @Inject constructor(
    _rankRepository: RankModel
) : BaseViewModel() {


    // 地区选择信息
    private val regionInfo = MutableLiveData<RankRegionInfo>()

    val regionInfoLive: MutableLiveData<RankRegionInfo> get() = this.regionInfo

    // tab数据
    private val tabIndex = MutableLiveData<Int>()

    val tabIndexLive: MutableLiveData<Int> get() = this.tabIndex

    // 子分类数据
    private val rankTypeIndex = MutableLiveData<Int>()

    val rankTypeIndexLive: MutableLiveData<Int> get() = this.rankTypeIndex

    private val regionSelected = VersionedLiveData<Boolean>()

    val regionSelectedLive: VersionedLiveData<Boolean> get() = this.regionSelected


    private val position = MutableLiveData<Point>()

    val positionLive: MutableLiveData<Point> get() = this.position

    fun onPositionChanged(x: Int, y: Int) {
        // The position is set before the flag, so on the main thread, where setValue dispatches at
        // once, position observers run before the regionSelected ones.
        positionLive.value = Point(x, y)
        regionSelectedLive.value = true
    }

    init {
        tabIndexLive.value = 2
        rankTypeIndexLive.value = 7
        try {
            // Reading or parsing the saved region may fail; a thrown exception or a null result
            // both fall through to the global region with id -1.
            val json = SpUtils.get("", "last_click_rank_area")
            JsonParser.fromJson(json, RankRegionInfo::class.java)
        } catch (e: Exception) {
            null
        }?.let {
            regionInfo.value = it
        } ?: kotlin.run {
            regionInfo.value = RankRegionInfo(-1, BasicConfig.getStringFromId(R.string.global))
        }
        // A new Point starts at (0, 0).
        positionLive.value = Point()
    }
}
