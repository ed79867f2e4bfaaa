/*
 * Routes VideoRoomMasterDetailFragment's context and layout inflation through
 * FragmentContextWrapper and lazily builds one FragmentComponentManager per instance. The first
 * attach builds the wrapper from the host context and fetches the generated component a single
 * time. From then on, getContext hands out that wrapper rather than the raw host context, and
 * every inflater is cloned around a new wrapper. The component is cast to VideoRoomMasterMarker,
 * so the manager must supply a component of that type.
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
 * {@link VideoRoomMasterDetailFragment}.
 */
public abstract class Hilt_VideoRoomMasterDetailFragment extends BaseMasterRoomFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager;
     * it is created at most once, under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Built once by initializeComponentContext and not replaced afterwards, so the fragment stays
     * bound to the first host context it received.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Taken from d_2.z on the base context when the wrapper is created; when true, getContext
     * still returns the wrapper after super.getContext() turns null.
     */
    public boolean contextWrapperInjectedFromUser;
    /**
     * Makes the component fetch happen once, whichever onAttach overload runs first, or if both
     * run.
     */
    public boolean injectDone = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the flag is false; the flag is set
        // only alongside the wrapper, so the else branch always yields a wrapper.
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
        // A new wrapper is built around the inflater on every call, so views inflated for this
        // fragment resolve their context through it.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper is only created if absent; a later attach reuses the existing one.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), /* fragment= */ this);
            contextWrapperInjectedFromUser = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // The superclass attach runs first so the base context is present when the wrapper is
        // created.
        super.onAttach(context);
        // This call is made before the component fetch so the wrapper exists before
        // generatedComponent is first used.
        initializeComponentContext();
        // generatedComponent here forces the manager into existence on the first attach; the cast
        // throws ClassCastException if the component is not a VideoRoomMasterMarker.
        if (!injectDone) {
            injectDone = true;
            // Casts the component and the fragment to the expected entry point types
            VideoRoomMasterMarker component = (VideoRoomMasterMarker) generatedComponent();
            VideoRoomMasterDetailFragment fragment = (VideoRoomMasterDetailFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper from an earlier attach resolves to a different activity than the one
        // now attaching, because the kept wrapper would still reference the old host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injectDone) {
            injectDone = true;
            // Casts the component and the fragment to the expected entry point types
            VideoRoomMasterMarker component = (VideoRoomMasterMarker) generatedComponent();
            VideoRoomMasterDetailFragment fragment = (VideoRoomMasterDetailFragment) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The ViewModel factory is produced by ComposeHelper, given this fragment and the
        // superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists the lock is skipped, and the inner check
        // stops two racing threads from each creating a manager.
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
