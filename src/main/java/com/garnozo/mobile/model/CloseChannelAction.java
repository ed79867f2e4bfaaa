/*
 * Pairs a channel with an int kind as a no-argument function. Every kind, including values outside
 * 0 to 5, runs the same CoroutineScopeKt.cancel(channel, null) call and returns the same
 * Unit.INSTANCE value. As a result, kind never changes what invoke does.
 */
package com.garnozo.mobile.model;

import function.NoArgFunction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.q_2;

public final class CloseChannelAction implements NoArgFunction {

    /**
     * Read only by the switch in invoke, where every branch is identical.
     */
    public final int kind;
    public final q_2 channel;

    public CloseChannelAction(q_2 channel, int i) {
        this.kind = i;
        this.channel = channel;
    }

    /**
     * close channel
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineScopeKt.cancel(this.channel, null);
                return Unit.INSTANCE;
            case 1:
                CoroutineScopeKt.cancel(this.channel, null);
                return Unit.INSTANCE;
            case 2:
                CoroutineScopeKt.cancel(this.channel, null);
                return Unit.INSTANCE;
            case 3:
                CoroutineScopeKt.cancel(this.channel, null);
                return Unit.INSTANCE;
            case 4:
                CoroutineScopeKt.cancel(this.channel, null);
                return Unit.INSTANCE;
            case 5:
                CoroutineScopeKt.cancel(this.channel, null);
                return Unit.INSTANCE;
            default:
                CoroutineScopeKt.cancel(this.channel, null);
                return Unit.INSTANCE;
        }
    }
}
