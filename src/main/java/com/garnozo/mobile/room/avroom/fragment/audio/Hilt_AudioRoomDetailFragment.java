/*
 * Abstract base for the audio room detail fragment that wraps the fragment's context in a
 * FragmentContextWrapper and lazily builds a FragmentComponentManager. Both onAttach overloads
 * create the wrapper and resolve the component, and the injected flag makes that resolution happen
 * once per instance. getContext and onGetLayoutInflater hand out wrapped contexts, while the view
 * model factory is built by ComposeHelper from the default factory. The component manager is
 * created under componentLock with double-checked locking, which is why that field is volatile.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.viewmodel2.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment;
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter;
import com.garnozo.mobile.room.presenter.RoomView;

public abstract class Hilt_AudioRoomDetailFragment<V extends RoomView, P extends BaseRoomDetailPresenter<V>> extends BaseRoomDetailFragment<V, P> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean hasBaseContext;
    /**
     * Set to true before the component is resolved, so a repeated attach skips resolution.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if the base context
     * changes, which is what onAttach(Activity) checks.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Flag computed by FragmentGetContextFix from the base context and read by getContext.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AudioRoomEntryPoint entryPoint = (AudioRoomEntryPoint) generatedComponent();
            // The component declares nothing to inject; it is only resolved here
            Objects.requireNonNull(entryPoint);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists, and the second stops two threads
        // from each creating one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper, so inflated views receive a wrapped
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapped context must always belong to the activity being attached
        FragmentContextWrapper contextWrapper = componentContext;
        // The condition holds on the first attach (no wrapper yet) or when the existing wrapper
        // unwraps to the same activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AudioRoomEntryPoint entryPoint = (AudioRoomEntryPoint) generatedComponent();
            // The component declares nothing to inject; it is only resolved here
            Objects.requireNonNull(entryPoint);
        }
    }
}
