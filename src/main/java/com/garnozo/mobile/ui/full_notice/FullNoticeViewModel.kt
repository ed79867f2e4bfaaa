/*
 * Holds the state of the full-notice screen: Compose state for the typed text and the chosen
 * image, a flow of the whole list, and a pager that fetches pages by start id. The click and send
 * actions read these fields and start their requests on viewModelScope.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.compose.list.PagingFlowHolder
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.io.File

class FullNoticeViewModel constructor(fullNoticeRepository: FullNoticeRepository): BaseViewModel() {

    val repository: FullNoticeRepository = fullNoticeRepository

    val inputText = mutableStateOf<String>("")

    val selectedImage = mutableStateOf<File?>(null)

    val reloadCount = MutableStateFlow(0);

    val noticeFlow = flowCall { repository.api.getFullNoticeList() }
        .map {
            it.data
        }

    val fullNoticeListPager = PagingFlowHolder(viewModelScope) {
        FullNoticePagingSource{
            startID ->
            val result = repository.api.getFullNoticeListPage(startID)
            // When the page result is not a success, the loader returns null rather than data.
            if (result.isSuccess) {
                result.data
            } else {
                null
            }
        }
    }


}
