/*
 * Something that takes Rx subscriptions and disposes them when it ends (a screen's lifetime).
 */
package disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableOwner {
    void addDisposable(Disposable disposable);
}
