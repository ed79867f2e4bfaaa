/*
 * Runs once the activity reaches ON_CREATE. It gets the platform OnBackInvokedDispatcher for the
 * activity through h_2.a, stores it in the OnBackPressedDispatcher's e field, and then calls d
 * with g.
 */
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle$Event;

public final class g_2 implements LifecycleEventObserver {
    public final OnBackPressedDispatcher a;
    public final ComponentActivity b;

    public g_2(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.a = onBackPressedDispatcher;
        this.b = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle$Event event) {
        int i = ComponentActivity.a_4;
        if (event == Lifecycle$Event.ON_CREATE) {
            OnBackInvokedDispatcher dispatcherApiHelper = h_2.a(this.b);
            OnBackPressedDispatcher onBackPressedDispatcher = this.a;
            onBackPressedDispatcher.e = dispatcherApiHelper;
            // e must be set before d runs, so that d works with the dispatcher just stored.
            onBackPressedDispatcher.d(onBackPressedDispatcher.g);
        }
    }
}
