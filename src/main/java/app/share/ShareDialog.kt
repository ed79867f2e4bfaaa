/*
 * Shows a full-screen bottom sheet of share options whose rows are shown or hidden by two flags
 * fixed at construction. onCreate inflates the layout, applies the flags, stretches the window and
 * gives each row a ShareClickListener with its own type. That listener calls back through delegate
 * and closes the dialog.
 */
package app.share

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.binding.ShareDialogBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.WeakReferenceDelegate

class ShareDialog : BottomSheetDialog {

    private var hideFriendsOptions = true
    private var hideSocialApps = false
    private lateinit var binding: ShareDialogBaseBinding

    /**
     * Held through WeakReferenceDelegate and may be null; ShareClickListener reads it with ?. on
     * each tap.
     */
    var delegate: ShareDialogDelegate? by WeakReferenceDelegate()

    constructor(context: Context, hideFriendsOptions: Boolean, hideSocialApps: Boolean) :
            super(context, R.style.ErbanBottomSheetDialog) {
        this.hideFriendsOptions = hideFriendsOptions
        this.hideSocialApps = hideSocialApps
    }

    constructor(context: Context, theme: Int) : super(context, R.style.ErbanBottomSheetDialog)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        binding = ShareDialogBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvShareFriends.visibility = if (hideFriendsOptions) View.GONE else View.VISIBLE
        binding.tvShareFans.visibility = if (hideFriendsOptions) View.GONE else View.VISIBLE
        binding.tvFacebook.visibility = if (hideSocialApps) View.GONE else View.VISIBLE
        binding.tvWhatsapp.visibility = if (hideSocialApps) View.GONE else View.VISIBLE
        binding.tvLine.visibility = if (hideSocialApps) View.GONE else View.VISIBLE
        // Wrap mode 1 is set only when exactly one of the two groups is hidden, e.g. friends
        // hidden and social apps shown. With both shown or both hidden the layout keeps its
        // default.
        if (hideSocialApps != hideFriendsOptions) {
            binding.flowLayout.setWrapMode(1)
        }
        val params = window?.attributes ?: WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params

        // Types 0 to 5 must match the branches in ShareClickListener.onClick; 5 falls to its else
        // branch and only dismisses.
        binding.tvShareFriends.setOnClickListener(ShareClickListener(this, 0))
        binding.tvShareFans.setOnClickListener(ShareClickListener(this, 1))
        binding.tvFacebook.setOnClickListener(ShareClickListener(this, 2))
        binding.tvWhatsapp.setOnClickListener(ShareClickListener(this, 3))
        binding.tvLine.setOnClickListener(ShareClickListener(this, 4))
        binding.tvCancel.setOnClickListener(ShareClickListener(this, 5))

    }
}
