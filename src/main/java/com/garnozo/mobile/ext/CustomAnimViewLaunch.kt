/*
 * Plays a CustomAnimView animation from an app asset (startAssertLaunch) or from a downloaded URL
 * (startUrlLaunch). Each returns without playing when the container cannot be built, and sets
 * onStartRenderOnce just before play. (Moved unchanged out of ActivityExtKt2.kt: the room's VAP
 * background job is their caller.)
 */
package com.garnozo.mobile.ext

import anim.AssetContainer
import com.garnozo.mobile.view.CustomAnimView
import com.tencent.qgame.animplayer.file.FileContainer
import com.pelridor.xchat_core.manager.download.FileDownloadManager
import kotlinx.coroutines.coroutineScope

suspend fun CustomAnimView.startAssertLaunch(assertPath: String, onStart: () -> Unit) {
    coroutineScope {
        // Any exception while building the container is swallowed, and the view plays nothing.
        val container = kotlin.runCatching { AssetContainer(context.assets, assertPath) }.getOrNull() ?: return@coroutineScope
        onStartRenderOnce = onStart
        play(container)
    }

}
suspend fun CustomAnimView.startUrlLaunch(videoUrl: String , onStart: () -> Unit) {
    coroutineScope {
        // A null download result ends the call without touching the view.
        val file = FileDownloadManager.fileDownloadSync(videoUrl) ?: return@coroutineScope
        val container = kotlin.runCatching { FileContainer(file) }.getOrNull()?: return@coroutineScope
        // The start callback is assigned before play, so it is in place when rendering begins.
        onStartRenderOnce = onStart
        play(container)
    }
}
