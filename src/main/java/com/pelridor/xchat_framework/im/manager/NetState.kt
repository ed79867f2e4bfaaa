/*
 * The room socket's connection state as WebSocketManager tracks it: closed, connecting, or
 * connected. Incoming messages are handled only while connected.
 */
package com.pelridor.xchat_framework.im.manager

enum class NetState {
    Closed,
    Connecting,
    Connected
}
