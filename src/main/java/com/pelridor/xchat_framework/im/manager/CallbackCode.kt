/*
 * Codes WebSocketManager hands to request callbacks and disconnect listeners: why a request failed
 * (a reply timeout) or why the socket closed (a plain drop, a heartbeat timeout, or a close the app
 * asked for itself). Negative, so they never clash with the server's own result codes.
 */
package com.pelridor.xchat_framework.im.manager

enum class CallbackCode(val code: Int) {
    Disconnect(-1),
    ReasonTimeOut(-2),
    SelfClose(-3)
}
