/*
 * Callbacks receiving a ConnectResult on success or an Exception on failure.
 */
package com.pelridor.xchat_framework.im.listener;

import imsocket.ConnectResult;

public interface IConnectListener {


    void onSuccess(ConnectResult json);

    void onError(Exception pomeloError);
}
