/*
 * Names the listeners of a fan-share join: a fan who taps a shared room card asks to join that
 * room, and listeners marked @CoreEvent(coreClientClass = IShareFansCoreClient) get the room
 * owner's uid, the room type and the cover to enter it with.
 */
package com.netease.nim.uikit.session.module;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IShareFansCoreClient extends ICoreClient {

    String METHOD_ON_SHARE_FANS_JOIN = "onShareFansJoin";

    void onShareFansJoin(long uid, int roomType, String avatar);
}
