/*
 * Holds the rank screen's selection state (region, rank type, day type and a screen point) as
 * read-only LiveData backed by private mutable fields. The constructor fills in defaults and
 * restores the last chosen region from preferences. selectRegion writes each choice back, so the
 * next instance starts from it.
 */
package com.garnozo.mobile.ui.home.model

import android.graphics.Point
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import livedata.TriggerLiveData
import com.garnozo.mobile.R
import com.garnozo.mobile.model.rank.RankModel
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.rank.RankRegionInfo
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.json.JsonParser
import preference.PreferenceHelper2

class RankListViewModel(_rankRepository: RankModel) : BaseViewModel() {

    private var repository: RankModel = _rankRepository

    private val regionMutable = MutableLiveData<RankRegionInfo>()
    val region: LiveData<RankRegionInfo> = regionMutable


    private val rankTypeMutable = MutableLiveData<Int>()
    val rankType: LiveData<Int> = rankTypeMutable

    private val dayTypeMutable = MutableLiveData<Int>()
    val dayType: LiveData<Int> = dayTypeMutable

    private val pointTrigger = TriggerLiveData()

    val pointTriggerLive: LiveData<Boolean> = pointTrigger

    private val pointMutable = MutableLiveData<Point>()


    val point: LiveData<Point> = pointMutable



    init {
        rankTypeMutable.value = 2

        dayTypeMutable.value = 7

        // Any exception while reading or parsing the stored JSON yields null. Like a null parse
        // result, that falls back to the global region with id -1.
        val regionInfo = try {
            val lastRegionJson = PreferenceHelper2.get("last_click_rank_area", "") as String
            JsonParser.fromJson(lastRegionJson, RankRegionInfo::class.java)
        } catch (e: Exception) {
            null
        }

        if (regionInfo != null) {
            regionMutable.value = regionInfo
        } else {
            regionMutable.value =
                RankRegionInfo(-1, BasicConfig.getStringFromId(R.string.global))
        }

        pointMutable.value = Point()


    }

    // 选择区域
    fun selectRegion(region: RankRegionInfo) {
        this.regionMutable.value = region

        var regionJsonStr = JsonParser.toJson(region)

        // Persisted under the same key the init block reads.
        PreferenceHelper2.put("last_click_rank_area", regionJsonStr)
    }

    // 切换天数
    fun setDay(day: Int) {
        this.dayTypeMutable.value = day
    }

    // 切换排序类型
    fun setType(type: Int) {
        this.rankTypeMutable.value = type
    }

    fun updatePoint(x: Int, y: Int) {
        // The point is set before the trigger fires, so an observer of pointTriggerLive that reads
        // point sees the new coordinates.
        pointMutable.value = Point(x, y)
        pointTrigger.value = true
    }


}
