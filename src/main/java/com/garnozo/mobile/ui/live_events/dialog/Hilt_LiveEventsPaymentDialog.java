/*
 * Gives the payment dialog a wrapped context and a lazily created component manager, and performs
 * a one-time component lookup when the fragment attaches. Either onAttach overload first builds
 * componentContext, then, guarded by injectedFlag, fetches the component through
 * generatedComponent and casts it, so the lookup happens at most once per instance. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper instances instead of the raw context, and
 * the Activity overload rejects a second attach to a different activity.
 */
package com.garnozo.mobile.ui.live_events.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeDialog;

import app.live.compose.ComposeHelper;
import di.LiveEventsPaymentDialogComponent;
import hilt.GeneratedComponentManager;
import app.viewmodel2.FragmentComponentManager;
import app.viewmodel2.FragmentContextWrapper;
import util.AppUtils;

import org.slf4j.helpers.d_2;

public abstract class Hilt_LiveEventsPaymentDialog extends BaseComposeDialog implements GeneratedComponentManager {
    /**
     * Built on first use by initComponentContext and kept for the life of the instance; getContext
     * returns this wrapper, not the superclass context.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that read it without taking componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from d_2.z together with componentContext; getContext reads it to decide whether a
     * missing base context means returning null.
     */
    public boolean injected;
    /**
     * Makes the component lookup in onAttach run only once, even if both overloads or repeated
     * attaches reach it.
     */
    public boolean injectedFlag = false;

    public final void initComponentContext() {
        // Runs only while componentContext is null, so later calls keep the first wrapper and the
        // first d_2.z result.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.injected = d_2.z(super.getContext());
        }
    }

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked check skips the lock once the field is set, and
        // the locked recheck stops two threads from each making a manager.
        if (this.componentManager == null) {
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
        // Returns null only when there is no base context and injected is false; otherwise it
        // builds the wrapper on demand.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComposeHelper.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        LiveEventsPaymentDialogComponent liveEventsPaymentDialogComponent = (LiveEventsPaymentDialogComponent) generatedComponent();
        LiveEventsPaymentDialog dialog = (LiveEventsPaymentDialog) this;
        // getClass throws NullPointerException if the component is null, and the casts above throw
        // ClassCastException on a mismatched type.
        liveEventsPaymentDialogComponent.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives inflated views the wrapper context instead
        // of the superclass one.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; attaching the same instance to another activity fails this check.
        AppUtils.checkState(contextWrapper == null || FragmentComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        LiveEventsPaymentDialogComponent liveEventsPaymentDialogComponent = (LiveEventsPaymentDialogComponent) generatedComponent();
        LiveEventsPaymentDialog dialog = (LiveEventsPaymentDialog) this;
        liveEventsPaymentDialogComponent.getClass();
    }
}
