/*
 * Callback for a task that produces one File: start, success or error.
 */
package app.file;

import java.io.File;

public interface FileCallback {
    void onError(Throwable th);

    void onStart();

    void onSuccess(File file);
}
