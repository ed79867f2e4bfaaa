/*
 * Extension helpers that find an activity's dialog manager or hosting FragmentActivity, show
 * dialog fragments and tips on it, and play CustomAnimView animations from an asset or a
 * downloaded URL. The show helpers go through fragmentActivityOf and do nothing when the context
 * has no FragmentActivity behind it. The animation helpers likewise return without playing when
 * the container cannot be built, and they set onStartRenderOnce just before play.
 */
package com.garnozo.mobile.ext

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity

import app.home.DispatchRunnable
import app.ui.DialogManager
import anim.AssetContainer

import com.garnozo.mobile.base.activity.BaseActivity
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.view.CustomAnimView
import com.tencent.qgame.animplayer.file.FileContainer
import com.pelridor.xchat_core.base.BaseMvvmActivity
import com.pelridor.xchat_core.manager.download.FileDownloadManager

import kotlinx.coroutines.coroutineScope

import app.viewmodel2.i_2

/**
 * Known base activities reuse their own manager. Any other activity gets a new DialogManager with
 * d set to false on every call.
 */
fun Activity.dialogManagerOf() = when (this) {
    is BaseActivity -> dialogManager!!
    is BaseMvpActivity<*, *> -> dialogManager
    is BaseMvvmActivity<*> -> dialogManager
    else -> DialogManager(this).apply { d = false }
}

fun Context.fragmentActivityOf(): FragmentActivity? {
    return i_2.b(this) as? FragmentActivity
}


fun Context.showDialog(fragment: AppCompatDialogFragment) {
    val fragmentActivity = fragmentActivityOf() ?: return
    // The fragment's class name is the tag, so all instances of one class share a tag.
    fragment.show(fragmentActivity.supportFragmentManager, fragment::class.java.name)
}

fun Context.showTips(tips: String, onTap: () -> Unit) {
    val fragmentActivity = fragmentActivityOf() ?: return
    // Posting through runOnUiThread lets callers use this from any thread.
    fragmentActivity.runOnUiThread(
        DispatchRunnable(
            fragmentActivity,
            12,
            tips,
            onTap
        )
    )
}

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
