package com.pelridor.xchat_core.im.message;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.h_2;

public interface IIMMessageCore extends IBaseCore {

    Object queryUnreadMsg(Continuation<? super Integer> continuation);

    h_2 queryUnreadMsgFlow();

    void deleteRecentContact(String account);
}
