/*
 * One row of the fans list the backend returns: who the fan is (uid, nick, avatar) and whether
 * the signed-in user follows them back, a flag the list flips when the follow button is tapped.
 */
package com.pelridor.xchat_core.user.bean

class FansInfo {
    var uid: Long = 0
    var nick: String? = null
    var avatar: String? = null
    var isMyFriend: Boolean = false
}
