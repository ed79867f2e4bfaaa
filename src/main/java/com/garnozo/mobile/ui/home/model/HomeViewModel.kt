/*
 * Pages the home room list by building, for each page, a mixed list of banner and room items from
 * one getHomeList request. The first page holds a banner entry (when the response has one), then
 * the front rooms, then the regular rooms; later pages hold only regular rooms. Whether another
 * page follows depends only on the size of roomList.
 */
package com.garnozo.mobile.ui.home.model

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.garnozo.mobile.ui.home.bean.HomeBannerBean
import com.garnozo.mobile.ui.home.bean.HomeItemBean
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.repository.ServiceRepository

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: ServiceRepository
) : BaseViewModel() {
    /**
     * Only the pager reads these two; the country page sets them.
     */
    var roomType: Int = 6
    var countryInfo: CountryInfo? = null
    val pager = cn.leo.paging_ktx.simple.SimplePager<Int, Any>(viewModelScope) { params ->
        try {
            // The first load has no key, so it requests page 1.
            val page = params.key ?: 1
            val shortCode = countryInfo?.countryShortCode ?: ""
            val map = repository.getDefaultParams()
            map["roomType"] = roomType.toString()
            map["country"] = shortCode
            map["pageNum"] = page.toString()
            map["pageSize"] = "20"
            val pl = mutableListOf<Any>()
            val result = repository.service.getHomeList(map).also { response ->
                if (page == 1) {
                    response.data?.let { data ->
                        data.masterBanner?.ifEmpty { null }?.let {
                            val model = HomeRoom()
                            model.itemType = 1
                            model.masterBanner = it
                            pl.add(0, HomeBannerBean(roomType, model))
                        }
                        data.fontRoomList?.ifEmpty { null }?.map {
                            HomeItemBean(it)
                        }?.let {
                            pl.addAll(it)
                        }
                        data.roomList?.ifEmpty { null }?.map {
                            HomeItemBean(it)
                        }?.let {
                            pl.addAll(it)
                        }
                    }
                } else {
                    response.data?.let { data ->
                        data.roomList?.ifEmpty { null }?.map {
                            HomeItemBean(it)
                        }?.let {
                            pl.addAll(it)
                        }
                    }
                }
            }
            // Banner and front rooms don't count here: 20 regular rooms give next = page + 1,
            // while 13 give null and end the paging.
            val list = result.data?.roomList ?: emptyList()
            val next = if (list.size >= 20) page + 1 else null
            // There is never a previous key; itemsAfter is 20 while another page is expected,
            // otherwise 0.
            PagingSource.LoadResult.Page(pl, null, next, 0, if (list.size >= 20) 20 else 0)
        } catch (e: Exception) {
            // Any exception from the request or mapping becomes an Error result instead of
            // escaping the pager.
            PagingSource.LoadResult.Error<Int, Any>(e)
        }
    }
}
