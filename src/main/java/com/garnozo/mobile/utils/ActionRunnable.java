/*
 * Adapts a SwitchedAction to a CropResultCallback: each result invokes the action once. mode is
 * stored, but both branches of onResult do the same thing, so every mode value behaves
 * identically.
 */
package com.garnozo.mobile.utils;

import app.dalvedex.SwitchedAction;

import callback.CropResultCallback;

public final class ActionRunnable implements CropResultCallback {
    public final int mode;
    public final SwitchedAction action;

    public ActionRunnable(SwitchedAction action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onResult() {
        switch (this.mode) {
            case 0: {
                this.action.invoke();
                return;
            }
            default: {
                this.action.invoke();
                return;
            }
        }
    }
}
