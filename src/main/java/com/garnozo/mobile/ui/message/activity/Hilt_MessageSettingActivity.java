/*
 * Gives a Compose-based activity the same component-injection setup: a constructor-registered
 * ActivityInjectionListener, a lazily built ActivityComponentManager, and view-model extras that
 * are filled in onCreate and cleared in onDestroy. Here onCreate and onDestroy are final, so
 * subclasses cannot change that setup or teardown.
 */
package com.garnozo.mobile.ui.message.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MessageSettingActivity extends BaseComposeActivity implements GeneratedComponentManager<Object> {

   /**
    * Stays null unless the application is a GeneratedComponentManager when onCreate runs, so onDestroy guards
    * against null.
    */
   public SavedStateHandleHolder componentContext;

   /**
    * Double-checked locking on componentLock ensures a single holder is created, even if two
    * threads ask at once.
    */
   public volatile ActivityComponentManager componentManagerCache;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_MessageSettingActivity() {
      // Must be registered in the constructor, because the context-available event fires inside
      // the superclass onCreate.
      addOnContextAvailableListener(context -> inject());
   }

   /** Runs once: MessageSettingActivity has no injected members, so the cast checks its component serves it. */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ActivityTag component = (ActivityTag) generatedComponent();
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
      // Delegates to Hilt's DefaultViewModelFactories, passing in the superclass factory and this activity.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      if (getApplication() instanceof GeneratedComponentManager) {
         this.componentContext = this.componentManager().getSavedStateHandleHolder();
         // Only fills the extras when the holder asks for them.
         if (this.componentContext.isInvalid()) {
            this.componentContext.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (this.componentContext != null) {
         // Drops the extras reference after teardown.
         this.componentContext.clear();
      }
   }
}
