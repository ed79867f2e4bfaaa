/*
 * Receives the chat partner's user info that ChatSettingActivity looks up in the user cache and
 * hands it to the activity's onRequestUserInfo, which shows it when it is the partner's. Kind 6
 * of the merged ui/me/shopping/compose/ComposeActionHandler, moved here with its constructor.
 */
package com.garnozo.mobile.ui.message.activity

import com.pelridor.xchat_core.user.bean.UserInfo

class ChatUserInfoAction(val owner: Any?, val arity: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val info = arg as UserInfo?
        (owner as ChatSettingActivity).onRequestUserInfo(info!!)
        return Unit
    }
}
