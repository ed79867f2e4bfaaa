package com.garnozo.mobile.ui.home.widget

import app.image.ImageStyle

/**
 * 圆形头像
 */
val RoundPicStyleProvider: () -> ImageStyle.RoundPicType
    get() = {
        ImageStyle.RoundPicType.roundPic
    }
