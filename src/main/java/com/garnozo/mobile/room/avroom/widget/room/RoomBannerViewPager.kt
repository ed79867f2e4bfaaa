/*
 * Banner pager of ActionDialogInfo items that changes BannerViewPager only in how saved state is
 * restored: any exception raised while restoring is logged and swallowed, so the view keeps its
 * defaults and the app does not crash.
 */
package com.garnozo.mobile.room.avroom.widget.room

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.redpacket.bean.ActionDialogInfo
import com.zhpan.bannerview.BannerViewPager

class RoomBannerViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    BannerViewPager<ActionDialogInfo?>(context, attrs, 0) {

    override fun onRestoreInstanceState(state: Parcelable?) {
        try {
            super.onRestoreInstanceState(state)
        } catch (e: Exception) {
            LogUtil.e("RoomBannerViewPager", "onRestoreInstanceState is error[$e]")
        }
    }
}
