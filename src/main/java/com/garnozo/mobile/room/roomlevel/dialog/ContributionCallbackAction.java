/*
 * Wraps a callback and a flag into a no-argument action whose behaviour depends on the constructor
 * used. The (callback, flag) form calls a one-argument callback with 1 or 2. The (flag, callback)
 * form calls a no-argument callback only when the flag is false.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import com.garnozo.mobile.room.roomlevel.activity.BelleRioActivity;

import kotlin.Unit;

public final class ContributionCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Stored as the general function type and cast in invoke to the shape its constructor
     * promised, so kind and callback type must stay paired.
     */
    public final kotlin.Function dtnNumFlags;
    public final boolean dtnPointAverage;

    public ContributionCallbackAction(kotlin.jvm.functions.Function1 callback, boolean flag) {
        this.kind = 0;
        this.dtnNumFlags = callback;
        this.dtnPointAverage = flag;
    }

    @Override
    public final Object invoke() {
        Integer num;
        int defaultType;
        Unit unit = Unit.INSTANCE;
        kotlin.Function callback = this.dtnNumFlags;
        boolean flag = this.dtnPointAverage;
        switch (this.kind) {
            case 0:
                // Passes 1 when the flag is set, otherwise 2
                if (flag) {
                    defaultType = BelleRioActivity.defaultType;
                    num = 1;
                } else {
                    defaultType = BelleRioActivity.defaultType;
                    num = 2;
                }
                ((kotlin.jvm.functions.Function1) callback).invoke(num);
                break;
            default:
                // In this form a true flag does nothing; a false flag runs the callback once.
                if (!flag) {
                    ((kotlin.jvm.functions.Function0) callback).invoke();
                    break;
                }
                break;
        }
        return unit;
    }

    public ContributionCallbackAction(boolean flag, kotlin.jvm.functions.Function0 callback) {
        this.kind = 1;
        this.dtnPointAverage = flag;
        this.dtnNumFlags = callback;
    }
}
