/*
 * Each call sets ImageSize.Default.instance to width 200 and PNG format, then returns that same
 * object.
 */
package com.garnozo.mobile.ui.home.widget

import app.image.ImageFormat
import app.image.ImageSize

/**
 * 头像尺寸：宽度200
 */
val ImageView2SizeProvider: () -> ImageSize.Default
    get() = {
        ImageSize.Default.instance.apply {
            width = 200
            formatMode = ImageFormat.Png.instance
        }
    }
