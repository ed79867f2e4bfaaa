/*
 * Base fragment that wires dependency injection into the fragment. It wraps the host context in a
 * FragmentContextWrapper and lazily builds one FragmentComponentManager per instance. It runs the
 * injection step once on attach. Both onAttach overloads share initInjection and the injected
 * flag, so whichever runs first injects and the other skips. getContext and the layout inflater
 * hand out the wrapper instead of the raw context.
 */
package com.garnozo.mobile.ui.me.wallet.fragment;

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

public abstract class Hilt_MineFragmentV2 extends BaseMvvmFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;

    /**
     * Builds the wrapper only on the first call, and later calls keep it. contextInjected stores
     * the helper's result for the raw context at that moment.
     */
    public final void initInjection() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;

    public final Object componentLock = new Object();
    /**
     * Together with componentLock, volatile lets the double-checked creation in generatedComponent
     * hand a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // The manager is checked once without the lock and again inside it, so two racing callers
        // never build two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no raw context and contextInjected false, null is returned rather than wrapping a
        // null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initInjection();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to DefaultViewModelFactories, and its result serves as this
        // fragment's view model factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjection();
        // The injected flag stops injection from repeating on a second attach or when both
        // onAttach overloads run.
        if (!injected) {
            injected = true;
            MineFragmentComponent component = (MineFragmentComponent) generatedComponent();
            // Injection here consists of obtaining the component. getClass throws if that
            // component is null.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with its own wrapper, so views inflated for this fragment see
        // the wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // Fails when an existing wrapper belongs to a different activity, since a fragment
        // reattached to another activity would keep a stale context.
        Preconditions.checkState(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();
        if (!injected) {
            injected = true;
            MineFragmentComponent component = (MineFragmentComponent) generatedComponent();
            component.getClass();
        }
    }
}
