/*
 * One user placed in the Agora CDN mix layout: the RTC uid whose video tile the transcoding
 * puts on the picture.
 */
package com.pelridor.xchat_core.manager.rtc

class UserInfo {
    var uid: Int = 0
}
