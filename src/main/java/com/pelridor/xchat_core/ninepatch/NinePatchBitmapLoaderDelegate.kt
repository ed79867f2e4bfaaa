/*
 * The contract of the nine-patch loader that app start-up relies on: init(context) opens the
 * loader's disk cache before any nine-patch background is loaded. NinePatchBitmapLoader implements it.
 */
package com.pelridor.xchat_core.ninepatch

import android.content.Context

interface NinePatchBitmapLoaderDelegate {

    fun init(context: Context)
}
