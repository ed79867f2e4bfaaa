/*
 * Shows a centered, cancelable dialog with an animated avatar and a close button. newInstance
 * stores the avatar URL and name in the fragment arguments. initViews reads the URL back and
 * starts loading it as an SVGA animation, and SvgaLoadCallback applies the result to that same
 * view once parsing finishes.
 */
package com.garnozo.mobile.ui.rank.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView

import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelridor.xchat_core.manager.svg.loadFormUrl

class RankLuckyGiftRewardDetailDialog : BaseCustomDialogFragment() {
    companion object {
        /**
         * Values go in the arguments Bundle so they survive the system recreating the fragment;
         * null values are stored as given.
         */
        fun newInstance(avatar: String?, name: String?): RankLuckyGiftRewardDetailDialog {
            val args = Bundle()
            args.putString("avatar", avatar)
            args.putString("name", name)
            val fragment = RankLuckyGiftRewardDetailDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isMicroApplyDialog(): Boolean {
        return true
    }

    override fun applyWindowSize(window: Window?) {
        // Spans the full window width while the height follows the layout's content.
        window?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_rank_lucky_gift_reward_detail
    }

    override fun initViews(view: View?) {
        // A missing avatar argument becomes an empty string before it reaches the loader.
        val avatarUrl = arguments?.getString("avatar").orEmpty()
        arguments?.getString("name")

        // The avatar is an SVGA animation loaded from its URL.
        view?.findViewById<SVGAImageView>(R.id.iv_avatar)?.let { svgaImageView ->
            svgaImageView.loadFormUrl(avatarUrl, false, true, SvgaLoadCallback(svgaImageView))
        }

        view?.findViewById<ImageView>(R.id.iv_close)?.let { closeButton ->
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Keeps the target view so the parse result, which arrives after onViewInit has returned, is
     * applied to the view that requested it.
     */
    class SvgaLoadCallback(private val svgaView: SVGAImageView) : SVGAParser.ParseCallback {
        override fun onError() {
            svgaView.w()
            svgaView.clearAnimation()
            svgaView.f()
        }

        override fun onComplete(videoItem: SVGAVideoEntity) {
            svgaView.setVideoItem(videoItem)
            svgaView.r()
        }
    }
}
