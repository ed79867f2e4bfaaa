/*
 * Shows the daily sign-in reward popup. onCreateView binds the inflated layout, and onViewCreated
 * then reads a CheckInMissionInfo from the "KEY_INFO" argument to pick the reward label and load
 * its picture. It also wires both the title and the close image to dismiss, and applies an asset
 * font to the marquee name. Dismissal runs the base handling first, then any dismissListener set
 * by the caller.
 */
package com.garnozo.mobile.ui.home.dialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SignInRewardBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseTransparentDialogFragment
import com.garnozo.mobile.ui.MainPermissionCallback
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.home.mission.CheckInMissionInfo
import com.pelridor.xchat_core.manager.RedDotManager
import image.ImageLoadUtils

/**
 * 签到奖励
 */
class SignInRewardDialog: BaseTransparentDialogFragment(){

    /**
     * Stays null until onCreateView gets a view from the base class; every later use is null-safe,
     * so UI setup is simply skipped without a view.
     */
    private var binding: SignInRewardBinding? = null
    var callback:MainPermissionCallback? = null

    override val layoutId: Int = R.layout.dialog_sign_in_reward

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            binding = SignInRewardBinding.bind(it)
        }
    }

    var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * The base dismissal runs before the external listener, so the listener sees the dialog
     * already dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no "KEY_INFO" entry, the label and picture are left as laid out.
        arguments?.getParcelable<CheckInMissionInfo>("KEY_INFO")?.let {
            // freebiesType 1 gives the headwear text followed by "*3" and the tian string; type 2
            // does the same with the car text; type 3 shows the final-reward text; any other
            // value, 0 included, formats add_beans_gold with mcoinNum.
            val text = when(it.freebiesType){
                1 -> "${toStringRes(R.string.headwear)}*${3}${toStringRes(R.string.tian)}"
                2 -> "${toStringRes(R.string.car)}*${3}${toStringRes(R.string.tian)}"
                3 -> toStringRes(R.string.sign_in_last_rewards)
                else -> toStringRes(R.string.add_beans_gold, it.mcoinNum)
            }
            binding?.goldText?.text = text
            binding?.rewardImage?.let { imageView ->
                ImageLoadUtils.loadImage(imageView, it.picUrl, null, 6)
            }
        }
        binding?.title?.setOnClickListener {
            dismiss()
        }
        binding?.closeImage?.setOnClickListener {
            dismiss()
        }
        // The font is read from the APK assets again every time the view is created.
        val typeface = Typeface.createFromAsset(view.context.assets,"fonts/Arial Black.ttf")
        binding?.nameMarqueeText?.typeface = typeface
        binding?.nameMarqueeText?.setColorOrientation(true)
        // Passes 0 to i on RedDotManager.unCheckMissionsLiveData each time the popup's view is
        // built.
        RedDotManager.unCheckMissionsLiveData.i(0)
    }
}
