/*
 * The online members view's initial member list: kind 3 of the merged
 * app.room.events.DefaultValueProvider, moved beside its one caller (OnlineMembersView), same
 * (type) constructor. Each call gives a new empty list. (The merged branch first read a class
 * marker of OnlineMembersView only to initialise that class; the field exists nowhere and is left
 * out.)
 */
package com.garnozo.mobile.room.avroom.widget.online;

import java.util.ArrayList;

public final class OnlineMembersListProvider implements kotlin.jvm.functions.Function0 {
    public final int type;

    public OnlineMembersListProvider(int type) {
        this.type = type;
    }

    @Override
    public Object invoke() {
        // The list starts with zero capacity and grows on its first add.
        return new ArrayList(0);
    }
}
