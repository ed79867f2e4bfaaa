/*
 * Callbacks receiving the server handshake on success or an Exception on failure.
 */
package com.pelridor.xchat_framework.im.listener;

import org.java_websocket.handshake.ServerHandshake;

public interface IConnectListener {


    void onSuccess(ServerHandshake json);

    void onError(Exception pomeloError);
}
