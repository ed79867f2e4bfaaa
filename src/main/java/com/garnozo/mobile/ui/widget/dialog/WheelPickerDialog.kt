/*
 * Bottom-anchored dialog that lets the user pick one entry from a list on a NumberPicker wheel and
 * reports it through listener when confirm is pressed. Each item is shown by its string form.
 * selectedItem follows the wheel as it moves, starting at the first item, and the dialog dismisses
 * itself after calling the listener.
 */
package com.garnozo.mobile.ui.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.NumberPicker
import com.garnozo.mobile.base.dialog.BaseBindingDialogFragment
import app.binding.WheelSelectorBinding as DialogWheelSelectorBinding

class WheelPickerDialog<T>(val listener: (T?) -> Unit = {}, private val items: List<T> = emptyList()) :
    BaseBindingDialogFragment<DialogWheelSelectorBinding>() {

    private var selectedItem: T? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener and items do not go into arguments, so a picker the system recreates
        // closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun initViews(view: View) {
        binding.wheelPicker.apply {
            minValue = 0
            // A wheel index n maps straight onto items[n]; for example, three items give the range
            // 0..2.
            maxValue = maxOf(items.size - 1, 0)
            value = 0
        }
        binding.wheelPicker.apply {
            // Blocking descendant focus stops the wheel's text field from taking keyboard input,
            // so only the listed values can be chosen.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            displayedValues = items.map { "$it" }.ifEmpty { listOf("") }.toTypedArray()
        }
        // getOrNull gives null for an empty list, and that is what the listener receives if
        // confirm is pressed without moving the wheel.
        selectedItem = items.getOrNull(0)
        binding.wheelPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedItem = items.getOrNull(newVal)
        }
        binding.btnConfirm.setOnClickListener {
            listener.invoke(selectedItem)
            dismiss()
        }

    }


    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isMicroApplyDialog(): Boolean = true

    override fun applyWindowSize(window: Window) {
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWheelSelectorBinding {
        return DialogWheelSelectorBinding.inflate(
            inflater,
            dialog?.window?.findViewById<ViewGroup>(android.R.id.content) ?: container,
            false
        )
    }


}
