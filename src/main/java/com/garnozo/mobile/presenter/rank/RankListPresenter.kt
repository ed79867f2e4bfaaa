/*
 * Loads a ranking leaderboard and the list of ranking regions for an IRankingListView. A rank
 * response is decorated and split into its top three entries and the rest before both parts go to
 * the view, with countdown and now passed through. The region list is stored in the shared
 * Constants.rankAreaList rather than handed to the view, so the view must read it from there after
 * onGetRankAreaListResult. Any failure or missing response reaches the view as nulls and zeros.
 */
package com.garnozo.mobile.presenter.rank

import com.garnozo.mobile.model.rank.RankModel
import com.garnozo.mobile.presenter.rankinglist.IRankingListView
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.Constants
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.rank.RankInfo
import com.pelridor.xchat_core.rank.RankItemInfo
import com.pelridor.xchat_core.rank.RankRegionInfo
import com.pelridor.xchat_core.rank.VipIdentityUIModel
import com.pelridor.xchat_core.user.bean.HeadWearUIModel

class RankListPresenter : BaseMvpPresenter<IRankingListView>() {

    private val rankListModel by lazy(LazyThreadSafetyMode.NONE) {
        RankModel()
    }

    // Items past the top three also get a head wear model
    private fun decorateRankItem(index: Int, rankItemInfo: RankItemInfo) {
        // Every item gets a VIP identity model from its vipGrade, while indices 0 to 2 get a null
        // head wear model.
        rankItemInfo.vipIdentityUIModel = VipIdentityUIModel.init(rankItemInfo.vipGrade)
        rankItemInfo.headWearUIModel = if (index > 2) HeadWearUIModel.init(rankItemInfo) else null
    }

    // Removes the top three items from the given list and returns them
    private fun cutRankData(list: MutableList<RankItemInfo>): MutableList<RankItemInfo> {
        // Decoration runs before the split, so the index passed is the item's position in the full
        // list.
        list.forEachIndexed(action = this::decorateRankItem)
        // The end index is capped at the list size, so a list of 2 yields 2 top items and the
        // remainder becomes empty.
        val topRankList = list.subList(0, if (list.size <= 3) list.size else 3)
        // subList is a view backed by the list, so it is copied before the list is shrunk
        // underneath it.
        val topRankItemInfoList = ArrayList(topRankList)
        list.removeAll(topRankItemInfoList)
        return topRankItemInfoList
    }

    fun getRankList(rankType: Int, dateType: Int, rankRegion: Int) {
        rankListModel.getRequest(UriProvider.getRankList(),
                rankListModel.defaultParams.apply {
                    set("type", rankType.toString())
                    set("datetype", dateType.toString())
                    set("rankRegion", rankRegion.toString())
                }, object : HttpRequestCallBack<RankInfo>() {
            override fun onSuccess(message: String?, response: RankInfo?) {
                response?.let {
                    // Emptiness is checked before cutRankData mutates rankVoList.
                    val isEmpty = response.rankVoList.isEmpty()
                    getMvpView()?.run {
                        // Arguments run left to right, so cutRankData removes the top three first
                        // and the second argument is what remains; with 5 items the view gets 3
                        // and then 2, and with 3 items it gets 3 and an empty list.
                        getRankListResult(
                                if (isEmpty) null else cutRankData(response.rankVoList),
                                if (isEmpty) null else response.rankVoList,
                                response.countdown,
                                response.now
                        )
                    }
                } ?: getMvpView()?.getRankListResult(null, null, 0, 0)
            }

            override fun onFailure(code: Int, msg: String?) {
                getMvpView()?.getRankListResult(null, null, 0, 0)
            }
        })
    }

    fun getRankAreaList() {
        rankListModel.getRequest(UriProvider.getRankAreaList(),
                rankListModel.defaultParams, object : HttpRequestCallBack<List<RankRegionInfo>>() {
            override fun onSuccess(message: String?, response: List<RankRegionInfo>?) {
                // The view is notified with no data, so it has to read the regions from this
                // shared field.
                Constants.rankAreaList = response
                getMvpView()?.run {
                    dismissDialog()
                    onGetRankAreaListResult()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                getMvpView()?.run {
                    dismissDialog()
                    toast(msg)
                }
            }
        })
    }

    /**
     * Returns false when there is no current user info.
     */
    fun isGuildManager() = currentUserInfo?.isGuildManager == true
}
