/*
 * The error side of ChatSettingActivity's user-cache lookup: a failed lookup is ignored and the
 * screen keeps what it shows. Kind 13 of the merged ui/live_events/events_center/
 * EventsCenterActionMapper, moved here with its constructor.
 */
package com.garnozo.mobile.ui.message.activity

class ChatUserInfoErrorAction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(res: Any?): Any? = Unit
}
