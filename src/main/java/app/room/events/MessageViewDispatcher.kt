/*
 * Routes callback values to every filtered view held by the MessageView's live message tab
 * adapter. It implements Function1, so it can be passed wherever a one-argument callback is
 * expected.
 */
package app.room.events

import com.garnozo.mobile.room.avroom.widget.msg.MessageView
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.manager.log.RoomEvent

// Kind 0 forwards message lists, any other kind forwards room events
class MessageViewDispatcher(val messageView: MessageView, val kind: Int) :
    Function1<Any?, Unit> {

    override operator fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val messages = it as List<ChatRoomMessage>?;
                messageView.liveMessageTabAdapter.filteredViews.forEach {
                    // Null views, and null or empty lists, are skipped.
                    if (it != null && messages != null && !messages.isEmpty()) {
                        it.addMessages(messages)
                    }
                }
            }
            else -> {
                val event = it as RoomEvent?;
                if (event != null && event.event != 0) {
                    // Only event value 3 reaches the views; 0 and all other values are dropped.
                    when (event.event) {
                        3 -> {
                            messageView.liveMessageTabAdapter.filteredViews.forEach {
                                it?.onRoomEvent(event)
                            }
                        }
                    }
                }
            }
        };
    }
}
