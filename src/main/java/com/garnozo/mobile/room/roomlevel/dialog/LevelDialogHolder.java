/*
 * Holder type that adds one mutable DialogState field to BaseHolder.
 */
package com.garnozo.mobile.room.roomlevel.dialog;

import common.BaseHolder;
import state.DialogState;

public final class LevelDialogHolder extends BaseHolder {
    public DialogState state;
}
