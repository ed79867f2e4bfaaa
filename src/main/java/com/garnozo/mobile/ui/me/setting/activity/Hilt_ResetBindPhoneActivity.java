/*
 * Abstract MVP activity base giving its subclass a lazily built component manager and extras
 * handling tied to the lifecycle. The constructor adds an injection listener and
 * generatedComponent delegates to the manager. onCreate stores the default view model creation
 * extras in the manager's holder, and onDestroy drops them again.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.live.compose.ComposeHelper;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;

public abstract class Hilt_ResetBindPhoneActivity<V extends BaseView, P extends BasePresenter> extends BaseMvpActivity<V, P> implements dagger.hilt.internal.GeneratedComponentManager {

    public pk.j_2 extrasHolder;

    public volatile pk.b_2 manager;

    public final Object managerLock = new Object();

    public boolean injected = false;

    public Hilt_ResetBindPhoneActivity() {
        // Added in the constructor so the listener fires once the context is available, which
        // ComponentActivity does ahead of onCreate.
        addOnContextAvailableListener(new com.garnozo.mobile.room.ActivityInjectionListener(this, 15));
    }

    public final pk.b_2 componentManager() {
        // The unlocked null check is cheap on later calls, and the second check inside the lock
        // stops two threads from each creating a manager. The volatile field makes the published
        // instance visible to other threads.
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
        // Only an application implementing dagger.hilt.internal.GeneratedComponentManager causes the holder to be fetched. In any other
        // case extrasHolder remains null and onDestroy has nothing to clear.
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
