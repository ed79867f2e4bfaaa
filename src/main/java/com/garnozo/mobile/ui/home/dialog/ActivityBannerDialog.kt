/*
 * Shows a dimmed, full-width dialog holding a banner carousel built from parcelable items passed
 * under the "list" argument. handleArguments fills the banners list, createCustomView inflates the
 * binding, and initiate reorders the banners by a counter kept in DemoCache before handing them to
 * the carousel view. The order therefore matters: arguments and view must be in place before
 * initiate runs. Dismissal is forwarded to an optional external listener.
 */
package com.garnozo.mobile.ui.home.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import com.bumptech.glide.f_2
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.BannerInfo
import app.binding.AppActivityBannerDialogBinding
import app.home.BannerProvider

class ActivityBannerDialog : BaseCustomDialogFragment() {
    /**
     * Assigned in createCustomView; because it is lateinit, reading it before that throws.
     */
    private lateinit var _binding: AppActivityBannerDialogBinding
    private val banners: MutableList<Any> = arrayListOf()
    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun handleArguments(arguments: Bundle?) {
        arguments?.getParcelableArrayList<Parcelable>("list")?.let {
            banners.addAll(it)
        }
    }

    override fun createCustomView(inflater: LayoutInflater, parent: ViewGroup?): View {
        _binding = AppActivityBannerDialogBinding.inflate(inflater, parent, false)
        return _binding.root
    }

    override fun applyWindowSize(window: Window) {
        window.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window.setDimAmount(0.5F)
        // Set once the window is sized, and nothing in this class resets the shared flag.
        shown = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun initiate() {
        _binding.image.setOnClickListener(BannerDialogCloseListener(this, 3))
        val bannerCount = DemoCache.getActivityBannerCount()
        // Rotate the banners so that each showing starts from another one
        val offset = if (banners.isEmpty()) 0 else bannerCount % banners.size
        val orderedBanners = ArrayList<Any>()
        for (i in 0 until banners.size) {
            // With 3 banners and a stored count of 4, offset is 1 and j runs 1, 2, 0, so the
            // second banner is shown first.
            val j = (i + offset) % banners.size
            orderedBanners.add(banners[j])
        }
        val viewPager = _binding.viewPager
        if (orderedBanners.isNotEmpty()) {
            viewPager.setRoundCorner(0)
            viewPager.setAdapter(BannerProvider(0))
            viewPager.setRTLMode(f_2.isRtl(viewPager.context))
            viewPager.setLifecycleRegistry(lifecycle)
            viewPager.visibility = View.VISIBLE
            viewPager.create(orderedBanners.filterIsInstance<BannerInfo>())
        }
        // Runs after the count was read above, so this showing uses the old value and the next
        // showing reads the updated one.
        DemoCache.updateActivityBannerCount()
    }

    companion object {
        var shown = false
    }
}
