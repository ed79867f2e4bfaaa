/*
 * Groups a tab label with its list of face entries; faceVos stays null until it is filled.
 */
package com.pelridor.xchat_core.room.face

class NewFaceJson {

    // 表情默认显示的名字
    var tab: String = ""
    var faceVos: MutableList<NewFaceInfo>? = null
}
