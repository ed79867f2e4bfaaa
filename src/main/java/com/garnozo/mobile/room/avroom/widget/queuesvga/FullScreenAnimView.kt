/*
 * Full-screen SVGA queue that holds FullScreenBean items ordered by level. Each enqueue method
 * builds a bean, places it with insertByPriority and calls drawNow. decodeAndPlay moves any
 * attached next bean to the head of the queue. It then loads the item's url with a callback that
 * adds avatar images for one fixed url and plays the item's voice.
 */
package com.garnozo.mobile.room.avroom.widget.queuesvga

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.manager.play.GiftVoiceManager
import com.pelridor.xchat_core.manager.svg.loadFormUrl
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils

/**
 * 全屏动画
 *
 */
class FullScreenAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseQueueSVGAView(context, attrs) {

    companion object {
        private const val TYPE_URL = 10
        private const val TYPE_IMAGE = 3
        private const val TYPE_COUPLE = -1
    }

    private fun createCoupleDynamicEntity(
        avatarUrl: String?, receiverAvatarUrl: String?
    ): SVGADynamicEntity {
        val dynamicEntity = SVGADynamicEntity()
        ImageLoadUtils.loadBitmap(
            this, avatarUrl, ImageLoadConfig.AvatarMediumConfig.AVATAR_MEDIUM
        ) { dynamicEntity.setDynamicImage(it, "avatar1") }

        ImageLoadUtils.loadBitmap(
            this, receiverAvatarUrl, ImageLoadConfig.AvatarMediumConfig.AVATAR_MEDIUM
        ) { dynamicEntity.setDynamicImage(it, "avatar2") }
        return dynamicEntity
    }

    override fun renderItem(item: Any) {
        // dataList must hold only FullScreenBean items, because this cast and the one in
        // insertByPriority throw otherwise.
        decodeAndPlay(item as FullScreenBean)
    }

    /**
     * Lower levels play sooner. A bean goes before the first item with a strictly greater level,
     * so equal levels keep their arrival order. With levels [0, 2, 2], a new 1 goes to index 1 and
     * a new 2 goes to the end. A negative level goes straight to the head.
     */
    fun insertByPriority(newBean: FullScreenBean) {
        if (newBean.level < 0) {
            // 优先级最高，插入头部
            dataList.add(0, newBean)
            return
        }
        var existIndex: Int? = null
        for ((index, item) in dataList.withIndex()) {
            val bean = item as FullScreenBean
            if (newBean.level < bean.level) {
                existIndex = index
                break
            }
        }
        if (existIndex == null) {
            // 优先级最低，插入尾部
            dataList.add(newBean)
            return
        }
        dataList.add(existIndex!!, newBean)
    }

    fun enqueueImage(url: String) {
        val newBean = FullScreenBean(TYPE_IMAGE, url)
        insertByPriority(newBean)
        drawNow()
    }

    fun enqueueCouple(cp: String, receiverAvatarUrl: String?, name: String?, receiverName: String?) {
        // The receiver bean exists only when there is a receiver avatar url, and it waits as next
        // until the main bean plays.
        val receiverBean = receiverAvatarUrl?.let { FullScreenBean(TYPE_COUPLE, it) }
        val newBean = FullScreenBean(TYPE_URL, cp, next = receiverBean)
        newBean.extraText = name
        newBean.extraInfo = receiverName
        insertByPriority(newBean)
        drawNow()
    }

    fun enqueueUrl(url: String, audioUrl: String?) {
        val newBean = FullScreenBean(TYPE_URL, url, audioUrl)
        insertByPriority(newBean)
        drawNow()
    }

    fun decodeAndPlay(item: FullScreenBean) {
        item.next?.let {
            // Level -1 puts the attached bean at the head, so it plays right after the current
            // item.
            it.level = -1
            insertByPriority(it)
        }
        loadFormUrl(
            this,
            item.url,
            false,
            true,
            QueueSVGACallback(this, {
                if (item.url == "https://res.app.example/title/1698979194080?imageslim") {
                    createCoupleDynamicEntity(item.extraText, item.extraInfo)
                } else {
                    null
                }
            }, { GiftVoiceManager.playGiftEffect(item.voiceUrl) })
        )
    }
}
