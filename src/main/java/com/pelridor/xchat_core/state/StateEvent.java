/*
 * Constant set of state events, with None as the no-event value.
 */
package com.pelridor.xchat_core.state;

public enum StateEvent {
    None,
    ShowLoading,
    DismissLoading,
    DismissLoadingWithFinish,
    Toast,
    Finish
}
