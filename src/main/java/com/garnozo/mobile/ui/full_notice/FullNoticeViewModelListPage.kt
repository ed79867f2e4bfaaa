/*
 * Loads the notice list for paging in one request, publishes the returned notice count to
 * reloadCount, and wraps the list with a null second argument into the page value.
 */
package com.garnozo.mobile.ui.full_notice

import android.util.Log
import androidx.paging.PagingSource
import com.pelridor.xchat_core.bean.FullNoticeInfo
import com.pelridor.xchat_framework.http_image.result.ServiceResult

internal suspend fun FullNoticeViewModel.fullNoticeListPage(): PagingSource.LoadResult<Int, FullNoticeInfo.Notice> {
    return try {
        val result = try {
            repository.api.getFullNoticeList(repository.getDefaultParams())
        } catch (e: Exception) {
            Log.e("ViewModelExt", "tryCall have error: $e")
            throw e
        }
        val data: FullNoticeInfo? = result.data
        // A missing body yields a count of 0 and an empty list, not an error.
        val total = data?.noticeNum ?: 0
        reloadCount.value = total
        PagingSource.LoadResult.Page(data?.listNotice ?: listOf(), null, null)
    } catch (e: Exception) {
        PagingSource.LoadResult.Error(e)
    }
}
