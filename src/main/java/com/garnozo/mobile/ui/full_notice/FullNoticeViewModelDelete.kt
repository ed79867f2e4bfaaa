/*
 * Revokes a notice by id through the update endpoint. On success it refreshes the paged list and
 * shows a toast; otherwise it toasts the server or exception message.
 */
package com.garnozo.mobile.ui.full_notice

import android.util.Log
import com.garnozo.mobile.R
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.util.util.SingleToastUtil

internal suspend fun FullNoticeViewModel.del(id: Long) {
    //撤销全服通知
    val result = try {
        val param = repository.getDefaultParams()
        param["id"] = id.toString()
        param["type"] = "2" // type=2 为撤销
        repository.api.updateFullNotice(param)
    } catch (e: Exception) {
        Log.e("ViewModelExt", "tryCall have error: $e")
        ServiceResult.error(e)
    }
    if (result.isSuccess()) {
        //成功后刷新列表
        noticeListPager.invalidate()
        SingleToastUtil.showToast(R.string.delete_success)
    } else {
        SingleToastUtil.showToast(result.message)
    }
}
