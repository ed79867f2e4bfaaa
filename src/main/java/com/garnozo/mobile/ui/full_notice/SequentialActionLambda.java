/*
 * Joins two no-argument callbacks into one: invoke calls first and then second, and returns Unit.
 * Every variant value, including any above 5 through the default branch, runs the same two calls
 * in the same order.
 */
package com.garnozo.mobile.ui.full_notice;

import kotlin.Unit;

public final class SequentialActionLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;

    /**
     * Neither callback is checked for null; both are invoked every time invoke runs.
     */
    public SequentialActionLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public final kotlin.jvm.functions.Function0 first;

    public final kotlin.jvm.functions.Function0 second;

    @Override
    public final Object invoke() {

        switch (variant) {
            case 0: {

                // Order matters: second runs only after first returns normally, and if first
                // throws, second never runs.
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }

            case 1: {

                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }

            case 2: {

                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }

            case 3: {

                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }

            case 4: {

                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }

            case 5: {

                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }

            default: {

                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
