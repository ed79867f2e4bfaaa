/*
 * Base for the wealth rank item fragment that adds a dependency component on top of
 * LazyRankItemFragment. The component manager is created lazily under a lock. onAttach builds
 * componentContext from the host context and resolves the component once, guarded by injected.
 * getContext returns componentContext, and onGetLayoutInflater clones the inflater around a new
 * FragmentContextWrapper, so both callers and inflated views see that object instead of the host context.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelridor.xchat_core.rank.RankItemInfo;

import app.viewmodel2.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WealthLazyItemFragment<T extends BaseQuickAdapter<?, BaseViewHolder>> extends LazyRankItemFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Assigned once in injectIfNecessary from super.getContext() and this; later calls keep the
     * first instance.
     */
    public FragmentContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * volatile pairs with the lock below so that the first null check needs no synchronisation.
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
        // Only the first caller while the field is null creates the manager; a second thread
        // waiting on the lock finds it set and skips creation.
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
        // When the host context is gone and contextInjected is false, this returns null instead of
        // creating componentContext.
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
        // Each inflater request gets a fresh FragmentContextWrapper built from the parent's inflater.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        // The first attach sets injected, so the cast below runs once per instance.
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only its type is checked.
            WealthLazyItemComponent component = (WealthLazyItemComponent) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws unless componentContext is unset or its activity is this one (a fragment that
        // outlived its first activity).
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only its type is checked.
            WealthLazyItemComponent component = (WealthLazyItemComponent) generatedComponent();
        }
    }
}
