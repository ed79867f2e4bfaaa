/*
 * Callback for a task that produces a List: start, success or error.
 */
package app.file;

import java.util.List;

public interface ListCallback {
    void onError(Throwable th);

    void onStart();

    void onSuccess(List list);
}
