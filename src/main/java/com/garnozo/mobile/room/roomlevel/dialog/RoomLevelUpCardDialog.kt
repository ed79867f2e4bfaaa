/*
 * Shows the level-up card as Compose content inside a dialog whose window is transparent, full
 * width, wrap-content height and centred.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class RoomLevelUpCardDialog : AppCompatDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
            // Disposal is tied to the view lifecycle, so the composition ends when the view is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent { LevelUpFullScreenDialog() }
        }
    }

    /**
     * The window is sized here rather than in onCreateView because onStart runs after the dialog's
     * window has been set up, so these values are the ones that stay in effect.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,  // 宽度占满
                ViewGroup.LayoutParams.WRAP_CONTENT  // 高度自适应
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }
}
