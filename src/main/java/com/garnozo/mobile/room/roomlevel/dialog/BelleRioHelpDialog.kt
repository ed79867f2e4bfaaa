/*
 * Shows the room contribution rules (ContributionRuleDialog, whose button closes this dialog) as
 * Compose content inside a dialog with a transparent window. onCreateView first sets the window to
 * full width. onStart runs later and replaces that with wrap-content on both axes, centred, so the
 * onStart values are the ones the user sees.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garnozo.mobile.base.fragment.BaseDialogFragment

class BelleRioHelpDialog : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ComposeView(requireContext()).apply {
            // An alpha of 00 makes the host view fully transparent, so only the composable draws.
            setBackgroundColor(0x00FFFFFF)
            // The composition is disposed when the view lifecycle is destroyed, not when the
            // fragment is. This keeps a re-created view from holding a stale composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ContributionRuleDialog { dismiss() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }
}
