/*
 * Handles a ranking request by loading the first entry's avatar at 100 by 100 into the view
 * returned by AudioSeatBase.getFirstAvatar; failures are ignored.
 */
package com.garnozo.mobile.room.avroom.widget.audio

import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.bean.RankingItemInfo

class CharmInfoCallback : HttpRequestCallBack<List<RankingItemInfo>?>() {
    override fun onSuccess(msg: String?, list: List<RankingItemInfo>?) {
        // A null or empty list gives no info, so nothing is loaded.
        val info = if (list.isNullOrEmpty()) null else list[0]
        info?.let {
            ImageLoadUtils.loadUrl(
                AudioSeatBase.getFirstAvatar(null),
                info.avatar,
                ImageLoadConfig.CustomSizeConfig(0, 100, 100)
            )
        }

    }

    override fun onFailure(code: Int, msg: String?) {

    }

}
