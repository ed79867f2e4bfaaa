/*
 * Inflates one of two top-three layouts into itself and offers a static avatar loader that picks
 * the image field from the runtime type of the item it gets.
 */
package com.garnozo.mobile.ui.discover.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.f_2
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.FameInfo
import com.pelridor.xchat_core.user.bean.LaborUnionInfoV2
import com.pelridor.xchat_core.user.bean.UserInfo

import image.AvatarSmall
import image.loadUrlInto

class DiscoverTop3View<DATA>(context: Context, set: AttributeSet?) :
    ConstraintLayout(context, set) {

    init {
        // The layout is chosen once, at construction: when f_2.isRtl(context) returns true the _rtl
        // variant is inflated, otherwise the plain one.
        View.inflate(
            context,
            if (f_2.isRtl(context)) R.layout.view_discover_top3_rtl else R.layout.view_discover_top3,
            this
        )
    }

    companion object {

        @JvmStatic
        fun loadAvatar(view: AppCompatImageView, data: Any?) {
            // JvmStatic makes this a plain static method for Java callers; data of any other type,
            // or null, matches no branch and leaves the view unchanged.
            when {
                data is UserInfo -> view.loadUrlInto(data.avatar, AvatarSmall)
                data is LaborUnionInfoV2 -> view.loadUrlInto(data.laborUnionAvatar, AvatarSmall)
                data is FameInfo.YearTop3 -> view.loadUrlInto(data.userAvatar, AvatarSmall)
            }
        }
    }
}
