/*
 * Base bottom sheet built on a subclass-supplied ViewBinding. onCreateView stores the binding and
 * returns its root, and onViewCreated then calls the onBindingCreated hook. onStart, on every
 * start, makes the sheet cancelable, dismissible by an outside touch, full-screen in both
 * directions and animated with the shared window style.
 */
package com.garnozo.mobile.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garnozo.mobile.R

abstract class BaseBottomSheetDialog<T : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, so subclasses can safely use binding here.
        onBindingCreated()
    }

    open fun onBindingCreated() {}

    final override fun getTheme(): Int = R.style.ErbanBottomSheetDialog
    final override fun onStart() {
        super.onStart()
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.apply {
            // Assigning back through attributes pushes the changed width and height to the window.
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setWindowAnimations(R.style.ErbanCommonWindowAnimationStyle)
        }
    }
}
