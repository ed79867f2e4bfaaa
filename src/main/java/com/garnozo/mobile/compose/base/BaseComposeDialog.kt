/*
 * Base for dialog fragments drawn with Compose. onCreateDialog builds a ComponentDialog with the
 * default dialog style whose back press dismisses this fragment when cancelable. onCreateView then
 * sets cancelability, passes the window to applyWindowConfig and returns a ComposeView rendering
 * Content. applyWindowSize makes the window full-width, content-height, padding-free and dimmed by
 * dimAmount.
 */
package com.garnozo.mobile.compose.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment

abstract class BaseComposeDialog : BaseCustomDialogFragment() {

    /**
     * Background dim from 0 (none) to 1 (fully dark); subclasses override the default half dim.
     */
    open val dimAmount: Float
        get() = 0.5f

    /**
     * Used as the cancelable flag; RoomCustomBgBuyTipsDialog overrides it with false.
     */
    override fun isMicroApplyDialog(): Boolean = true

    final override fun applyWindowSize(window: Window) {
        with(window) {
            // Clearing decor padding lets the MATCH_PARENT width reach the screen edges.
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setDimAmount(dimAmount)
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ComponentDialog(requireContext(), R.style.dialog_default_style).apply {
            onBackPressedDispatcher.addCallback(this) {
                if (this@BaseComposeDialog.isCancelable) this@BaseComposeDialog.dismiss()
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = this.isMicroApplyDialog()
        dialog?.window?.apply {
            this@BaseComposeDialog.applyWindowConfig(this)
        }
        return ComposeView(attachedContext).apply {
            setContent {
                this@BaseComposeDialog.Content()
            }
        }
    }

    @Composable
    abstract fun Content()

}
