/*
 * One room broadcast (a send-gift notice) waiting to float over the screen: the element type of the
 * floating send-gift view's queue of pending gifts. Its callers read no field of it yet.
 */
package com.pelridor.xchat_core.bean;

public class RoomBroadcastInfo {
}
