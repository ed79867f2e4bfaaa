/*
 * Base for the rank fragment that attaches a dependency component and replaces the fragment's
 * context and layout inflater. componentManager is created lazily under a lock. Either onAttach
 * overload builds componentContext and then resolves the component once, guarded by injected.
 * getContext hands out componentContext, and onGetLayoutInflater clones the inflater around a new
 * pk.k_2 for views inflated here.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.base.fragment.BaseMvpFragment;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;

public abstract class Hilt_RankFragment<V extends BaseView, P extends BasePresenter> extends BaseMvpFragment<V, P> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once from the host context in injectIfNecessary; null before the first attach.
     */
    public pk.k_2 componentContext;
    public boolean contextInjected;
    /**
     * volatile so that a thread skipping the lock still sees a fully built manager.
     */
    public volatile pk.i_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            this.componentContext = new pk.k_2(super.getContext(), this);
            this.contextInjected = org.slf4j.helpers.d_2.z(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check keeps creation to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new pk.i_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and contextInjected is false; otherwise always
        // the same componentContext.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNecessary();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j5.a_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new pk.k_2 is built from the inflater on every call; views inflated by this fragment
        // receive it as their context.
        return result.cloneInContext(new pk.k_2(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        // The flag stops a second lookup when both onAttach overloads run for one attach.
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only its type is checked.
            RankComponent component = (RankComponent) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        pk.k_2 contextWrapper = this.componentContext;
        // Condition for a.a_2.i: componentContext is still null, or pk.i_2.b of it is the activity
        // being attached.
        a.a_2.i(contextWrapper == null || pk.i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only its type is checked.
            RankComponent component = (RankComponent) generatedComponent();
        }
    }
}
