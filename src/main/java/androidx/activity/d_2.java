/*
 * LifecycleEventObserver bound to a ComponentActivity, with mode a choosing the behavior. In mode
 * 0, when the activity stops, it cancels any input events still pending on its decor view. Every
 * other mode passes the event on to ComponentActivity.x.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle$Event;

public final class d_2 implements LifecycleEventObserver {
    public final int a;
    public final ComponentActivity b;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle$Event event) {
        ComponentActivity componentActivity = this.b;
        switch (a) {
            case 0:
                int i = ComponentActivity.a_4;
                if (event == Lifecycle$Event.ON_STOP) {
                    Window window = componentActivity.getWindow();
                    // peekDecorView does not create a decor view. A missing window or a view not
                    // yet built means there is nothing to cancel.
                    View peekDecorView = window == null ? null : window.peekDecorView();
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Mode values other than 0 all end up here.
                ComponentActivity.x(componentActivity, lifecycleOwner, event);
                return;
        }
    }

    public d_2(ComponentActivity componentActivity, int i) {
        this.a = i;
        this.b = componentActivity;
    }
}
