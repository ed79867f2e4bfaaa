/*
 * Builds the view-model level of the dependency graph for HiltViewModelFactory: a ComponentProviders
 * whose 29 SwitchingProviders build each view model from the application's component. Hilt's
 * factory hands it the saved-state handle and the view model's lifecycle first; none of the app's
 * view models takes them.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import com.garnozo.mobile.ApplicationComponent;
import com.garnozo.mobile.ComponentProviders;
import com.garnozo.mobile.RetainedComponent;
import com.garnozo.mobile.SwitchingProvider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final ApplicationComponent singletonComponent;
    private final RetainedComponent retainedComponent;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(ApplicationComponent singletonComponent, RetainedComponent retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    /** A new provider holder per view model; every provider shares the application component. */
    @Override
    public ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        ComponentProviders component = new ComponentProviders();
        component.cpAProvider = new SwitchingProvider(singletonComponent, component, 0);
        component.cpBProvider = new SwitchingProvider(singletonComponent, component, 1);
        component.cpCProvider = new SwitchingProvider(singletonComponent, component, 2);
        component.discoverProvider = new SwitchingProvider(singletonComponent, component, 3);
        component.liveEventsBProvider = new SwitchingProvider(singletonComponent, component, 4);
        component.liveEventsCProvider = new SwitchingProvider(singletonComponent, component, 5);
        component.liveEventsDProvider = new SwitchingProvider(singletonComponent, component, 6);
        component.liveEventsEProvider = new SwitchingProvider(singletonComponent, component, 7);
        component.liveEventsFProvider = new SwitchingProvider(singletonComponent, component, 8);
        component.liveEventsGProvider = new SwitchingProvider(singletonComponent, component, 9);
        component.fullNoticeProvider = new SwitchingProvider(singletonComponent, component, 10);
        component.homeAProvider = new SwitchingProvider(singletonComponent, component, 11);
        component.roomLiveEventsProvider = new SwitchingProvider(singletonComponent, component, 12);
        component.userAProvider = new SwitchingProvider(singletonComponent, component, 13);
        component.roomModelProvider = new SwitchingProvider(singletonComponent, component, 14);
        component.shoppingProvider = new SwitchingProvider(singletonComponent, component, 15);
        component.medalsProvider = new SwitchingProvider(singletonComponent, component, 16);
        component.userBProvider = new SwitchingProvider(singletonComponent, component, 17);
        component.messageProvider = new SwitchingProvider(singletonComponent, component, 18);
        component.walletBProvider = new SwitchingProvider(singletonComponent, component, 19);
        component.walletCProvider = new SwitchingProvider(singletonComponent, component, 20);
        component.liveEventsHProvider = new SwitchingProvider(singletonComponent, component, 21);
        component.homeBProvider = new SwitchingProvider(singletonComponent, component, 22);
        component.rankProvider = new SwitchingProvider(singletonComponent, component, 23);
        component.avRoomProvider = new SwitchingProvider(singletonComponent, component, 24);
        component.searchProvider = new SwitchingProvider(singletonComponent, component, 25);
        component.shareProvider = new SwitchingProvider(singletonComponent, component, 26);
        component.loginProvider = new SwitchingProvider(singletonComponent, component, 27);
        component.userDProvider = new SwitchingProvider(singletonComponent, component, 28);
        return component;
    }
}
