/*
 * Tells the room socket whether entering a room is a fresh connect or a reconnect after a drop;
 * a fresh enter from the room screen passes Connect.
 */
package com.pelridor.xchat_framework.im.manager

enum class ReconnectState {
    Connect,
    Reconnect
}
