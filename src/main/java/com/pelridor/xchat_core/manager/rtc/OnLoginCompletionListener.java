/*
 * The listener an RTC engine takes for the end of its own sign-in (setOnLoginCompletionListener).
 * The engines built here sign in with the channel key at join, so none reports through it and no
 * call is declared yet.
 */
package com.pelridor.xchat_core.manager.rtc;

public interface OnLoginCompletionListener {
}
