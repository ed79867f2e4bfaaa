/*
 * Broadcasts an existing notice by id and passes whether sender info is included under the
 * sengUser key. It refreshes the paged list whenever the request succeeds.
 */
package com.garnozo.mobile.ui.full_notice

import android.util.Log
import com.garnozo.mobile.R
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.util.util.SingleToastUtil

internal suspend fun FullNoticeViewModel.send(id: Long, sendUserInfoBoolean: Boolean) {
    //执行全服广播
    val result = try {
        val param = repository.getDefaultParams()
        param["id"] = id.toString()
        param["sengUser"] = sendUserInfoBoolean.toString()
        repository.api.sendFullNotice(param)
    } catch (e: Exception) {
        Log.e("ViewModelExt", "tryCall have error: $e")
        ServiceResult.error(e)
    }
    val itResult = result.data
    if (result.isSuccess()) {
        //result == 1  发送成功
        LogUtil.i("FullNoticeViewModel", "send FullNotice result = $itResult (1 发送成功 , -1 短时间内不可重复发送 , -2 数量不够 , -3 不是审核通过的状态)")
        //成功后刷新列表
        noticeListPager.invalidate()
        // Only a data value of exactly 1 shows the success toast. A null value or any other code
        // (the log lists -1, -2 and -3) shows send_success_error, even though the request itself
        // succeeded.
        if (itResult != null && itResult == 1) {
            SingleToastUtil.showToast(R.string.send_success_msg)
        } else {
            SingleToastUtil.showToast(R.string.send_success_error)
        }
    } else {
        SingleToastUtil.showToast(result.message)
    }
}
