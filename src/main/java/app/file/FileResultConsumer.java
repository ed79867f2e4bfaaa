/*
 * Adapts a FileCallback to a single-argument consumer, choosing which callback method a received
 * value goes to by a fixed kind code.
 */
package app.file;

import gl.g_2;

import java.io.File;

public final class FileResultConsumer implements g_2 {
    public final int kind;
    public final FileCallback callback;

    public FileResultConsumer(FileCallback fileCallback, int i) {
        this.kind = i;
        this.callback = fileCallback;
    }

    @Override // gl.g_2
    public final void accept(Object obj) {
        // Kind 0 casts the value to File and calls onSuccess, kind 1 casts it to Throwable and
        // calls onError, and any other kind calls onStart without reading it.
        switch (kind) {
            case 0:
                this.callback.onSuccess((File) obj);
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
