/*
 * Counts stored values in an atomic version and wraps each added observer in a VersionedObserver
 * that holds the count at that moment, so the observer skips values stored earlier. Starting at -1
 * lets an observer added before any value receive the first one, which raises the count to 0.
 */
package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.o0;

import java.util.concurrent.atomic.AtomicInteger;

public final class VersionedLiveData extends o0 {

    public final AtomicInteger version = new AtomicInteger(-1);

    @Override
    public final void e(LifecycleOwner owner, Observer observer) {
        int version = this.version.get();
        super.e(owner, new VersionedObserver(this, observer, version));
    }

    @Override
    public final void f(Observer observer) {
        int version = this.version.get();
        super.f(new VersionedObserver(this, observer, version));
    }

    @Override
    public final void j(Observer observer) {
        if (observer.getClass().isAssignableFrom(VersionedObserver.class)) {
            super.j(observer);
            return;
        }
        // Wrappers compare by the inner observer, so a fresh wrapper finds the registered one
        super.j(new VersionedObserver(this, observer, -1));
    }

    @Override
    public final void k(Object data) {
        // Raised before storing and dispatching, so a wrapper made at the old count sees a larger
        // one and delivers.
        version.getAndIncrement();
        o0.a("setValue");
        g++;
        this.e = data;
        c(null);
    }
}
