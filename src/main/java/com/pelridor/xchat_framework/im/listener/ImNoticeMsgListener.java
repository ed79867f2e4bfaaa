/*
 * Observer for IM socket connection, login, reconnect and notice events. Every method is a default
 * no-op, so an implementer overrides only the events it needs.
 */
package com.pelridor.xchat_framework.im.listener;

import com.pelridor.xchat_framework.util.util.json.Json;

import org.java_websocket.handshake.ServerHandshake;

public interface ImNoticeMsgListener {

    default void onSocketConnectStart(int imBeautyCallTag) {
    }

    default void onSocketConnectSuccess(ServerHandshake imBeautyCallTag) {
    }

    default void onSocketConnectError(Exception imBeautyCallTag) {
    }

    default void onDisConnection(boolean isFirst) {
    }

    default void onLoginError(int errorCode, String errorMsg) {
    }

    default void onDisReconnectImLogin() {
    }

    default void onDisConnectImLoginSuccess() {
    }

    default void onDisConnectEnterRoomSuccess() {
    }

    default void onNotice(Json json) {
    }

    /**
     * By default the heartbeat request data is the login data itself, returned unchanged unless
     * overridden.
     */
    default Json buildHeartBeatReqData(Json loginData) {
        return loginData;
    }
}
