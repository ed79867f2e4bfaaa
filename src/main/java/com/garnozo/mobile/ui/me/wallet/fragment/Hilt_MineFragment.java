/*
 * Base for a BaseMvpFragment that has its fields injected through Hilt when it attaches. Either
 * onAttach overload wraps the host context once and then calls injectFragment. injectFragment asks
 * the component of a lazily built FragmentComponentManager to inject this fragment, at most once.
 * getContext and the layout inflater both hand out wrapped contexts. The default view-model
 * factory is whatever ra.a_2.b returns for this fragment and the superclass factory.
 */
package com.garnozo.mobile.ui.me.wallet.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.base.fragment.BaseMvpFragment;
import com.pelridor.erban.libcommon.base.MvpPresenter;
import com.pelridor.erban.libcommon.base.MvpView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ta.b_2;
import ta.c_2;
import ta.d_2;

public abstract class Hilt_MineFragment<V extends MvpView, P extends MvpPresenter>
        extends BaseMvpFragment<V, P> implements b_2 {
  private ContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper from oa.a_2.a applied to the host context. When true,
   * getContext keeps returning the wrapper even after the host context has gone.
   */
  private boolean hasParentContext;

  /**
   * Volatile, so the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectFragment, and this flag keeps injection to a single run.
   */
  private boolean injected = false;

  private void initContext() {
    // The wrapper is built only once, and later attaches reuse the first one.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* hilt fragment */ this);
      hasParentContext = oa.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach both values are unset, so this returns null.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ra.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context that createContextWrapper builds over the
    // inflater, not the plain host context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object s() {
    return getComponentManager().s();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is still null, and the second check inside the
      // lock stops two threads from each creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
        // The flag is set before the injection call, so an injection that throws is not attempted
        // again.
        injected = true;
        ((MineFragmentInjector) s()).injectMineFragment(
            (MineFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition passed to c_2.c holds only when no wrapper exists yet or the wrapper's
    // activity is the activity being attached now.
    ContextWrapper wrappedContext = contextWrapper;
    c_2.c(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    injectFragment();
  }
}
