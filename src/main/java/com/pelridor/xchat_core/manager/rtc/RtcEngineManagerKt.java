/*
 * An empty final class with no members, so it declares nothing to call.
 */
package com.pelridor.xchat_core.manager.rtc;

public final class RtcEngineManagerKt {
}
