/*
 * Base dialog fragment whose view comes from a subclass-built ViewBinding; onCreateView stores it,
 * sets cancelability from isMicroApplyDialog, passes the window to applyWindowConfig and returns
 * the binding root.
 */
package com.garnozo.mobile.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment

abstract class BaseBindingDialogFragment<T : ViewBinding> : BaseCustomDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        isCancelable = isMicroApplyDialog()
        dialog?.window?.apply {
            applyWindowConfig(this)
        }
        return binding.root
    }
}
