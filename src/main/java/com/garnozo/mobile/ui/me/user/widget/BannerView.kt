/*
 * Shows the user's avatar followed by up to five private photos in a rounded-corner banner pager.
 * init inflates the layout, sets up the pager (30dp rounded corners, right to left when the locale
 * is) and hands it the bannersInfo list. setUserInfo refills that same list, then passes the pager
 * the given lifecycle and the list. A null
 * user leaves the banner as it was.
 */
package com.garnozo.mobile.ui.me.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle

import com.garnozo.mobile.R
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_core.user.bean.UserPhoto
import com.obdarel.sdk.pri_mini.ScreenUtils
import com.zhpan.bannerview.BannerViewPager

import app.home.BannerProvider
import util.CollectionUtils

class BannerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val bannerPager: BannerViewPager<UserPhoto>?

    private val bannersInfo: ArrayList<UserPhoto> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<UserPhoto>() }

    init {
        View.inflate(context, R.layout.layout_widget_banner_view, this)
        val pager = findViewById<BannerViewPager<UserPhoto>>(R.id.banner_view)
        val radius = ScreenUtils.dpToPx(context, 30f)
        pager.apply {
            setRoundCorner(radius)
            setRTLMode(com.bumptech.glide.f_2.isRtl(context))
            setAdapter(BannerProvider(2))
            create(bannersInfo)
        }
        bannerPager = pager
    }

    fun setUserInfo(it: UserInfo?, lifeCycle: Lifecycle) {
        it?.let { info ->
            bannersInfo.clear()
            // The avatar always takes the first page, ahead of any private photos.
            bannersInfo.add(UserPhoto(0, info.avatar))
            if (CollectionUtils.isNotEmpty(info.privatePhoto)) {
                // Private photos are capped at five. For example, eight photos give six pages: the
                // avatar plus the first five photos.
                if (info.privatePhoto.size > 5) {
                    bannersInfo.addAll(info.privatePhoto.subList(0, 5))
                } else {
                    bannersInfo.addAll(info.privatePhoto)
                }
            }
            bannerPager?.apply {
                setLifecycleRegistry(lifeCycle)
                refreshData(bannersInfo)
            }
        }
    }
}
