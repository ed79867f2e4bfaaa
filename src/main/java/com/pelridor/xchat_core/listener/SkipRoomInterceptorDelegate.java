/*
 * Contract for code that intercepts a jump into a room given by uid, room type and password.
 */
package com.pelridor.xchat_core.listener;

/**
 *
 * 跳转房间拦截器代理
 */

public interface SkipRoomInterceptorDelegate {
    void intercept(long uid,int roomType,String password);
}
