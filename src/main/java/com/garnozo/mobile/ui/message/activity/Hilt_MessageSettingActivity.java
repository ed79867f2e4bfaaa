/*
 * Gives a Compose-based activity the same component-injection setup: a constructor-registered
 * ActivityInjectionListener, a lazily built ActivityComponentHolder, and view-model extras that
 * are filled in onCreate and cleared in onDestroy. Here onCreate and onDestroy are final, so
 * subclasses cannot change that setup or teardown.
 */
package com.garnozo.mobile.ui.message.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garnozo.mobile.compose.base.BaseComposeActivity;
import com.garnozo.mobile.room.ActivityInjectionListener;

import components.ActivityComponentHolder;
import app.viewmodel2.ActivityViewModelExtras;
import hilt.ComponentOwner;
import app.live.compose.ComposeHelper;

public abstract class Hilt_MessageSettingActivity extends BaseComposeActivity implements ComponentOwner {

   /**
    * Stays null unless the application is a ComponentOwner when onCreate runs, so onDestroy guards
    * against null.
    */
   public ActivityViewModelExtras componentContext;

   /**
    * Double-checked locking on componentLock ensures a single holder is created, even if two
    * threads ask at once.
    */
   public volatile ActivityComponentHolder componentManagerCache;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_MessageSettingActivity() {
      // Must be registered in the constructor, because the context-available event fires inside
      // the superclass onCreate.
      addOnContextAvailableListener(new ActivityInjectionListener(this, 27));
   }

   public final ActivityComponentHolder componentManager() {
      if (this.componentManagerCache == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new ActivityComponentHolder(this);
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
      // Delegates to ComposeHelper, passing in the superclass factory and this activity.
      return ComposeHelper.createActivityViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      if (getApplication() instanceof ComponentOwner) {
         this.componentContext = this.componentManager().getViewModelExtras();
         // Only fills the extras when the holder asks for them.
         if (this.componentContext.needsExtras()) {
            this.componentContext.extras = getDefaultViewModelCreationExtras();
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (this.componentContext != null) {
         // Drops the extras reference after teardown.
         this.componentContext.extras = null;
      }
   }
}
