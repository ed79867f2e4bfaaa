/*
 * Counts stored values in an atomic version and wraps each added observer in a VersionedObserver
 * that holds the count at that moment, so the observer skips values stored earlier. Starting at -1
 * lets an observer added before any value receive the first one, which raises the count to 0.
 */
package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicInteger;

public final class VersionedLiveData<T> extends MutableLiveData<T> {

    public final AtomicInteger version = new AtomicInteger(-1);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        int version = this.version.get();
        super.observe(owner, new VersionedObserver(this, observer, version));
    }

    @Override
    public final void observeForever(Observer<? super T> observer) {
        int version = this.version.get();
        super.observeForever(new VersionedObserver(this, observer, version));
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        if (observer.getClass().isAssignableFrom(VersionedObserver.class)) {
            super.removeObserver(observer);
            return;
        }
        // Wrappers compare by the inner observer, so a fresh wrapper finds the registered one
        super.removeObserver(new VersionedObserver(this, observer, -1));
    }

    @Override
    public final void setValue(T data) {
        // Raised before storing and dispatching, so a wrapper made at the old count sees a larger
        // one and delivers.
        version.getAndIncrement();
        super.setValue(data);
    }
}
