/*
 * FaceUnity settings read by the beauty code: the device's rating (FuDeviceUtils levels 0-2),
 * measured once on first use.
 */
package com.pelridor.xchat_core.ixneto.constants

import com.pelridor.xchat_core.ixneto.utils.FuDeviceUtils
import com.pelridor.xchat_framework.util.config.BasicConfig

object FUConfig {
    val DEVICE_LEVEL: Int by lazy { FuDeviceUtils.judgeDeviceLevel(BasicConfig.appContext) }
}
