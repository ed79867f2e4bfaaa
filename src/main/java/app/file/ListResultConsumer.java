/*
 * Adapts a ListCallback to a single-argument consumer, choosing which callback method a received
 * value goes to by a fixed kind code.
 */
package app.file;

import gl.g_2;

import java.util.List;

public final class ListResultConsumer implements g_2 {
    public final int kind;
    public final ListCallback callback;

    public ListResultConsumer(ListCallback listCallback, int i) {
        this.kind = i;
        this.callback = listCallback;
    }

    @Override // gl.g_2
    public final void accept(Object obj) {
        // Kind 0 casts the value to List and calls onSuccess, kind 1 casts it to Throwable and
        // calls onError, and any other kind ignores it and calls onStart.
        switch (kind) {
            case 0:
                this.callback.onSuccess((List) obj);
                return;
            case 1:
                this.callback.onError((Throwable) obj);
                return;
            default:
                this.callback.onStart();
                return;
        }
    }
}
