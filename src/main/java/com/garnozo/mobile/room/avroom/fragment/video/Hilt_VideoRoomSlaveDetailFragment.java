/*
 * Routes VideoRoomSlaveDetailFragment's context and layout inflation through
 * FragmentContextWrapper and lazily builds one FragmentComponentManager per instance. On the first
 * attach it creates the wrapper from the host context and fetches the generated component once.
 * getContext then returns that wrapper rather than the host context, and each inflater is cloned
 * with a fresh wrapper. The component is cast to VideoRoomSlaveMarker, so the manager must supply
 * a component of that type.
 */
package com.garnozo.mobile.room.avroom.fragment.video;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.viewmodel2.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that creates the component manager and the context wrapper for
 * {@link VideoRoomSlaveDetailFragment}.
 */
public abstract class Hilt_VideoRoomSlaveDetailFragment extends VideoRoomDetailFragment implements GeneratedComponentManager {
    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a
     * completely built manager; it is only created under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set once by initializeComponentContext and never reassigned here, binding the fragment to
     * the first host context it was attached to.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Computed with d_2.z from the base context at wrapper creation; when true, getContext returns
     * the wrapper even while super.getContext() is null.
     */
    public boolean contextWrapperInjectedFromUser;
    /**
     * Stops the component fetch from repeating when both onAttach overloads run for the same
     * attach.
     */
    public boolean injectDone = false;

    @Override
    public final Context getContext() {
        // Returns null only without a base context and with the flag false; because the flag is
        // only set when the wrapper is made, the else branch always returns a wrapper.
        if (super.getContext() == null && !contextWrapperInjectedFromUser) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call clones the inflater with a new wrapper around that inflater, so inflated
        // views use the wrapper as their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call creates anything; later calls keep the original wrapper.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), /* fragment= */ this);
            contextWrapperInjectedFromUser = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // Calling super first makes the base context available before the wrapper is built from
        // it.
        super.onAttach(context);
        initializeComponentContext();
        // The first attach calls generatedComponent, which creates the manager; the cast throws
        // ClassCastException if the component is not a VideoRoomSlaveMarker.
        if (!injectDone) {
            injectDone = true;
            // Casts the component and the fragment to the expected entry point types
            VideoRoomSlaveMarker component = (VideoRoomSlaveMarker) generatedComponent();
            VideoRoomSlaveDetailFragment fragment = (VideoRoomSlaveDetailFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper resolves to an activity other than the one attaching now,
        // since the wrapper would keep pointing at the previous host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injectDone) {
            injectDone = true;
            // Casts the component and the fragment to the expected entry point types
            VideoRoomSlaveMarker component = (VideoRoomSlaveMarker) generatedComponent();
            VideoRoomSlaveDetailFragment fragment = (VideoRoomSlaveDetailFragment) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels are created through ComposeHelper, which receives this fragment and the
        // superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after creation no lock is taken, and the inner check keeps two
        // threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
