/*
 * What an incoming socket message is, read from its "route" field: a heartbeat, a kick-off from
 * the server, a server notice that needs no handling, or an ordinary reply or notice (Default).
 */
package com.pelridor.xchat_framework.im.manager

enum class EventCode {
    Default,
    HeartBeat,
    KickOff,
    NoNeed
}
