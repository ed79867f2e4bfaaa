/*
 * Floating gift avatar view that inflates its layout into itself and binds to it. It also holds a
 * shared palette of gradient color pairs.
 */
package app.home.gift

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.GiftAvatarBinding
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.dp
import image.DefaultImageSize

class SendGiftFloatView(context: Context) : ConstraintLayout(context, null, 0) {

    val avatarStyle = DefaultImageSize(
        -1, 18.dp, 18.dp, R.drawable.nim_avatar_default
    )

    val binding: GiftAvatarBinding

    init {
        // The layout is inflated with this view as parent before bind runs, so the binding can
        // find the child views.
        LayoutInflater.from(context).inflate(R.layout.item_home_send_gift_float, this)
        binding = GiftAvatarBinding.bind(this)
    }

    companion object {
        /**
         * Each pair fades from a half-transparent color (alpha 0x80) to a fully transparent one
         * (alpha 0x00).
         */
        @JvmField
        val gradientColors = listOf(
            intArrayOf(Color.parseColor("#800164FF"), Color.parseColor("#002366FF")),
            intArrayOf(Color.parseColor("#80FF4F4F"), Color.parseColor("#00BA3737")),
            intArrayOf(Color.parseColor("#809E2CFF"), Color.parseColor("#00BE3FEB")),
            intArrayOf(Color.parseColor("#80FFBE38"), Color.parseColor("#00FFBB34"))
        )
    }
}
