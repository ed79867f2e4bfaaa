/*
 * Shows one page of recommendations on the view. The constructor's type receives the page number
 * from getPkRecommendList. Page 1 always starts with a header entry whose itemType is 1, even when
 * the body is null or the request fails. Other pages pass the response, or null, through
 * unchanged.
 */
package com.garnozo.mobile.room.presenter

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.home.HomeRoom

class PkRecommendListCallback(private val presenter: PkViewPresenter, private val type: Int) :
    HttpRequestCallBack<ArrayList<HomeRoom?>?>() {
    override fun onSuccess(message: String?, pkResultBeans: ArrayList<HomeRoom?>?) {
        val roomPkViewHolder = presenter.mvpView
        if (roomPkViewHolder != null) {
            if (type == 1) {
                // the first page starts with a header item
                var beans = pkResultBeans
                if (beans == null) {
                    // A null body becomes an empty list so the header can still be added; page 1
                    // with null shows only the header.
                    beans = ArrayList(1)
                }
                val headerBean = HomeRoom()
                headerBean.itemType = 1
                // The header is inserted at index 0 of the response list itself, ahead of the
                // results.
                beans.add(0, headerBean)
                roomPkViewHolder.showPkHistory(beans)
            } else {
                roomPkViewHolder.showPkHistory(pkResultBeans)
            }
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        val roomPkViewHolder = presenter.mvpView
        if (roomPkViewHolder != null) {
            if (type == 1) {
                // On failure, page 1 still receives a list that holds only the header entry.
                val headerList = ArrayList<HomeRoom?>(1)
                val headerBean = HomeRoom()
                headerBean.itemType = 1
                headerList.add(0, headerBean)
                roomPkViewHolder.showPkHistory(headerList)
            } else {
                roomPkViewHolder.showPkHistory(null)
            }
        }
    }
}
