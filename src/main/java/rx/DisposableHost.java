/*
 * Something that takes Rx subscriptions and disposes them when it ends (a dialog's view lifetime).
 */
package rx;

import io.reactivex.disposables.Disposable;

public interface DisposableHost {
    void addDisposable(Disposable disposable);
}
