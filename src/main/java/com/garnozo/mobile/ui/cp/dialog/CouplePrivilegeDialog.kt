/*
 * Shows the couple privilege dialog, whose display button reflects an optional show status passed
 * in the arguments. onCreate reads "currentShowStatus" before any view exists. onCreateView
 * inflates the layout against the dialog window's content view and sizes the window, then
 * onViewCreated configures the button from that status. Clicks on the button go to
 * CoupleRoomClickListener with the button and this dialog. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.garnozo.mobile.ui.cp.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CouplePrivilegeDialogBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseDialogFragment
import app.couple.ui.CoupleRoomClickListener

class CouplePrivilegeDialog : BaseDialogFragment() {

    var showStatus: Int? = null
    private var binding: CouplePrivilegeDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checking containsKey keeps an absent key as null rather than the 0 getInt would return,
        // so "no status" and status 0 stay distinct.
        showStatus =
            if (arguments?.containsKey("currentShowStatus") == true) arguments?.getInt("currentShowStatus") else null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a dialog window nothing is inflated and null is returned.
        dialog?.window?.let { window ->
            window.findViewById<ViewGroup>(android.R.id.content)?.let { contentView ->
                val view =
                    layoutInflater.inflate(R.layout.dialog_couple_privilege, contentView, false)
                binding = CouplePrivilegeDialogBinding.bind(view)
            }

            // Full width and content height, centered, on a transparent window background with the
            // scale animation style.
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
        // Clearing the binding keeps the fragment from holding views after they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnDisplay.apply {
                // With no status the button is invisible but keeps its space; status 1 gives the
                // hint text and any other status the show text.
                visibility = if (showStatus == null) View.INVISIBLE else View.VISIBLE
                text =
                    getString(if (showStatus != null && showStatus == 1) R.string.cp_item_hint else R.string.cp_item_show)
                setOnClickListener(
                    CoupleRoomClickListener(
                        btnDisplay,
                        this@CouplePrivilegeDialog
                    )
                )
            }


        }
    }

}
