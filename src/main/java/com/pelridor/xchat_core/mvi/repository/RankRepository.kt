/*
 * Wraps three ranking endpoints of ServerApi as suspend calls. Each one builds on
 * getDefaultParams, writes its arguments as strings under the keys that endpoint expects, and
 * hands back the ServiceResult without inspecting it.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.bean.RankingInfo
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.rank.RankInfo
import com.pelridor.xchat_core.rank.RewardInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult

class RankRepository(
    private val _service: ServerApi
) : BaseRepository() {

    suspend fun getGiftContributeRank(
        dateType: Int,
        queryUid: Long
    ): ServiceResult<RankingInfo> {
        val params = getDefaultParams()
        params["dateType"] = dateType.toString()
        params["queryUid"] = queryUid.toString()
        return _service.getGiftContributeRank(params)
    }

    suspend fun getRankList(
        type: Int,
        datetype: Int,
        rankRegion: String? = null
    ): ServiceResult<RankInfo> {
        val params = getDefaultParams()
        params["type"] = type.toString()
        // The key is spelled "datetype" here but "dateType" in getGiftContributeRank. Map keys are
        // case-sensitive, so each endpoint receives the spelling written in its own method.
        params["datetype"] = datetype.toString()
        // The region is added only when it is non-null, so the default call sends no rankRegion
        // key at all rather than an empty value.
        rankRegion?.let { params["rankRegion"] = it }
        return _service.getRankList(params)
    }

    suspend fun getRewardsList(type: Int): ServiceResult<RewardInfo> {
        val params = getDefaultParams()
        params["type"] = type.toString()
        return _service.getRewardsList(params)
    }
}
