/*
 * Shows the couple rules as a centered, full-width, cancelable dialog with a transparent window
 * background and a scale animation. onCreateView inflates the layout against the dialog window's
 * content view, and onDestroyView drops the binding.
 */
package com.garnozo.mobile.ui.cp.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CoupleRuleDialogBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseDialogFragment

class CoupleRuleDialog : BaseDialogFragment() {

    private var binding: CoupleRuleDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the dialog has no window, no view is created and null is returned.
        dialog?.window?.let { window ->
            window.findViewById<ViewGroup>(android.R.id.content)?.let { contentView ->
                val view =
                    layoutInflater.inflate(R.layout.dialog_couple_rule, contentView, false)
                // The binding is set only when the content view is found; otherwise the returned
                // root is null as well.
                binding = CoupleRuleDialogBinding.bind(view)
            }

            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.WindowScaleAnimationStyle)
            window.setGravity(Gravity.CENTER)
            this.isCancelable = true
            return binding?.root
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

}
