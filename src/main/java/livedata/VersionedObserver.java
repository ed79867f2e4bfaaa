/*
 * Wraps an Observer so it receives only values set after the wrapper was made. It keeps the
 * VersionedLiveData's version at wrap time and forwards data once that counter has moved past it.
 * Equality and hash use only the inner observer, so any two wrappers around one observer match.
 */
package livedata;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class VersionedObserver implements Observer {

    public final VersionedLiveData liveData;

    public final Observer observer;

    public final int version;

    public VersionedObserver(VersionedLiveData liveData, Observer observer, int version) {
        this.liveData = liveData;
        this.observer = observer;
        this.version = version;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != VersionedObserver.class) {
            return false;
        }
        VersionedObserver that = (VersionedObserver) object;
        return Objects.equals(observer, that.observer);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(observer);
    }

    @Override
    public final void onChanged(Object data) {
        // Only values set after this observer was registered are delivered
        if (liveData.version.get() <= version) {
            return;
        }
        // Null data is dropped, so the inner observer never sees null.
        if (data != null) {
            observer.onChanged(data);
        }
    }
}
