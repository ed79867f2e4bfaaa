/*
 * Base for the rank fragment that attaches a dependency component and replaces the fragment's
 * context and layout inflater. componentManager is created lazily under a lock. Either onAttach
 * overload builds componentContext and then resolves the component once, guarded by injected.
 * getContext hands out componentContext, and onGetLayoutInflater clones the inflater around a new
 * FragmentContextWrapper for views inflated here.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel2.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import com.garnozo.mobile.base.fragment.BaseMvpFragment;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;

public abstract class Hilt_RankFragment<V extends BaseView, P extends BasePresenter> extends BaseMvpFragment<V, P> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once from the host context in injectIfNecessary; null before the first attach.
     */
    public FragmentContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * volatile so that a thread skipping the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check keeps creation to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new FragmentContextWrapper is built from the inflater on every call; views inflated by this fragment
        // receive it as their context.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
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
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Condition for checkState: componentContext is still null, or the activity found from it is the activity
        // being attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only its type is checked.
            RankComponent component = (RankComponent) generatedComponent();
        }
    }
}
