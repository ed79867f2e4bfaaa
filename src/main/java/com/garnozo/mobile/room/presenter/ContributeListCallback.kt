/*
 * Forwards the contribution ranking for getContributeList to the view, or null on failure,
 * including the local "roomInfo is null" failure. Nothing happens while no view is attached.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.rank.RankItemInfo

class ContributeListCallback(private val presenter: PkViewPresenter) :
    HttpRequestCallBack<List<RankItemInfo?>?>() {
    override fun onSuccess(message: String?, response: List<RankItemInfo?>?) {
        val roomPkViewHolder = presenter.mvpView
        roomPkViewHolder?.showPkMembers(response)
    }

    override fun onFailure(code: Int, msg: String?) {
        val roomPkViewHolder = presenter.mvpView
        roomPkViewHolder?.showPkMembers(null)
    }
}
