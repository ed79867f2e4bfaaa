/*
 * Base for the wealth rank item fragment that adds a dependency component on top of
 * LazyRankItemFragment. The component manager is created lazily under a lock. onAttach builds
 * componentContext from the host context and resolves the component once, guarded by injected.
 * getContext returns componentContext, and onGetLayoutInflater clones the inflater around a new
 * pk.k_2, so both callers and inflated views see that object instead of the host context.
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

public abstract class Hilt_WealthLazyItemFragment<T extends BaseQuickAdapter<?, BaseViewHolder>> extends LazyRankItemFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Assigned once in injectIfNecessary from super.getContext() and this; later calls keep the
     * first instance.
     */
    public pk.k_2 componentContext;
    public boolean contextInjected;
    /**
     * volatile pairs with the lock below so that the first null check needs no synchronisation.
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
        // Only the first caller while the field is null creates the manager; a second thread
        // waiting on the lock finds it set and skips creation.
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
        return j5.a_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater request gets a fresh pk.k_2 built from the parent's inflater.
        return result.cloneInContext(new pk.k_2(result, this));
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
        pk.k_2 contextWrapper = this.componentContext;
        // Passes a.a_2.i whether componentContext is unset or pk.i_2.b of it equals this activity,
        // with the message about repeated onAttach calls.
        a.a_2.i(contextWrapper == null || pk.i_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject; only its type is checked.
            WealthLazyItemComponent component = (WealthLazyItemComponent) generatedComponent();
        }
    }
}
