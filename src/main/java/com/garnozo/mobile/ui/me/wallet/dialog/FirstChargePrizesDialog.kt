/*
 * A dialog that fills up to three medal slots from the list it is given. Each slot gets a medal's
 * name, and its view's setMedia is called with vggUrl and url. Every button in the dialog only
 * dismisses it.
 */
package com.garnozo.mobile.ui.me.wallet.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garnozo.mobile.R
import com.garnozo.mobile.base.dialog.BaseBindingDialogFragment
import com.pelridor.xchat_core.pay.bean.FirstChargeAwardBean
import app.binding.FirstRechargePrizesBinding
import androidx.viewbinding.ViewBinding

/**
 * <p> 首充有奖的弹窗
 */
class FirstChargePrizesDialog(private val medals: List<FirstChargeAwardBean.Medal>?)  : BaseBindingDialogFragment<FirstRechargePrizesBinding>() {

    /**
     * The no-argument constructor lets Android re-create the fragment. A dialog built this way has
     * an empty list and binds no medals.
     */
    constructor() : this(emptyList())

    override fun isMicroApplyDialog() = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FirstRechargePrizesBinding {
        return FirstRechargePrizesBinding.bind(inflater.inflate(R.layout.dialog_wallet_first_recharge_prizes, container, false))
    }

    override fun initiate() {
        binding.rechargeButton.setOnClickListener { dismiss() }
        binding.watchLaterText.setOnClickListener { dismiss() }
        binding.closeIcon.setOnClickListener { dismiss() }

        // The click handlers are wired before this check, so a null list still gives a dialog that
        // can be dismissed. Slots with no matching medal keep their layout defaults, and medals
        // past the third are ignored.
        medals ?: return

        medals.firstOrNull()?.let { medal ->
            binding.medal1Text.text = medal.name
            binding.medal1Svga.setMedia(medal.vggUrl, medal.url)
        }
        medals.getOrNull(1)?.let { medal ->
            binding.medal2Text.text = medal.name
            binding.medal2Svga.setMedia(medal.vggUrl, medal.url)
        }
        medals.getOrNull(2)?.let { medal ->
            binding.medal3Text.text = medal.name
            binding.medal3Svga.setMedia(medal.vggUrl, medal.url)
        }
    }
}
