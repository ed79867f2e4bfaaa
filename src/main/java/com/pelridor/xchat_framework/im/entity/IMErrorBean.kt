/*
 * What the room socket reports when it closes: the close code and reason, whether the server
 * closed it, and why the app saw it close (one of the CallbackCode codes: a plain drop, a
 * heartbeat timeout, or a close the app asked for).
 */
package com.pelridor.xchat_framework.im.entity

class IMErrorBean {
    var code: Int = 0
    var reason: String? = null
    var remote: Boolean = false
    var closeReason: Int = 0
}
