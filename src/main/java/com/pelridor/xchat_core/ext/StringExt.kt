/*
 * Resolves this Int as a string resource id through the app-wide BasicConfig instance, plainly or
 * with format arguments; the plain form may also be called with the id as its argument.
 * toDecrypt undoes the server's DES encryption of a stored address (DESUtils, the car key), null on failure.
 */
package com.pelridor.xchat_core.ext

import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.DESUtils

fun Int.toStringRes(): String = BasicConfig.INSTANCE.getStringFromId(this)

fun Int.toStringRes(vararg formatArgs: Any?): String = BasicConfig.INSTANCE.getStringFromId(this, *formatArgs)

@JvmName("stringResOf")
fun toStringRes(resId: Int): String = resId.toStringRes()

fun String?.toDecrypt(): String? = this?.let { runCatching { DESUtils.DESAndBase64DecryptByCar(it) }.getOrNull() }
