/*
 * Hilt base class for DiscoverFragment. It wraps the host context in a FragmentContextWrapper,
 * creates the FragmentComponentManager on first use and runs the injection step on attach.
 * getContext and onGetLayoutInflater both return the wrapped context, so lookups and inflated
 * views go through the component. Either onAttach overload may run, and the injected flag makes
 * sure the injection block runs only once per instance.
 */
package com.garnozo.mobile.ui.discover.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import com.garnozo.mobile.base.fragment.BaseMvvmFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel2.FragmentContextWrapper;

public abstract class Hilt_DiscoverFragment extends BaseMvvmFragment implements GeneratedComponentManager {
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    /**
     * Captured together with the wrapper, and checked by getContext when the superclass context is
     * null.
     */
    public boolean contextAvailable;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        // Runs only once, so later calls keep the first wrapper and its captured contextAvailable
        // value.
        if (this.componentContext == null) {
            Context innerContext = super.getContext();
            this.componentContext = new FragmentContextWrapper(innerContext, this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock plus the second null check make sure that concurrent first callers create
            // exactly one manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no superclass context and contextAvailable is false;
        // otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DiscoverFragmentComponent component = (DiscoverFragmentComponent) generatedComponent();
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper means that inflated views see the component context,
        // not the bare host context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects attachment to a different activity, because componentContext is built only once
        // and would still wrap the first activity's context.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DiscoverFragmentComponent component = (DiscoverFragmentComponent) generatedComponent();
            component.getClass();
        }
    }
}
