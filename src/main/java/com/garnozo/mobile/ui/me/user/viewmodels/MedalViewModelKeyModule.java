/*
 * Provides the MedalViewModel key by passing the fixed class-name string through Preconditions.d.
 */
package com.garnozo.mobile.ui.me.user.viewmodels;

import dagger.internal.Preconditions;

public abstract class MedalViewModelKeyModule implements hb.a_2 {

    public static String provideMedalViewModelKey() {
        return Preconditions.d(MedalViewModelClassName.getClassName());
    }

}
