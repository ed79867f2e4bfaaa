/*
 * Sends a room search keyword to the server and hands the resulting room list to the view. Any
 * failure is passed on as a null list, so the view gets one callback per search either way.
 */
package com.garnozo.mobile.presenter.home

import app.mvp.SecondaryMvpModel
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.BaseMvpPresenter
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.home.HomeRoom
import kotlin.LazyThreadSafetyMode

class SearchRoomPresenter : BaseMvpPresenter<IRoomSearchView>() {

    /**
     * Built on the first search. NONE mode does no locking around the creation.
     */
    private val searchModel: SecondaryMvpModel by lazy(LazyThreadSafetyMode.NONE) {
        SecondaryMvpModel()
    }

    fun roomSearch(key:String){

        val callback = object : HttpRequestCallBack<List<HomeRoom>>(){
            override fun onSuccess(message: String?, response: List<HomeRoom>?) {
                mvpView?.onSearchRoomListResult(response)
            }

            override fun onFailure(code: Int, msg: String?) {
                mvpView?.onSearchRoomListResult(null)
            }

        }

        val map=searchModel.defaultParams
        map["key"]=key
        searchModel.getRequest(UriProvider.roomSearch(),map,callback)

    }

}
