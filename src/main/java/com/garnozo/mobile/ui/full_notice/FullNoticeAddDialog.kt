/*
 * A Compose dialog, not full screen, that shows FullNoticeContent for the host activity's
 * FullNoticeViewModel and dismisses itself when that content calls onClose.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

import com.garnozo.mobile.compose.base.BaseComposeDialog

import com.garnozo.mobile.ui.full_notice.FullNoticeContent

class FullNoticeAddDialog @JvmOverloads constructor(
    private val presenterFactory: () -> Unit = {}
) : BaseComposeDialog() {

    // Scoped to the activity, so it shares state with FullNoticeActivity's view model rather than
    // holding a separate copy.
    private val viewModel: FullNoticeViewModel by viewModels(
        ownerProducer = {
            requireActivity()
        }
    )

    // The base's one Boolean hook (cancelable), false as in FullNoticeInfoDialog.
    override fun isMicroApplyDialog() = false

    @Composable
    override fun Content() {
        FullNoticeContent(
            viewModel = viewModel,
            presenterFactory = presenterFactory,
            onClose = {
                dismiss()
            }
        )
    }
}
