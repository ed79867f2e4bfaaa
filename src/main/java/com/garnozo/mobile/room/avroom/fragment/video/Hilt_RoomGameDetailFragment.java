/*
 * Routes RoomGameDetailFragment's context and layout inflation through FragmentContextWrapper and
 * lazily builds one FragmentComponentManager per instance. The first attach builds the wrapper
 * from the host context and fetches the generated component once. After that, getContext returns
 * the wrapper instead of the raw host context, and each inflater is cloned around a new wrapper.
 * The component is cast to VideoRoomDetailMarker, so the manager must supply a component of that
 * type.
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
 * {@link RoomGameDetailFragment}.
 */
public abstract class Hilt_RoomGameDetailFragment extends VideoRoomDetailFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager;
     * it is created at most once, under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Created once by initializeComponentContext and never replaced here, so the fragment stays
     * tied to the first host it saw.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from d_2.z on the base context when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextWrapperInjectedFromUser;
    /**
     * Guards the one-time component fetch, since either onAttach overload, or both, may run.
     */
    public boolean injectDone = false;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; the flag can only
        // be true once the wrapper exists, so the else branch always returns a wrapper.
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
        // Each call wraps the inflater itself in a new FragmentContextWrapper, so views inflated
        // for this fragment see that wrapper as their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Creation happens only once; later calls, even after a re-attach, keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), /* fragment= */ this);
            contextWrapperInjectedFromUser = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // super.onAttach runs first so that super.getContext() is already set when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        // Calling generatedComponent here creates the manager on first attach; the cast throws
        // ClassCastException if the component is not a VideoRoomDetailMarker.
        if (!injectDone) {
            injectDone = true;
            // Casts the component and the fragment to the expected entry point types
            VideoRoomDetailMarker component = (VideoRoomDetailMarker) generatedComponent();
            RoomGameDetailFragment fragment = (RoomGameDetailFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper kept from an earlier attach belongs to a different activity than
        // this one, because that wrapper would still point at the old host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injectDone) {
            injectDone = true;
            // Casts the component and the fragment to the expected entry point types
            VideoRoomDetailMarker component = (VideoRoomDetailMarker) generatedComponent();
            RoomGameDetailFragment fragment = (RoomGameDetailFragment) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModel factories come from ComposeHelper, which is passed the superclass's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
