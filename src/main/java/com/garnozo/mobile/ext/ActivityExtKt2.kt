/*
 * Extension helpers that find an activity's dialog manager or hosting FragmentActivity and show
 * dialog fragments and tips on it. The show helpers go through fragmentActivityOf and do nothing
 * when the context has no FragmentActivity behind it. (The CustomAnimView play helpers are in
 * CustomAnimViewLaunch.kt, with the room chain that calls them.)
 */
@file:JvmName("ActivityExtKt2")

package com.garnozo.mobile.ext

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity

import app.ui.DialogManager

import com.garnozo.mobile.base.activity.BaseActivity
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.pelridor.xchat_core.base.BaseMvvmActivity

import extensions.findActivity

/**
 * Known base activities reuse their own manager. Any other activity gets a new DialogManager with
 * cancelable set to false on every call.
 */
fun Activity.dialogManagerOf() = when (this) {
    is BaseActivity -> getDialogManager()
    is BaseMvpActivity<*, *> -> dialogManager
    is BaseMvvmActivity -> getDialogManager()
    else -> DialogManager(this).apply { cancelable = false }
}

fun Context.fragmentActivityOf(): FragmentActivity? {
    return findActivity() as? FragmentActivity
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
        ShowTipsRunnable(
            fragmentActivity,
            12,
            tips,
            onTap
        )
    )
}
