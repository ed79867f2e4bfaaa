/*
 * A view model that collects Rx subscriptions in one CompositeDisposable and disposes all of them
 * when the view model is cleared. The composite is created lazily on first access, and every
 * access goes through getMCompositeDisposable.
 */
package com.pelridor.xchat_core.mvi.base;


import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;

public class DisposableViewModel extends BaseViewModel {

    /**
     * The delegate builds the composite only on its first getValue call, so nothing is allocated
     * until a subscription is added or the view model is cleared.
     */
    private final Lazy compositeDisposableLazy = LazyKt.lazy(DisposableViewModel::createCompositeDisposable);

    public final CompositeDisposable getMCompositeDisposable() {
        return (CompositeDisposable) this.compositeDisposableLazy.getValue();
    }

    public void addDisposable(Disposable disposable) {
        // A null disposable is ignored and never reaches the composite.
        if (disposable != null) {
            getMCompositeDisposable().add(disposable);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // This runs after super.onCleared(). If no subscription was ever added, this call is what
        // first creates the lazy composite, which is then disposed at once.
        getMCompositeDisposable().dispose();
    }

    // Initializer for the lazily created composite disposable.
    public static CompositeDisposable createCompositeDisposable() {
        return newCompositeDisposable();
    }

    private static final CompositeDisposable newCompositeDisposable() {
        return new CompositeDisposable();
    }

}
