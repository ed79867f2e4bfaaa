/*
 * Saves a new notice from the current input text and an optional picture URL. On success it clears
 * the edit area, refreshes the paged list and shows a toast. On failure it shows a network hint
 * toast.
 */
package com.garnozo.mobile.ui.full_notice

import android.util.Log
import com.garnozo.mobile.R
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.util.util.SingleToastUtil

internal suspend fun FullNoticeViewModel.addFullNotice(picUrl: String?) {
    //保存全服通知
    val noticeUrl = picUrl ?: ""
    val noticeMes = inputText.value
    // Any thrown exception becomes an error ServiceResult, so the branch below runs either way and
    // the loading state is hidden on both outcomes.
    val result = try {
        val param = repository.getDefaultParams()
        param["noticeUrl"] = noticeUrl
        param["noticeMes"] = noticeMes
        repository.api.saveFullNotice(param)
    } catch (e: Exception) {
        Log.e("ViewModelExt", "tryCall have error: $e")
        ServiceResult.error(e)
    }
    val success = result.isSuccess()
    hideLoading()
    if (success) {
        //保存成功 编辑全服通知区域重置
        inputText.value = ""
        selectedImage.value = null
        //保存成功后刷新列表
        noticeListPager.invalidate()
        SingleToastUtil.showToast(R.string.save_success)
    } else {
        SingleToastUtil.showToast(R.string.operate_failed_check_net)
    }
}
