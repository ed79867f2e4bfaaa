/*
 * Resolves this Int as a string resource id through the app-wide BasicConfig instance.
 */
package com.pelridor.xchat_core.ext

import com.pelridor.xchat_framework.util.config.BasicConfig

fun Int.toStringRes(): String = BasicConfig.INSTANCE.getStringFromId(this)
