/*
 * Runs one of two click handlers, chosen by kind. Kind 0 submits a notice only when the Boolean
 * state in host is true. It shows loading, then either uploads the selected image through
 * IFileCore or, when there is no image, posts inputText with addFullNotice on an IO coroutine. It
 * then invokes the extra callback. Any other kind opens a FullNoticeInfoDialog in SHOW mode for
 * the target notice, using the ViewGroup's context.
 */
package com.garnozo.mobile.ui.full_notice

import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.room.avroom.widget.bottom.DispatchLambda
import com.pelridor.xchat_core.bean.FullNoticeIMInfo
import com.pelridor.xchat_core.bean.FullNoticeInfo
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.showDialogFragment
import com.pelridor.xchat_core.file.IFileCore
import com.pelridor.xchat_framework.coremanager.CoreManager

internal class FullNoticeClickAction(private val host: Any, private val kind: Int, private val target: Any, private val extra: Any?) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                if ((host as State<Boolean>).value) {
                    val viewModel = target as FullNoticeViewModel
                    viewModel.showLoading();
                    val selectedImage = viewModel.selectedImage.value
                    // The two paths exclude each other: when an image is chosen, only the upload
                    // starts here and the text is not posted.
                    if (selectedImage != null) {
                        CoreManager.getCore(IFileCore::class.java).upload(selectedImage)
                    } else {
                        viewModel.viewModelScope.launchIo {
                            viewModel.repository.api.addFullNotice(viewModel.inputText.value, null)
                        }
                    }
                    (extra as Function0<*>).invoke();
                }
                Unit
            }
            else -> {
                val viewGroup = host as ViewGroup
                showDialogFragment(
                    viewGroup.getContext(),
                    FullNoticeInfoDialog(
                        target as FullNoticeInfo.Notice,
                        FullNoticeDialogEnum.SHOW,
                        DispatchLambda(10, viewGroup, extra as FullNoticeIMInfo.FullNoticeUserInfo)
                    )
                )
                Unit
            }
        }
    }
}
