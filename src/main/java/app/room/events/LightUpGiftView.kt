package app.room.events

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.GiftItemBinding
import com.garnozo.mobile.R
import image.ImageLoadUtils
import image.AvatarSmall

/**
 * Shows one gift image with a label icon. The icon marks whether the gift is a light-up gift or a
 * naming gift.
 */
class LightUpGiftView(context: Context) : ConstraintLayout(context, null, 0) {
    /**
     * Inflated on the first setter call, so the view stays empty until one of them runs.
     */
    private val binding by lazy { GiftItemBinding.inflate(LayoutInflater.from(context), this, true) }

    fun setLightUpGift(gift: String) {
        binding.giftLabel.setImageResource(R.drawable.ic_light_up)
        // Loads the gift image as a small avatar into the image view.
        ImageLoadUtils.loadAvatar(binding.ivGift, gift, AvatarSmall)
    }

    fun setNamingGift(gift: String) {
        // Differs from setLightUpGift only in the label drawable.
        binding.giftLabel.setImageResource(R.drawable.ic_naming)
        ImageLoadUtils.loadAvatar(binding.ivGift, gift, AvatarSmall)
    }
}
