/*
 * Shows the result of an egg draw in a fixed 260 by 320 dp dialog that closes on the confirm
 * button, on cancel or on a touch outside. showGiftInfo picks the texts, icon and help visibility
 * from type, and then the gift title from ty, and writes them into views from the binding.
 */
package app.dialog

import android.content.Context
import androidx.appcompat.app.k_2
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import com.garnozo.mobile.R
import com.qualerix.androidx.widget.DimensionUtils
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.room.bean.LuckyPoundGiftInfo
import app.binding.LotteryEggInfoBinding

class EggResultDialog(context: Context) : k_2(context, R.style.mateDialogStyle) {

    /**
     * Declared before init, so the binding already exists when init passes its root to
     * setContentView.
     */
    private val binding = LotteryEggInfoBinding.inflate(layoutInflater)
    init {
        setContentView(binding.root)
        window?.setLayout(DimensionUtils.dp2px(context, 260f), DimensionUtils.dp2px(context, 320f))
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    fun showGiftInfo(luckyPoundGiftInfo: LuckyPoundGiftInfo?) {
        // Null info, like any type other than -1, 0 or 1, leaves the views as the last call set
        // them.
        if (luckyPoundGiftInfo == null) return
        when (luckyPoundGiftInfo.type) {
            -1 -> {
                binding.tvContent.text = context.getString(R.string.room_egg_lotter_no_data)
                binding.tvTitle.text = context.getString(R.string.room_egg_lotter_no_data_l)
                binding.ivGift.setImageResource(R.mipmap.brokenegg_icon)
                binding.ivHelp.setGone()
            }
            0 -> {
                binding.tvContent.text = context.getString(R.string.room_egg_lotter)
                // ty 1 formats the count then the name, 2 formats the count only, and any other ty
                // formats the name then the count.
                when (luckyPoundGiftInfo.ty) {
                    1 -> {
                        binding.tvTitle.text = context.getString(R.string.egg_gift, luckyPoundGiftInfo.num, luckyPoundGiftInfo.name)
                    }
                    2 -> {
                        binding.tvTitle.text = context.getString(R.string.egg_gold_gift, luckyPoundGiftInfo.num)
                    }
                    else -> {
                        binding.tvTitle.text = context.getString(R.string.egg_gift_car, luckyPoundGiftInfo.name, luckyPoundGiftInfo.num)
                    }
                }
                // Help shows only for type 0; type 1 hides it but builds the title and loads the
                // gift image from url the same way.
                binding.ivHelp.setVisible()
                ImageLoadUtils.loadUrl(binding.ivGift, luckyPoundGiftInfo.url, ImageLoadConfig.ImageMediumConfig.IMAGE_MEDIUM)
            }
            1 -> {
                binding.tvContent.text = context.getString(R.string.room_egg_lotter_e)
                when (luckyPoundGiftInfo.ty) {
                    1 -> {
                        binding.tvTitle.text = context.getString(R.string.egg_gift, luckyPoundGiftInfo.num, luckyPoundGiftInfo.name)
                    }
                    2 -> {
                        binding.tvTitle.text = context.getString(R.string.egg_gold_gift, luckyPoundGiftInfo.num)
                    }
                    else -> {
                        binding.tvTitle.text = context.getString(R.string.egg_gift_car, luckyPoundGiftInfo.name, luckyPoundGiftInfo.num)
                    }
                }
                binding.ivHelp.setGone()
                ImageLoadUtils.loadUrl(binding.ivGift, luckyPoundGiftInfo.url, ImageLoadConfig.ImageMediumConfig.IMAGE_MEDIUM)
            }
        }
    }
}
