/*
 * Shows a full-screen, dimmed preview of the logged-in user's profile card, and can swap in the
 * background or floating-screen frames of a mall dress item being tried on. The base dialog
 * fragment calls applyWindowSize, createBinding and then initiate. initiate reads the cached login
 * user once, then fills the background, signature, header, labels and floating screen in turn. The
 * dress item overrides a section only when its syviNexType matches that section's mall type;
 * otherwise the user's own data is shown.
 */
package com.garnozo.mobile.ui.me.shopping.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import coil.load
import coil.transform.RoundedCornersTransformation
import com.garnozo.mobile.R
import com.garnozo.mobile.base.dialog.BaseBindingDialogFragment
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.garnozo.mobile.ui.me.user.activity.bindUserInfo
import com.garnozo.mobile.ui.me.user.activity.bindUserInfoCompact
import com.garnozo.mobile.utils.coil.MyCropTransformation
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.setMargins
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toColorIntRes
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.DressItemBean
import com.pelridor.xchat_framework.coremanager.CoreManager
import app.binding.UserInfoPreviewDialogBinding
import image.loadImage
import app.shopping.UserInfoDismissListener
import app.coil.CropTransformation

/**
 * @UserInfoPreviewDialog
 * @Description 用户信息预览
 */
class UserInfoPreviewDialog(private val dressItem: DressItemBean?) :
    BaseBindingDialogFragment<UserInfoPreviewDialogBinding>() {

    override fun isMicroApplyDialog() = true

    /**
     * Removes the decor padding and makes the window fill the screen, so the layout alone places
     * the card; the backdrop behind it is dimmed to half.
     */
    override fun applyWindowSize(window: Window) {
        window.decorView?.setPadding(0, 0, 0, 0)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setDimAmount(0.5f)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UserInfoPreviewDialogBinding {
        return UserInfoPreviewDialogBinding.bind(
            inflater.inflate(R.layout.dialog_user_info_preview, container, false)
        )
    }

    override fun initiate() {
        // This is set before the login-user check, so the dialog can still be closed when no
        // cached user exists and the rest of the setup is skipped.
        binding.banner.setOnClickListener(UserInfoDismissListener(binding.banner, this))
        val userInfo =
            CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo ?: return

        // 背景
        var bgUrl: String? = null
        // The dress item wins only for the user-background type; a float-type item, for example,
        // leaves bgUrl null, so the user's personalBgPic is used.
        if (dressItem != null && dressItem.syviNexType == MallDressType.MALL_USER_BG.type) {
            bgUrl = dressItem.picUrl
        }
        bgUrl = bgUrl ?: userInfo.personalBgPic
        binding.bgContent.load(bgUrl) {
            crossfade(100)
            // Crops from the top, then rounds every corner by 16dp.
            transformations(CropTransformation(MyCropTransformation.CropType.TOP), RoundedCornersTransformation(16.dp.toFloat(), 16.dp.toFloat()))
        }

        // 签名
        if (userInfo.userDescBgUrl.isNullOrEmpty()) {
            // Without a signature background image, the text sits at the start with small margins
            // and a dark color. It falls back to the color_333333 resource if the hex string does
            // not parse.
            binding.tvSign.apply {
                ("#FF6A6A6A".toColorIntOrNull()
                    ?: R.color.color_333333.toColorIntRes()).run {
                    this@apply.setTextColor(this)
                }
                this@apply.setMargins(8.dp, 8.dp)
                this@apply.gravity = Gravity.START
                this@apply.setShadowLayer(1f, 1f, 1f, R.color.white.toColorIntRes())
            }
        } else {
            // With a background image, the text is centered in white with wider margins, so it
            // sits inside the image.
            binding.bgSign.loadImage(userInfo.userDescBgUrl)
            binding.tvSign.apply {
                R.color.white.toColorIntRes().run {
                    this@apply.setTextColor(this)
                }
                this@apply.setMargins(50.dp, 50.dp)
                this@apply.gravity = Gravity.CENTER
                this@apply.setShadowLayer(
                    1f, 1f, 1f,
                    R.color.color_999999.toColorIntRes()
                )
            }
        }

        // 头像、昵称
        if (userInfo.cpInfos.isNullOrEmpty()) {
            // A user with no cpInfos gets the compact single header; otherwise the couple header
            // is shown. The other header is hidden, so only one is ever visible.
            binding.headNormal.root.visibility = View.VISIBLE
            binding.headCouple.root.visibility = View.GONE
            binding.headNormal.bindUserInfoCompact(userInfo,true)
        } else {
            binding.headNormal.root.visibility = View.GONE
            binding.headCouple.root.visibility = View.VISIBLE
            binding.headCouple.bindUserInfo(userInfo,true)
        }
        // 签名
        binding.tvSign.text = when (userInfo.userDesc.isNullOrEmpty()) {
            // A null or empty description shows a fixed placeholder; otherwise the description is
            // inserted into the signature_attention format.
            true -> getString(R.string.other_signature_text)
            else -> getString(R.string.signature_attention, userInfo.userDesc ?: "")
        }

        binding.userInfoLabelView.bindUserInfo(userInfo, true)

        val vip = userInfo.vip
        val vipGrade = vip?.vipGrade ?: 0

        // Frames from a float-type dress item replace the user's dalvedexUrls; if that item has no
        // picUrls, the user's own frames are kept.
        var floatScreenFrames = userInfo.dalvedexUrls
        if (dressItem != null && dressItem.syviNexType == MallDressType.MALL_USER_FLOAT.type) {
            floatScreenFrames = dressItem.picUrls ?: userInfo.dalvedexUrls
        }

        if (!floatScreenFrames.isNullOrEmpty()) {
            binding.floatScreenView.visible()
            binding.floatScreenView.showUrls(*floatScreenFrames.toTypedArray())
            // Frames take precedence: returning here means a user with frames never reaches the
            // VIP-grade display.
            return
        }
        // Reached only when there are no frames. vipGrade defaults to 0 when vip is null, so grade
        // 9 shows the VIP floating screen while grade 8 leaves the view hidden.
        if (vipGrade >= 9) {
            binding.floatScreenView.visible()
            binding.floatScreenView.setVipLevel(vipGrade)
        }
    }

}
