/*
 * What a card of the profile's display wall (medals, cars, headwear, gifts) shows: the item
 * itself, its id, name, picture, animation file and how many were received (0 unless the item
 * counts them).
 */
package com.pelridor.xchat_core.user.bean;

public interface UserInfoDisplayWallBean<T> {

    T getData();

    int getUIId();

    String getUIName();

    String getUIPicUrl();

    String getUIVggUrl();

    default int getUIReceiveCount() {
        return 0;
    }
}
