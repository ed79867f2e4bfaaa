/*
 * The IM message core: the number of unread messages over the recent conversations (now, or as a
 * Flow that follows it) and removing a conversation from the recent list.
 */
package com.pelridor.xchat_core.im.message;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

import kotlinx.coroutines.flow.Flow;

public interface IIMMessageCore extends IBaseCore {

    int queryUnreadMsg();

    Flow<Integer> queryUnreadMsgFlow();

    void deleteRecentContact(String account);
}
