/*
 * Abstract MVP base activity that plugs into a component-injection setup. The constructor
 * registers a listener that injects the activity once a context is available. componentManager
 * lazily creates one ActivityComponentManager per activity, which both generatedComponent and
 * onCreate use. onCreate takes the holder's view-model extras and fills them with the default
 * creation extras when asked, and onDestroy clears them.
 */
package com.garnozo.mobile.ui.message.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MessageActivity<V extends BaseView, P extends BasePresenter> extends BaseMvpActivity<V, P> implements GeneratedComponentManager<Object> {

   /**
    * Set only in onCreate, and only when the application is a GeneratedComponentManager; otherwise it stays
    * null, which onDestroy checks for.
    */
   public SavedStateHandleHolder componentContext;

   /**
    * A volatile field with double-checked locking: the first check skips the lock once the holder
    * exists, and the second check, under componentLock, stops two threads from each creating a
    * holder.
    */
   public volatile ActivityComponentManager componentManagerCache;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_MessageActivity() {
      // Context-available listeners fire during the superclass onCreate, so one registered later
      // than the constructor could miss that event.
      addOnContextAvailableListener(context -> inject());
   }

   /** Runs once: MessageActivity has no injected members, so the cast checks its component serves it. */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         MessageActivityMarker component = (MessageActivityMarker) generatedComponent();
      }
   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManagerCache == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManagerCache;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is handed to Hilt's DefaultViewModelFactories along with this activity, and whatever
      // it returns becomes this activity's default view-model factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      if (getApplication() instanceof GeneratedComponentManager) {
         this.componentContext = this.componentManager().getSavedStateHandleHolder();
         // Extras are written only when the holder reports it needs them, so a value already
         // present is kept.
         if (this.componentContext.isInvalid()) {
            this.componentContext.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.componentContext != null) {
         // Cleared after the superclass teardown, so the extras object no longer holds this
         // activity's creation extras once the activity is gone.
         this.componentContext.clear();
      }
   }
}
