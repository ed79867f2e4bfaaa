/*
 * Adapts a two-argument Compose invocation into a call to UserInfoNavigator.render. It passes
 * along the five values captured at construction plus the current Composer.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.util.UserInfoNavigator;

public final class ComposeContentAction implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int index;
    public final int value;
    public final String title;
    public final kotlin.jvm.functions.Function0 onAction;

    public ComposeContentAction(boolean enabled, int index, int value, String title, kotlin.jvm.functions.Function0 onAction, int changed) {
        this.enabled = enabled;
        this.index = index;
        this.value = value;
        this.title = title;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be the Composer. The second is only null-checked and its value
        // is unused; the flags sent to render come from a fixed computation instead.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int changedFlags = androidx.compose.runtime.b_2.G(433);
        UserInfoNavigator.render(this.enabled, this.index, this.value, this.title, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
