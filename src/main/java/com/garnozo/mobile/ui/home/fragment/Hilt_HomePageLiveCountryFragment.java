/*
 * Base for the live-country home fragment that attaches a dependency component and replaces the
 * fragment's context and layout inflater. The component manager is created lazily under
 * double-checked locking. onAttach builds componentContext from the host context and then resolves
 * the component once, guarded by injected. getContext returns componentContext instead of the host
 * context, and onGetLayoutInflater clones the inflater around a new FragmentContextWrapper, so views inflated here
 * see that object.
 */
package com.garnozo.mobile.ui.home.fragment;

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

public abstract class Hilt_HomePageLiveCountryFragment<V extends BaseView, P extends BasePresenter> extends BaseMvpFragment<V, P> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once from the host context in injectIfNecessary and then returned by every
     * getContext call. It stays null until the first attach.
     */
    public FragmentContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            // contextInjected is computed only together with componentContext, so later calls
            // never recompute it.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both passed the outer check from each creating a manager.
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
        // Returns null only when the host context is missing and contextInjected is false.
        // Otherwise it returns the same componentContext instance every time.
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
        // Each call builds a new FragmentContextWrapper from the inflater returned by super, so views inflated by
        // this fragment get it as their context.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    public void showErrorPage() {
        showNetworkErr();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        // injected limits the component lookup to one run, even though Fragment's
        // onAttach(Context) also calls the Activity overload below.
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only its type is checked.
            HomePageLiveCountryComponent component = (HomePageLiveCountryComponent) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Passes Preconditions.checkState the condition that no componentContext exists yet, or that the activity found
        // from it is this same activity, together with the message about repeated onAttach.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only its type is checked.
            HomePageLiveCountryComponent component = (HomePageLiveCountryComponent) generatedComponent();
        }
    }
}
