/*
 * Handles send button clicks. An instance with act 0 registers a new act-1 instance through the
 * throttle wrapper, so only that act-1 instance calls sendMessage.
 */
package app.room.events

import com.pelridor.xchat_core.ext.ThrottleClickWrapperImpl

/** Send button click handling: 0 installs the throttled click, any other value sends the message. */
class ThrottledClickAction(
    private val inputView: InputMsgView,
    private val act: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (act) {
            0 -> {
                // Throws ClassCastException if the argument is not a ThrottledClickWrapperImpl.
                val wrapper = p1 as ThrottleClickWrapperImpl
                wrapper.throttleClick(ThrottledClickAction(inputView, 1))
            }
            else -> {
                InputMsgView.sendMessage(inputView)
            }
        }
    }
}
