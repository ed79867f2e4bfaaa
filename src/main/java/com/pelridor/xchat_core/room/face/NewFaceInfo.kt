/*
 * Describes one selectable face entry, built either by wrapping a local FaceInfo or from remote
 * fields such as fileUrl. When faceInfo is set it takes precedence: it supplies the icon path and
 * the name, and it forces frame-sequence playback.
 */
package com.pelridor.xchat_core.room.face

class NewFaceInfo {
    companion object{

        fun create(faceInfo:FaceInfo) = NewFaceInfo().apply {
            this.faceInfo = faceInfo
            this.id  = faceInfo.id
        }

        val LOCK_TYPE_NORMAL = 0 // 普通
        val LOCK_TYPE_VIP = 1  //vip解锁
        val LOCK_TYPE_CF_LEVEL = 2 // 厂员等级解锁
        val LOCK_TYPE_ML_LEVEL = 3  //魅力等级解锁
        val LOCK_TYPE_ROOM_LEVEL = 4 //房间等级解锁


        // 动画文件类型
        //普通序列帧模式
        val ANIM_FILE_TYPE_FRAME = 0
        val ANIM_FILE_TYPE_SVGA = 1
        val ANIM_FILE_TYPE_NOT_SUPPORT = -1
    }

    var id = 0

    // 有本地表情时取本地表情的图标
    var picUrl: String? = null
        get() = if (faceInfo != null) faceInfo!!.getFacePath(faceInfo!!.iconImageIndex) else field
    var condition: Int = 0
    var faceInfo: FaceInfo? = null
    var fileUrl: String? = null
    var unlockPic: String? = null
    var unlockType: Int = 0

    val animFileType: Int
        get() {
            if (faceInfo != null) {
                return ANIM_FILE_TYPE_FRAME
            }
            val url = fileUrl
            // The suffix check is case-sensitive, so a URL ending in "SVGA" counts as unsupported.
            if (url != null && url.endsWith("svga")) {
                return ANIM_FILE_TYPE_SVGA
            }
            return ANIM_FILE_TYPE_NOT_SUPPORT
        }

    val showName: String
        get() = faceInfo?.getCNName() ?: ""
}
