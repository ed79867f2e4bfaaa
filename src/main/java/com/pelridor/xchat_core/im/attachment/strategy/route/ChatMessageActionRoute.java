/*
 * Runnable that routes one ChatRoomMessage to a single handler when run, with selector choosing
 * which one: the text-report list, face, full banner, lottery box, single gift, multi gift, tip or
 * super gift strategy. Because the message and selector are final fields set in the constructor,
 * the route can be created now and run later on whatever thread executes it.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route;

import com.pelridor.xchat_core.bean.ChatRoomMessage;
import com.pelridor.xchat_core.im.attachment.strategy.custom.FaceActionStrategy;
import com.pelridor.xchat_core.im.attachment.strategy.custom.FullBannerActionStrategy;
import com.pelridor.xchat_core.im.attachment.strategy.custom.LotteryBoxActionStrategy;
import com.pelridor.xchat_core.im.attachment.strategy.custom.RoomGiftActionStrategy;
import com.pelridor.xchat_core.im.attachment.strategy.custom.RoomMultiGiftActionStrategy;
import com.pelridor.xchat_core.im.attachment.strategy.custom.RoomTipActionStrategy;
import com.pelridor.xchat_core.im.attachment.strategy.custom.SuperGiftActionStrategy;

/**
 * IM消息业务实现
 */
public final class ChatMessageActionRoute implements Runnable {

    /**
     * Index into the switch in run; values outside 0 to 6 all reach the super-gift handler.
     */
    public final int selector;

    public ChatMessageActionRoute(ChatRoomMessage message, int selector) {
        this.selector = selector;
        this.message = message;
    }

    public final ChatRoomMessage message;

    @Override
    public final void run() {
        // Each case calls exactly one static method and then breaks, so one route never hands its
        // message to two handlers.
        switch (selector) {
            case 0:
                SendTextReportActionStrategy.addChatMessage(message);
                break;
            case 1:
                FaceActionStrategy.dispatchMessage(message);
                break;
            case 2:
                FullBannerActionStrategy.dispatchMessage(message);
                break;
            case 3:
                LotteryBoxActionStrategy.dispatchMessage(message);
                break;
            case 4:
                RoomGiftActionStrategy.handleGiftMessage(message);
                break;
            case 5:
                RoomMultiGiftActionStrategy.handleMultiGiftMessage(message);
                break;
            case 6:
                RoomTipActionStrategy.handleTipMessage(message);
                break;
            // Case 7 shares the default branch, so a selector of 42, for example, also calls
            // handleSuperGiftMessage.
            case 7:
            default:
                SuperGiftActionStrategy.handleSuperGiftMessage(message);
                break;

        }
    }
}
