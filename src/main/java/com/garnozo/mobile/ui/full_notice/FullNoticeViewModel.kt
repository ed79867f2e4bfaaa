/*
 * Holds the state of the full-notice screen: Compose state for the typed text and the chosen
 * image, a flow of the whole list, and a pager that loads the list as one page. The click and send
 * actions read these fields and start their requests on viewModelScope.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.compose.list.PagingFlowHolder
import com.pelridor.xchat_core.ext.flowCall
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.io.File

class FullNoticeViewModel constructor(fullNoticeRepository: FullNoticeRepository): BaseViewModel() {

    val repository: FullNoticeRepository = fullNoticeRepository

    val inputText = mutableStateOf<String>("")

    val selectedImage = mutableStateOf<File?>(null)

    val reloadCount = MutableStateFlow(0);

    val noticeFlow = flowCall { repository.api.getFullNoticeList(repository.getDefaultParams()) }
        .map {
            it.data
        }

    // The whole list comes in one page (fullNoticeListPage), which also updates reloadCount.
    val noticeListPager = PagingFlowHolder(viewModelScope) { fullNoticeListPage() }


}
