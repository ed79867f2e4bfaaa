/*
 * Shows a card with an animated wave for a user whose room is open. setupUserLiveView hides the
 * card and clears the wave for a null user or a closed room. Otherwise it loads the GIF through
 * Glide when the image view's context is valid, and shows the card.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.garnozo.mobile.R
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.util.util.UIUtils
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.glide.GlideRequestManager
import image.clearImage

class UserLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs, 0) {

    private val waveView: ImageView?

    init {
        inflate(context, R.layout.layout_widget_user_live, this)
        this.cardElevation = ScreenUtils.dpToPx(context, 5f).toFloat()
        this.radius = ScreenUtils.dpToPx(context, 13f).toFloat()
        // waveView may be null if the layout has no iv_wave, so later uses go through null-aware
        // calls.
        waveView = findViewById(R.id.iv_wave)
    }

    fun setupUserLiveView(userInfo: UserInfo?) {
        // A null user or a false isRoomOpenFlag hides the card and clears the wave, then returns
        // before any load starts.
        if (userInfo == null || !userInfo.isRoomOpenFlag) {
            this.visibility = View.GONE
            waveView?.clearImage()
            return
        }
        // Only load when the view's context is still usable by Glide
        waveView?.takeIf { UIUtils.isValidContext(it.context) }?.let { imageView ->
            (Glide.with(UIUtils.viewGlideContext(imageView)) as GlideRequestManager)
                .asGif()
                .format(DecodeFormat.DEFAULT)
                .disallowHardwareConfig()
                .load(R.mipmap.ic_wave)
                .centerCrop()
                .into(imageView)
        }
        // The card is shown even when the context check skips the load, so it can appear without
        // the wave animation.
        this.visibility = View.VISIBLE
    }
}
