/*
 * Chooses where a new crazy-gift view goes among CrazyGiftLayout's big, left and right slots,
 * ranking gifts by attachment proportion. It reads the slots' current proportions and views, then
 * either places the new view with showBigGift, showLeftGift or showRightGift, or reassigns an
 * existing view to another slot. In that second case it posts a CrazyGiftFlyRunnable carrying both
 * views. Finally it calls show on the new view, passing 1 only when the view was placed with
 * showBigGift or pushed the big view aside.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment

class GiftViewPlacer(private val layout: CrazyGiftLayout, private val attachment: LuckyGiftAttachment) : Runnable {
    override fun run() {
        // A fresh view is made on every run; hideCallBack sends its hide back to the layout's
        // chatRoomListener.
        val crazyGiftView = CrazyGiftView(layout.context).apply {
            enableShowAnim = true
            hideCallBack = layout.chatRoomListener
        }
        // Missing attachments count as 0.0, so an empty slot loses to any positive proportion.
        val bigGiftAttachmentCurrency = layout.bigGiftAttachment?.proportion ?: 0.0
        val leftGiftAttachmentCurrency = layout.leftGiftAttachment?.proportion ?: 0.0
        val rightGiftAttachmentCurrency = layout.rightGiftAttachment?.proportion ?: 0.0

        val bigGiftView = layout.bigGiftView
        val leftGiftView = layout.leftGiftView
        val rightGiftView = layout.rightGiftView

        var showAnim = false
        val theAttachment = attachment
        when (bigGiftView) {
            null -> {
                when {
                    // With the big slot empty, the new gift takes it only if it is at least as
                    // large as both sides; for new 500, left 100 and right 1000, it does not.
                    theAttachment.proportion >= leftGiftAttachmentCurrency &&
                            theAttachment.proportion >= rightGiftAttachmentCurrency -> { // 显示在大屏
                        layout.showBigGift(crazyGiftView, theAttachment)
                        showAnim = true
                    }
                    // Otherwise the larger side view is promoted to big, with ties going to the
                    // left. In the 500/100/1000 example, the right view is promoted through the
                    // else branch.
                    leftGiftAttachmentCurrency >= rightGiftAttachmentCurrency && leftGiftView != null -> { // 左边的最后一个， 把它挪动到大屏，并且放入新的
                        // Slot fields change before the posted runnable runs, so a GiftViewPlacer
                        // that runs next already sees the new layout; the last argument is 0 here,
                        // 3 for right-to-big, 1 for big-to-left and 2 for big-to-right.
                        layout.bigGiftView = leftGiftView
                        layout.bigGiftAttachment = layout.leftGiftAttachment
                        layout.leftGiftAttachment = null
                        layout.leftGiftView = null
                        leftGiftView.post(CrazyGiftFlyRunnable(layout, leftGiftView, crazyGiftView, theAttachment, 0))
                    }
                    else -> {
                        // With no right view to promote, the new gift goes straight to the big
                        // slot.
                        if (rightGiftView == null) {
                            layout.showBigGift(crazyGiftView, theAttachment)
                            showAnim = true
                        } else {
                            layout.bigGiftView = rightGiftView
                            layout.bigGiftAttachment = layout.rightGiftAttachment
                            layout.rightGiftAttachment = null
                            layout.rightGiftView = null
                            rightGiftView.post(CrazyGiftFlyRunnable(layout, rightGiftView, crazyGiftView, theAttachment, 3))
                        }
                    }
                }
            }

            else -> {
                when {
                    // With the big slot taken, the left slot fills first, then the right; the
                    // comparison is strict, so a new 100 against a big 100 goes to the left.
                    leftGiftView == null -> { // 1.判断左边大屏有没有显示，没有显示，就在左边显示
                        if (theAttachment.proportion > bigGiftAttachmentCurrency) { // 2.层级比大屏大，把大屏的礼物移到左边来显示
                            // 移动到左边
                            layout.leftGiftView = bigGiftView
                            layout.leftGiftAttachment = layout.bigGiftAttachment
                            // 大屏移除
                            layout.bigGiftAttachment = null
                            // The old big view is already recorded in the left slot, so
                            // CrazyGiftFlyRunnable is given it together with the new view and the
                            // attachment.
                            layout.bigGiftView = null
                            // 把新产生的视图显示到大屏
                            bigGiftView.post(CrazyGiftFlyRunnable(layout, bigGiftView, crazyGiftView, theAttachment, 1))
                            showAnim = true
                        } else {
                            layout.showLeftGift(crazyGiftView, theAttachment)
                        }
                    }
                    rightGiftView == null -> {
                        if (theAttachment.proportion > bigGiftAttachmentCurrency) {
                            // 移动到右边
                            layout.rightGiftView = bigGiftView
                            layout.rightGiftAttachment = layout.bigGiftAttachment
                            // 大屏移除
                            layout.bigGiftAttachment = null
                            layout.bigGiftView = null

                            // 把新产生的视图显示到大屏
                            bigGiftView.post(CrazyGiftFlyRunnable(layout, bigGiftView, crazyGiftView, theAttachment, 2))
                            showAnim = true
                        } else {
                            layout.showRightGift(crazyGiftView, theAttachment)
                        }
                    }
                    else -> {
                        when {
                            // With all slots full, the new gift goes to the first slot, checked as
                            // big, left, then right, whose proportion it strictly exceeds; for big
                            // 1000, left 100 and right 500, a new 500 goes left.
                            bigGiftAttachmentCurrency < theAttachment.proportion -> {
                                layout.showBigGift(crazyGiftView, theAttachment)
                                showAnim = true
                            }
                            leftGiftAttachmentCurrency < theAttachment.proportion -> {
                                layout.showLeftGift(crazyGiftView, theAttachment)
                            }
                            rightGiftAttachmentCurrency < theAttachment.proportion -> {
                                layout.showRightGift(crazyGiftView, theAttachment)
                            }
                            else -> {
                                // When it beats no slot, isLeftSide picks the side: false gives
                                // left, true gives right.
                                if (!layout.isLeftSide) {
                                    layout.showLeftGift(crazyGiftView, theAttachment)
                                } else {
                                    layout.showRightGift(crazyGiftView, theAttachment)
                                }
                            }
                        }
                    }
                }
            }
        }

        crazyGiftView.show(theAttachment, if (showAnim) 1 else 0)
    }
}
