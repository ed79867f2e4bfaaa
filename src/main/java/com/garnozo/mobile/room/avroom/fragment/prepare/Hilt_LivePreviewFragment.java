/*
 * Supplies the dependency-injection plumbing for LivePreviewFragment. It wraps the fragment's
 * context, lazily builds a single component manager, and triggers injection once when the fragment
 * attaches. getContext and both onAttach overloads route through the componentContext created by
 * injectIfNeeded. The injected flag is shared by the two onAttach overloads, so whichever runs
 * first does the work and the other skips it.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jph.takephoto.app.TakePhotoMvpFragment;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.BaseMvpPresenter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.viewmodel2.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LivePreviewFragment<V extends BaseView, P extends BaseMvpPresenter<V>> extends TakePhotoMvpFragment<V, P> implements dagger.hilt.internal.GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds componentContext and reads disableGetContextFix only on the first call; later calls
     * change nothing.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field makes concurrent callers share one manager.
        // The second null check inside the lock stops a thread that waited from replacing a
        // manager already built.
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
        // Before attach there is no base context, so null is returned unless disableGetContextFix
        // is set, in which case the wrapper is built and returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            LivePreviewFragment fragment = (LivePreviewFragment) this;
            ((PrepareListener) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a new FragmentContextWrapper built from the parent inflater and this
        // fragment, so views inflated here use that context rather than the parent's.
        return localInflater.cloneInContext(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Passes when no componentContext exists yet, or when the value taken from the existing
        // one is this same activity. A second attach to a different activity fails the check with
        // the message shown.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            LivePreviewFragment fragment = (LivePreviewFragment) this;
            ((PrepareListener) generatedComponent()).getClass();
        }
    }
}
