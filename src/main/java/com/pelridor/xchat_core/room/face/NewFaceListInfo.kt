/*
 * Carries a face list as a raw json string, together with version and status numbers.
 */
package com.pelridor.xchat_core.room.face

import androidx.annotation.Keep

@Keep
class NewFaceListInfo {
    var showName = 1
    var version = 0// 版本号
    var status = 1
    var json = ""
}
