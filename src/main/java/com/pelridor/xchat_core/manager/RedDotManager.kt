/*
 * Holds the red-dot counts the screens show: unread chat messages, sign-in missions whose reward can
 * be collected, and unread live-events messages. Each count is a LiveData the tabs and the "me" page
 * observe; the on...Changed calls publish a new count (null counts as none). postValue is used so the
 * counts can be set from network, IM and web-page threads alike.
 */
package com.pelridor.xchat_core.manager

import androidx.lifecycle.MutableLiveData

object RedDotManager {

    val unreadMsgCountLiveData = MutableLiveData<Int>()

    val unCheckMissionsLiveData = MutableLiveData<Int>()

    val liveEventsUnreadMsgCountLiveData = MutableLiveData<Int>()

    fun onUnreadMsgCountChanged(count: Int?) {
        unreadMsgCountLiveData.postValue(count ?: 0)
    }

    fun onUnCheckMissionsChanged(count: Int?) {
        unCheckMissionsLiveData.postValue(count ?: 0)
    }

    fun onLiveEventsUnreadChanged(count: Int?) {
        liveEventsUnreadMsgCountLiveData.postValue(count ?: 0)
    }
}
