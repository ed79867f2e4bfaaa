/*
 * Delivers the ranking response from getHourRankList to the view as its list, countdown and
 * current time. A failed request yields a null list with both times set to zero.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.rank.RankInfo

class HourRankListCallback(private val presenter: PkViewPresenter) :
    HttpRequestCallBack<RankInfo?>() {
    override fun onSuccess(message: String?, rankInfo: RankInfo?) {
        val roomPkViewHolder = presenter.mvpView
        // A null body is handled like a failure, so the view gets zeros instead of reading fields
        // of null.
        if (rankInfo == null) {
            roomPkViewHolder?.showPkScores(null, 0L, 0L)
            return
        }
        roomPkViewHolder?.showPkScores(rankInfo.rankVoList, rankInfo.countdown, rankInfo.now)
    }

    override fun onFailure(code: Int, msg: String?) {
        val roomPkViewHolder = presenter.mvpView
        roomPkViewHolder?.showPkScores(null, 0L, 0L)
    }
}
