/*
 * Extensions for activities and lifecycle owners: typed view lookup, input-method cleanup,
 * keyboard hiding, LiveData observation, and dialog or activity launching. observeUiState turns
 * each UiState's event into progress dialog, toast and finish calls. The dialog helpers show a
 * dialog only on an activity that passes the UIUtils validity check.
 */
package com.pelridor.xchat_core.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.pelridor.xchat_core.base.BaseMvvmActivity
import com.pelridor.xchat_core.state.StateEvent
import com.pelridor.xchat_core.state.UiState
import com.pelridor.xchat_framework.util.util.UIUtils
import extensions.findActivity

/**
 * The cast to T is unchecked; since T is erased, a wrong type only fails where the caller uses the
 * result.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> AppCompatActivity.findViews(id: Int): T {
    return (findViewById<View>(id)) as T
}

/** 清除 InputMethodManager 中引用本 Activity 的 View */
@SuppressLint("PrivateApi", "SoonBlockedPrivateApi")
fun Activity.fixInputMethod() {
    // If the service lookup throws, imm is null and the method does nothing.
    val imm = try {
        getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        null
    }

    imm?.run {
        // Walks only the fields declared on the manager's own class. A field is cleared only when
        // it holds a View whose context is this activity, and a failure on one field is printed
        // without stopping the rest.
        javaClass.declaredFields.forEach {
            try {
                if (!it.isAccessible) {
                    it.isAccessible = true
                }
                val view = it.get(this@run)

                if (view is View) {
                    if (view.context == this@fixInputMethod) {
                        it.set(this@run, null)
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }
}


fun Activity.getBaseContentView(): FrameLayout? {

    return try {
        // Any failure, including a content view that is not a FrameLayout, yields null.
        window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
    } catch (exception: Exception) {
        null
    }
}

/**
 * The default currentFocus is read at call time; with no view there is nothing to hide.
 */
fun AppCompatActivity.hideIME(view: View? = currentFocus) {
    if (view == null) {
        return
    }
    view.run {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

inline fun <reified T : UiState> BaseMvvmActivity.observeUiState(liveData: LiveData<T>) {
    liveData.observe(this) { uiState ->
        when (uiState.stateEvent) {
            StateEvent.ShowLoading -> getDialogManager().showProgressDialog()

            StateEvent.Toast -> toast(uiState.toastStr)

            // Here the toast comes before the dismiss, while the next case dismisses first, then
            // toasts, then finishes.
            StateEvent.DismissLoading -> {
                toast(uiState.toastStr)
                dismissDialog()
            }

            StateEvent.DismissLoadingWithFinish -> {
                dismissDialog()
                toast(uiState.toastStr)
                finish()
            }

            StateEvent.Finish -> {
                dismissDialog()
                finish()
            }

            StateEvent.None -> {

            }
        }
    }
}

/**
 * noinline because observer is captured inside the LiveData callback.
 */
inline fun <reified T> LifecycleOwner.observer(liveData: LiveData<T>, noinline observer: (T) -> Unit) {
    liveData.observe(this) { observer(it) }
}

fun FragmentActivity.showDialogFragment(dialogFragment: DialogFragment) {
    if (UIUtils.checkActivityValid(this)) {
        dialogFragment.show(supportFragmentManager, dialogFragment.javaClass.simpleName)
    }
}

fun Context.showDialogFragment(dialogFragment: DialogFragment) {
    // Does nothing when the context does not resolve to a FragmentActivity.
    findActivity().takeIf { it is FragmentActivity }?.let {
        (it as FragmentActivity).showDialogFragment(dialogFragment)
    }
}


inline fun <reified T : AppCompatActivity> AppCompatActivity.startActivity() {
    startActivity(Intent(this, T::class.java))
}
