/*
 * A screen that CoreManager can notify and that holds Rx work to be ended with it: addDisposable
 * hands a subscription to the screen, which disposes it when the screen is destroyed.
 */
package core;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

import io.reactivex.disposables.Disposable;

public interface CoreClient extends ICoreClient {
    void addDisposable(Disposable disposable);
}
