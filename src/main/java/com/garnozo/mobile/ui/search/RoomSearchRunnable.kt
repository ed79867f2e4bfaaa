/*
 * The room search SearchTextWatcher posts 800 ms after the last keystroke in SearchActivity, moved
 * unchanged out of SplashRunnable (kind 3 of that merged Runnable): it reads the watched Editable
 * when it runs, so text typed after posting is included, and asks the screen's presenter to search.
 */
package com.garnozo.mobile.ui.search

import android.text.Editable

/** Runs the room search of kind [type] (3) for the watcher [target] with the text [argument]. */
class RoomSearchRunnable(val type: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when (type) {
            3 -> {
                // The SearchActivity is reached through the watcher's own target field.
                val activity: SearchActivity = ((target as SearchTextWatcher).target as SearchActivity)
                // The Editable is read only when run executes, so text typed after the runnable
                // was made is included: posting with "ab" and then typing "c" searches "abc".
                val input: String = (argument as Editable).toString()
                activity.mvpPresenter.roomSearch(input)
            }
        }
    }
}
