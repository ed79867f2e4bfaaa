/*
 * The kinds of socket events WebSocketManager posts to its main-thread handler. Each carries the
 * Message.what id the handler switches on, so every action needs an id of its own.
 */
package com.pelridor.xchat_framework.im.manager

enum class SocketAction(val actionId: Int) {
    Success(1),
    Error(2),
    Disconnect(3),
    TimeOut(4),
    CallbackMessage(5),
    ProCallbackMessage(6)
}
