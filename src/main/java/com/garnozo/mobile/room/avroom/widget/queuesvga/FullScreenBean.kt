/*
 * Holds one full-screen notice: its priority level, animation, voice and video URLs, an optional
 * follow-up bean in next, and the images to inject. Equality and hashing use the URLs, the level
 * and the avatars only.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean
import java.util.Objects

/**
 *
 * 开始通知数据类
 * @param vggUrl svga动画
 * @param voiceUrl 音频效果
 * @param videoUrl 视频播放
 * @param level 优先级
 */
class FullScreenBean(
    var level: Int,
    val vggUrl: String,
    val voiceUrl: String? = null,
    val videoUrl: String? = null,
    val next: FullScreenBean? = null,
) {
    var avatar1: String? = null
    var avatar2: String? = null

    var imageMap: Map<String, String>? = null
    var customizeSvga: CustomizeSvgaBean? = null

    /**
     * next, imageMap and customizeSvga are not compared, so two beans that differ only in these
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullScreenBean) return false
        return level == other.level && vggUrl == other.vggUrl && Objects.equals(voiceUrl, other.voiceUrl)
                && Objects.equals(videoUrl, other.videoUrl) && Objects.equals(avatar1, other.avatar1)
                && Objects.equals(avatar2, other.avatar2)
    }

    override fun hashCode(): Int {
        // level is mutable and part of the hash, so changing it after the bean is placed in a
        // hashed collection changes its bucket.
        return Objects.hash(level, vggUrl, voiceUrl, videoUrl, avatar1, avatar2)
    }

    override fun toString(): String {
        // next is printed through its own toString, so the whole chain appears in the output.
        return "FullScreenBean(level=$level, vggUrl=$vggUrl, voiceUrl=$voiceUrl, videoUrl=$videoUrl, next=$next)"
    }
}
