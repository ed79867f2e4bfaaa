/*
 * Abstract MVP activity base that owns a lazily created component manager and ties view model
 * creation extras to the activity lifecycle. The constructor registers an injection listener and
 * generatedComponent forwards to the manager. onCreate hands the default creation extras to a
 * holder taken from the manager, and onDestroy clears them.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.live.compose.ComposeHelper;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;

public abstract class Hilt_BinderPhoneActivity<V extends BaseView, P extends BasePresenter> extends BaseMvpActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManager {

    public pk.j_2 extrasHolder;

    public volatile pk.b_2 manager;

    public final Object managerLock = new Object();

    public boolean injected = false;

    public Hilt_BinderPhoneActivity() {
        // Registering in the constructor means the listener runs when the context becomes
        // available, which ComponentActivity does before onCreate.
        addOnContextAvailableListener(new com.garnozo.mobile.room.ActivityInjectionListener(this, 14));
    }

    public final pk.b_2 componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock ensures only one manager is ever created.
        if (manager == null) {
            synchronized (managerLock) {
                if (manager == null) {
                    manager = new pk.b_2(this);
                }
            }
        }
        return manager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComposeHelper.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise
        // extrasHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            pk.j_2 holder = componentManager().b();
            extrasHolder = holder;
            if (holder.a()) {
                extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pk.j_2 holder = extrasHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
