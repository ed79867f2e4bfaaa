/*
 * Callbacks for a member: a plain click, an avatar click, and an action given by a long code.
 */
package com.garnozo.mobile.room.dialog;

import com.pelridor.xchat_core.user.bean.UserInfo;

public interface RoomMemberActionListener {

    void onMemberClick(UserInfo member);

    void onMemberAction(long action, UserInfo member);

    void onMemberAvatarClick(UserInfo member);
}
