/*
 * Banner pager for BannerInfo items that adds nothing to BannerViewPager beyond passing default
 * style zero.
 */
package com.garnozo.mobile.ui.home.view

import android.content.Context
import android.util.AttributeSet
import com.pelridor.xchat_core.home.BannerInfo
import com.zhpan.bannerview.BannerViewPager

class ActivityBannerViewPager(context: Context, attrs: AttributeSet?):
    BannerViewPager<BannerInfo>(context, attrs, 0) {

}
