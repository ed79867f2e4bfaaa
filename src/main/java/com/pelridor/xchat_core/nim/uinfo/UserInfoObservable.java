/*
 * Keeps the screens that want to know when users' display names change (the conversation lists, the
 * message list) and tells them, on the main thread, which accounts changed.
 */
package com.pelridor.xchat_core.nim.uinfo;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class UserInfoObservable {

    public interface UserInfoObserver {
        void onUserInfoChanged(List<String> accounts);
    }

    private final List<UserInfoObserver> observers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void registerObserver(UserInfoObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unregisterObserver(UserInfoObserver observer) {
        observers.remove(observer);
    }

    public synchronized void clearObservers() {
        observers.clear();
    }

    /** Posts the change to the main thread; observers registered then are told. */
    public void notifyUserInfoChanged(final List<String> accounts) {
        handler.post(() -> notifyUsersChanged(this, accounts));
    }

    /** Tells every observer of the given observable; copies the list so an observer may unregister. */
    @SuppressWarnings("unchecked")
    public static void notifyUsersChanged(UserInfoObservable observable, List<?> accounts) {
        List<UserInfoObserver> current;
        synchronized (observable) {
            current = new ArrayList<>(observable.observers);
        }
        for (UserInfoObserver observer : current) {
            observer.onUserInfoChanged((List<String>) accounts);
        }
    }
}
