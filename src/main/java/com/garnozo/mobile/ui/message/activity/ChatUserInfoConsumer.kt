/*
 * The Rx consumers of ChatSettingActivity's user-cache lookup: each passes what it receives (the
 * user info for kind 23, the error for kind 24) to the function it wraps. Kinds 23/24 of the merged
 * ui/home/fragment/rank/SwitchingCallback, moved here with its constructor; they are the
 * io.reactivex Consumers the single observer takes.
 */
package com.garnozo.mobile.ui.message.activity

import io.reactivex.functions.Consumer

class ChatUserInfoConsumer(private val f: Any, private val i: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (f as (Any?) -> Unit).invoke(t)
    }
}
