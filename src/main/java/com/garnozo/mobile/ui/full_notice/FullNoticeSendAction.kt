/*
 * Sends or deletes one notice on an IO coroutine. When enable is true it calls sendFullNotice with
 * the id and flag; when it is false it calls delFullNotice. Nothing is launched if viewModel,
 * notice or the id is null, and the result is always Unit.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.bean.FullNoticeInfo
import com.pelridor.xchat_core.ext.launchIo

internal class FullNoticeSendAction(private val enable: Boolean, private val viewModel: FullNoticeViewModel?, private val flag: Boolean, private val notice: FullNoticeInfo.Notice?) : Function0<Any> {
    override fun invoke(): Any {
        if (enable) {
            if (viewModel != null && notice != null) {
                val id = notice.id
                if (id != null) {
                    viewModel.viewModelScope.launchIo {
                        viewModel.repository.api.sendFullNotice(id, flag)
                    }
                }
            }
        } else if (viewModel != null && notice != null) {
            val id2 = notice.id
            if (id2 != null) {
                viewModel.viewModelScope.launchIo {
                    viewModel.repository.api.delFullNotice(id2)
                }
            }
        }
        return Unit
    }
}
