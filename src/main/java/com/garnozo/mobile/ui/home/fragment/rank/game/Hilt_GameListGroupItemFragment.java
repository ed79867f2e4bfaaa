/*
 * A base fragment for the rank screen's game list gives its subclass a component holder and a
 * fragment-wrapped context. The wrapper is created lazily on first attach or first getContext
 * call, and getContext returns the wrapper rather than the host context. The component manager is
 * built once under a lock and asked for its component on demand. Both onAttach overloads share a
 * one-time injection step guarded by injected, and the layout inflater is cloned so inflated views
 * also see a fragment-wrapped context.
 */
package com.garnozo.mobile.ui.home.fragment.rank.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.ui.home.fragment.rank.LazyRankItemFragment;
import com.pelridor.xchat_core.rank.RankItemInfo;

import dagger.hilt.internal.GeneratedComponentManager;

import app.viewmodel2.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GameListGroupItemFragment<T extends BaseQuickAdapter<?, BaseViewHolder>> extends LazyRankItemFragment<T> implements GeneratedComponentManager {

    public boolean contextReady;
    public FragmentContextWrapper componentContext;
    /**
     * volatile lets the unlocked null check in generatedComponent see a fully published manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Records whether Hilt's getContext fix is off for the host context when the wrapper is
            // built; getContext reads it later.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            Object lock = componentLock;
            synchronized (lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }

        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextReady is false; otherwise it
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The flag makes this block run once even when both onAttach overloads are called for the
        // same attach.
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts check the component and fragment types
            GameListGroupItemFragmentInjector injector = (GameListGroupItemFragmentInjector) generatedComponent();
            GameListGroupItemFragment fragment = (GameListGroupItemFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the inflater on every call, separate from the cached
        // componentContext.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // Throws when a wrapper already exists and its activity differs from the one now
        // attaching, meaning the fragment instance outlived its first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts check the component and fragment types
            GameListGroupItemFragmentInjector injector = (GameListGroupItemFragmentInjector) generatedComponent();
            GameListGroupItemFragment fragment = (GameListGroupItemFragment) this;
        }
    }
}
