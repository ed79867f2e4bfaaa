/*
 * Runnable that carries one int and, when run, passes it to one of three static handlers picked by
 * selector.
 */
package com.pelridor.xchat_core.im.attachment.strategy.route;

import com.netease.nimlib.v2.notification.d_2;

/**
 * IM消息业务实现
 */
public final class IntActionRoute implements Runnable {

    public final int value;

    public IntActionRoute(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    public final int selector;

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                FeeRoomReceiveSumActionStrategy.postReceiveSum(value);
                break;
            case 1:
                com.netease.nimlib.v2.m.c_2.g(value);
                break;
            // Selector 2 and any unknown value both go to d_2.g, so an out-of-range selector never
            // throws.
            case 2:
            default:
                d_2.g(value);
                break;

        }

    }
}
