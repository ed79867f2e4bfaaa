/*
 * Builds a three-level dependency graph. The application-wide level holds lazily created, cached
 * repositories and services. The activity-retained level builds the activity, fragment and
 * ViewModel components, and the ViewModel level creates ViewModels on demand. Each level is
 * reached through a builder and keeps references to its parents, so children read shared providers
 * through the component field. Integer ids choose what a switching provider builds, so the ids
 * passed in each initialize method must match the cases in the matching get switch. ViewModels are
 * looked up by string key through getViewModelMap, and getViewModelKeys supplies the matching key
 * set.
 */
package com.garnozo.mobile;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.account.AccountModel;
import builders.ActivityComponentBuilder;
import builders.ActivityRetainedComponentBuilder;
import builders.FragmentComponentBuilder;
import builders.ViewModelComponentBuilder;
import entrypoint.ClearableHolder;
import entrypoint.Closeable2;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import provider.ViewModelBinding;
import ranking.RankListViewModel_HiltModules_KeyModule_ProvideFactory;
import viewmodel.HiltViewModelFactories;
import app.viewmodel.ViewModelFactoryModule;

import com.garnozo.mobile.model.cp.CoupleBackgroundViewModel;
import com.garnozo.mobile.model.cp.CoupleBackgroundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garnozo.mobile.model.cp.CoupleListViewModel;
import com.garnozo.mobile.model.cp.CoupleListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garnozo.mobile.model.cp.CoupleViewModel;
import com.garnozo.mobile.model.cp.CoupleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garnozo.mobile.model.discover.DiscoverViewModel;
import com.garnozo.mobile.model.discover.DiscoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garnozo.mobile.model.login.SmsViewModel;
import com.garnozo.mobile.model.login.SmsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garnozo.mobile.model.rank.RankLuckyGiftViewModel;
import com.garnozo.mobile.model.rank.RankLuckyGiftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garnozo.mobile.model.rank.RankModel;
import com.garnozo.mobile.room.RoomFrameActivity;
import com.garnozo.mobile.room.avroom.fragment.prepare.LivePreviewFragment;
import com.garnozo.mobile.room.model.LivePrepareViewModel;
import com.garnozo.mobile.room.model.LivePrepareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garnozo.mobile.ui.MainActivity;
import com.garnozo.mobile.ui.cp.activity.CoupleActivity;
import com.garnozo.mobile.ui.cp.activity.CoupleBackgroundListActivity;
import com.garnozo.mobile.ui.cp.activity.CoupleListActivity;
import com.garnozo.mobile.ui.discover.fragment.DiscoverFragment;
import com.garnozo.mobile.ui.home.activity.RankActivity;
import com.garnozo.mobile.ui.home.fragment.rank.RankFragment;
import com.garnozo.mobile.ui.home.fragment.rank.WealthLazyItemFragment;
import com.garnozo.mobile.ui.home.fragment.rank.game.GameListGroupItemFragment;
import com.garnozo.mobile.ui.home.model.RankListViewModel;
import com.garnozo.mobile.ui.login.activity.ForgetPasswordActivity;
import com.garnozo.mobile.ui.login.activity.VerificationLoginActivity;
import com.garnozo.mobile.ui.me.setting.activity.BinderPhoneActivity;
import com.garnozo.mobile.ui.me.setting.activity.ResetBindPhoneActivity;
import com.garnozo.mobile.ui.me.setting.activity.ResetPwdActivity;
import com.garnozo.mobile.ui.me.user.activity.MedalListActivity;
import com.garnozo.mobile.ui.me.user.activity.ShareToFansActivity;
import com.garnozo.mobile.ui.me.user.activity.ShareToFriendsActivity;
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2;
import com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModel;
import com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModelInjector;
import com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModelKeyModule_ProvideMedalViewModelKeyFactory;
import com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModelModule;
import com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel;
import com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModelKeyModule_ProvideUserInfoViewModelKeyFactory;
import com.garnozo.mobile.ui.me.wallet.fragment.MineFragment;
import com.garnozo.mobile.ui.me.wallet.fragment.MineFragmentV2;
import com.garnozo.mobile.ui.me.wallet.model.MineListViewModel;
import com.garnozo.mobile.ui.me.wallet.model.MineListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garnozo.mobile.ui.me.wallet.model.MineViewModelV2;
import com.garnozo.mobile.ui.me.wallet.model.MineViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.garnozo.mobile.ui.rank.activity.RankLuckyGiftActivity;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pelridor.xchat_core.mvi.api.ServerApi;
import com.pelridor.xchat_core.mvi.di.NetworkModule_ProvideCommonServiceFactory;
import com.pelridor.xchat_core.mvi.di.NimServiceModule_ProvidesMsgServiceFactory;
import com.pelridor.xchat_core.mvi.repository.BackgroundRepository;
import com.pelridor.xchat_core.mvi.repository.BlackListRepository;
import com.pelridor.xchat_core.mvi.repository.CoupleRepository;
import com.pelridor.xchat_core.mvi.repository.DiscoveryRepository;
import com.pelridor.xchat_core.mvi.repository.LaborUnionRepository;
import com.pelridor.xchat_core.mvi.repository.PrivilegeRepository;
import com.pelridor.xchat_core.mvi.repository.RankRepository;
import com.pelridor.xchat_core.mvi.repository.RiskControlRepository;
import com.pelridor.xchat_core.mvi.repository.RoomInfoRepository;
import com.pelridor.xchat_core.mvi.repository.RoomRepository;
import com.pelridor.xchat_core.mvi.repository.ShareRepository;
import com.pelridor.xchat_core.mvi.repository.SmsRepository;
import com.pelridor.xchat_core.mvi.repository.UserInfoRepository;
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel;
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel_Factory;
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel_MembersInjector;
import com.pelridor.xchat_core.state.UiState;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Callers get a Builder, may pass an ApplicationModule, and build one ApplicationComponentImpl.
 * That component's cached providers live as long as the object does.
 */
public abstract class HiltApplicationComponent {
    /**
     * Returns a new Builder on each call, so each builder chain builds an independent component
     * with its own cached singletons. Hilt_LigoLiveApplication reaches it through its component
     * supplier.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent builder; build needs no prior setter call, because it holds no state.
     */
    public static final class Builder {
        /**
         * Throws NullPointerException for a null module, then returns the same builder for
         * chaining. The argument is not stored, so build produces the same graph whether or not
         * this was called.
         */
        public Builder applicationModule(ApplicationContextModule applicationModule) {
            Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Each call creates a fresh ApplicationComponentImpl, so calling build twice yields two
         * graphs with separate repository and ServerApi instances.
         */
        public ComponentContractBase build() {
            return new ApplicationComponentImpl();
        }

        private Builder() {
        }
    }

    /**
     * Root component. Its seventeen provider fields are created in initialize, and each is wrapped
     * in DoubleCheck. So every repository, the ServerApi service, AccountModel, RankModel and
     * MsgService is built at most once per component and shared by all child components.
     */
    private static final class ApplicationComponentImpl extends ComponentContractBase {
        /**
         * Self-reference handed to every switching provider and child builder; it is this same
         * object, so child code reads providers through one named field.
         */
        private final ApplicationComponentImpl component;

        /**
         * Source of the shared ServerApi. Most repository cases in ApplicationSwitchingProvider
         * call get on it, so all those repositories receive the same ServerApi instance.
         */
        private ViewModelBinding commonServiceProvider;

        private ViewModelBinding backgroundRepositoryProvider;

        private ViewModelBinding coupleRepositoryProvider;

        private ViewModelBinding discoveryRepositoryProvider;

        /**
         * RoomRepository is shared by three ViewModels: LivePrepareViewModel, MineListViewModel
         * and MineViewModelV2 all receive this one cached instance.
         */
        private ViewModelBinding roomRepositoryProvider;

        private ViewModelBinding accountModelProvider;

        private ViewModelBinding laborUnionRepositoryProvider;

        private ViewModelBinding rankModelProvider;

        private ViewModelBinding rankRepositoryProvider;

        private ViewModelBinding msgServiceProvider;

        private ViewModelBinding shareRepositoryProvider;

        private ViewModelBinding userInfoRepositoryProvider;

        private ViewModelBinding roomInfoRepositoryProvider;

        private ViewModelBinding smsRepositoryProvider;

        private ViewModelBinding privilegeRepositoryProvider;

        private ViewModelBinding blackListRepositoryProvider;

        private ViewModelBinding riskControlRepositoryProvider;

        private ApplicationComponentImpl() {
            // Must be assigned before initialize. The providers created there capture this field,
            // and if it were still null every later get would throw NullPointerException.
            this.component = this;
            initialize();
        }

        /**
         * One provider class builds any application-level binding by id, instead of one class per
         * binding. It holds the component so each case can pull its own dependencies lazily at get
         * time.
         */
        private static final class ApplicationSwitchingProvider implements ViewModelBinding {
            private final ApplicationComponentImpl component;

            /**
             * Selects the switch case in get; valid ids are 0 to 16, matching the values passed in
             * initialize.
             */
            private final int providerId;

            ApplicationSwitchingProvider(ApplicationComponentImpl component, int providerId) {
                this.component = component;
                this.providerId = providerId;
            }

            /**
             * Builds a new object on every call; the caching comes from the DoubleCheck wrapper in
             * initialize, not from this class. Example: the first backgroundRepositoryProvider.get
             * runs case 0, which calls commonServiceProvider.get, which runs case 1 once. A later
             * coupleRepositoryProvider.get runs case 2 and receives the ServerApi already cached.
             */
            @Override
            public Object get() {
                switch (providerId) {
                    case 0: {
                        return new BackgroundRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 1: {
                        // The only case that creates the ServerApi service. Repository cases reach
                        // it through commonServiceProvider rather than calling this factory
                        // directly, so they share one instance.
                        return NetworkModule_ProvideCommonServiceFactory.provideCommonService();
                    }
                    case 2: {
                        return new CoupleRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 3: {
                        return new DiscoveryRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 4: {
                        return new RoomRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 5: {
                        // Built with no dependencies; MedalViewModel receives it through
                        // MedalViewModelModule.provide in ViewModelSwitchingProvider case 5.
                        return new AccountModel();
                    }
                    case 6: {
                        return new LaborUnionRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 7: {
                        return new RankModel();
                    }
                    case 8: {
                        return new RankRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 9: {
                        // Supplies the MsgService that ShareViewModel receives in
                        // ViewModelSwitchingProvider case 10.
                        return NimServiceModule_ProvidesMsgServiceFactory.providesMsgService();
                    }
                    case 10: {
                        return new ShareRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 11: {
                        return new UserInfoRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 12: {
                        return new RoomInfoRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 13: {
                        return new SmsRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 14: {
                        return new PrivilegeRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 15: {
                        return new BlackListRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    case 16: {
                        return new RiskControlRepository((ServerApi) component.commonServiceProvider.get());
                    }
                    default:
                        // Reached only when a provider was created with an id outside 0 to 16; the
                        // id becomes the error's message.
                        throw new AssertionError(providerId);
                }
            }
        }

        /**
         * Wraps each switching provider in DoubleCheck, which creates the value on the first get
         * and returns the same instance afterwards, locking for concurrent callers. Nothing here
         * calls get, so the order of assignments does not affect construction;
         * commonServiceProvider is only dereferenced later, when a repository is first requested.
         */
        private void initialize() {
            this.commonServiceProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 1));
            // From here on, each repository binding depends on commonServiceProvider at get time,
            // not at assignment time.
            this.backgroundRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 0));
            this.coupleRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 2));
            this.discoveryRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 3));
            this.roomRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 4));
            this.accountModelProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 5));
            this.laborUnionRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 6));
            this.rankModelProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 7));
            this.rankRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 8));
            this.msgServiceProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 9));
            this.shareRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 10));
            this.userInfoRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 11));
            this.roomInfoRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 12));
            this.smsRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 13));
            this.privilegeRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 14));
            this.blackListRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 15));
            this.riskControlRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(component, 16));
        }

        /**
         * Required by ApplicationInjector. The body is empty, so the single call from
         * Hilt_LigoLiveApplication.injectIfNecessary sets no fields on the application.
         */
        @Override
        public void injectApplication(LigoLiveApplication ligoLiveApplication) {
        }

        /**
         * Returns an empty immutable set on every call; this component contributes no flags.
         */
        @Override
        public Set<Boolean> getFlags() {
            return Collections.<Boolean>emptySet();
        }

        /**
         * Each call returns a new builder bound to this root. Every build on it makes a separate
         * ActivityRetainedComponentImpl with its own lifecycle provider but the same
         * application-level repositories.
         */
        @Override
        public ActivityRetainedComponentBuilder viewModelComponentBuilder() {
            return new ActivityRetainedCBuilder(component);
        }
    }

    /**
     * Builder for the activity-retained level; it needs no inputs, so build can be called
     * immediately.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final ApplicationComponentImpl component;

        @Override
        public HiltActivityBase build() {
            return new ActivityRetainedComponentImpl(component);
        }

        private ActivityRetainedCBuilder(ApplicationComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Middle level of the graph. It owns one cached lifecycle object and is the factory for
     * activity components. The fragment and ViewModel components nested here receive both this
     * object and the root, so their providers can reach application singletons.
     */
    private static final class ActivityRetainedComponentImpl extends HiltActivityBase {
        private final ApplicationComponentImpl component;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Cached per retained component through DoubleCheck; assigned in initialize below.
         */
        private ViewModelBinding activityRetainedLifecycleProvider;

        private ActivityRetainedComponentImpl(ApplicationComponentImpl component) {
            // Both references are set before initialize because the provider created there
            // captures them.
            this.activityRetainedComponent = this;
            this.component = component;
            initialize();
        }

        /**
         * Fragment-level component. It holds its parent activity component so ViewModel lookups
         * from a fragment go through that activity's factory.
         */
        private static final class FragmentCImpl extends FragmentContractBase {
            private final ApplicationComponentImpl component;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ActivityCImpl activityCImpl;

            private final FragmentCImpl fragmentCImpl;

            /**
             * Delegates to the owning activity component, so a fragment sees the same thirteen
             * ViewModel keys. Each call still creates a new factory holder and a new
             * ViewModelCBuilder.
             */
            @Override
            public HiltViewModelFactories.HiltViewModelFactoryHolder getBuilder() {
                return activityCImpl.getHiltViewModelFactory();
            }

            private FragmentCImpl(ApplicationComponentImpl component,
                                  ActivityRetainedComponentImpl activityRetainedComponent,
                                  ActivityCImpl activityCImpl, Fragment fragment) {
                this.fragmentCImpl = this;
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityCImpl = activityCImpl;
            }

            /**
             * The fragment inject methods in this class all have empty bodies and set no fields on
             * the fragments passed in.
             */
            @Override
            public void inject(DiscoverFragment discoverFragment) {
            }

            @Override
            public void inject(GameListGroupItemFragment gameListGroupItemFragment) {
            }

            @Override
            public void injectMineFragment(MineFragment mineFragment) {
            }

            @Override
            public void inject(WealthLazyItemFragment wealthLazyItemFragment) {
            }

            @Override
            public void injectLivePreview(LivePreviewFragment livePreviewFragment) {
            }

            @Override
            public void injectMineFragmentV2(MineFragmentV2 mineFragmentV2) {
            }

            @Override
            public void inject(RankFragment rankFragment) {

            }
        }

        /**
         * ViewModel-level component, created once per ViewModelCBuilder.build. Its providers are
         * not wrapped in DoubleCheck, so every get constructs a new ViewModel. The repositories
         * passed to those ViewModels come from the root's cached providers and are shared across
         * all ViewModels.
         */
        private static final class ViewModelCImpl extends ServiceContractBase {
            private final ApplicationComponentImpl component;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ViewModelCImpl viewModelCImpl;

            private ViewModelBinding coupleBackgroundViewModelProvider;

            private ViewModelBinding coupleListViewModelProvider;

            private ViewModelBinding coupleViewModelProvider;

            private ViewModelBinding discoverViewModelProvider;

            private ViewModelBinding livePrepareViewModelProvider;

            /**
             * Resolves through case 5, which together with case 10 is the only path that runs an
             * extra injection step after construction.
             */
            private ViewModelBinding medalViewModelProvider;

            private ViewModelBinding mineListViewModelProvider;

            private ViewModelBinding mineViewModelV2Provider;

            private ViewModelBinding rankListViewModelProvider;

            private ViewModelBinding rankLuckyGiftViewModelProvider;

            private ViewModelBinding shareViewModelProvider;

            private ViewModelBinding smsViewModelProvider;

            private ViewModelBinding userInfoViewModelProvider;

            private ViewModelCImpl(ApplicationComponentImpl component,
                                   ActivityRetainedComponentImpl activityRetainedComponent,
                                   SavedStateHandle savedStateHandleHolder, ClearableHolder viewModelLifecycle) {
                // viewModelCImpl must be set before initialize. Each ViewModelSwitchingProvider
                // captures it, and cases 5 and 10 call its inject methods through it.
                this.viewModelCImpl = this;
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
                initialize(savedStateHandleHolder, viewModelLifecycle);
            }

            /**
             * Id-based provider for the thirteen ViewModels. Ids 0 to 12 must line up with the
             * assignments in initialize and the entries in getViewModelMap.
             */
            private static final class ViewModelSwitchingProvider implements ViewModelBinding {
                private final ApplicationComponentImpl component;

                private final ActivityRetainedComponentImpl activityRetainedComponent;

                private final ViewModelCImpl viewModelCImpl;

                private final int providerId;

                ViewModelSwitchingProvider(ApplicationComponentImpl component,
                                           ActivityRetainedComponentImpl activityRetainedComponent,
                                           ViewModelCImpl viewModelCImpl, int providerId) {
                    this.component = component;
                    this.activityRetainedComponent = activityRetainedComponent;
                    this.viewModelCImpl = viewModelCImpl;
                    this.providerId = providerId;
                }

                /**
                 * Each case casts the root providers' results to constructor parameter types. If a
                 * root provider field were wired to a different case id, the mismatch would
                 * surface here as ClassCastException.
                 */
                @Override
                public Object get() {
                    switch (providerId) {
                        case 0: {
                            return new CoupleBackgroundViewModel((BackgroundRepository) component.backgroundRepositoryProvider.get());
                        }
                        case 1: {
                            return new CoupleListViewModel((CoupleRepository) component.coupleRepositoryProvider.get());
                        }
                        case 2: {
                            return new CoupleViewModel((CoupleRepository) component.coupleRepositoryProvider.get());
                        }
                        case 3: {
                            return new DiscoverViewModel((DiscoveryRepository) component.discoveryRepositoryProvider.get());
                        }
                        case 4: {
                            return new LivePrepareViewModel((RoomRepository) component.roomRepositoryProvider.get());
                        }
                        case 5: {
                            // Two steps: MedalViewModelModule.provide builds the instance from the
                            // cached AccountModel, then injectMedalViewModel sets a new UiState on
                            // it before it is returned.
                            return viewModelCImpl.injectMedalViewModel(MedalViewModelModule.provide((AccountModel) component.accountModelProvider.get()));
                        }
                        case 6: {
                            // Receives the cached LaborUnionRepository and the same RoomRepository
                            // instance that cases 4 and 7 use.
                            return new MineListViewModel((LaborUnionRepository) component.laborUnionRepositoryProvider.get(), (RoomRepository) component.roomRepositoryProvider.get());
                        }
                        case 7: {
                            return new MineViewModelV2((RoomRepository) component.roomRepositoryProvider.get());
                        }
                        case 8: {
                            return new RankListViewModel((RankModel) component.rankModelProvider.get());
                        }
                        case 9: {
                            return new RankLuckyGiftViewModel((RankRepository) component.rankRepositoryProvider.get());
                        }
                        case 10: {
                            // Created through ShareViewModel_Factory with four cached
                            // dependencies, then given a new UiState. The UserInfoRepository here
                            // is the same instance that UserInfoViewModel receives in case 12.
                            return viewModelCImpl.injectShareViewModel(ShareViewModel_Factory.newInstance((MsgService) component.msgServiceProvider.get(), (ShareRepository) component.shareRepositoryProvider.get(), (UserInfoRepository) component.userInfoRepositoryProvider.get(), (RoomInfoRepository) component.roomInfoRepositoryProvider.get()));
                        }
                        case 11: {
                            return new SmsViewModel((SmsRepository) component.smsRepositoryProvider.get());
                        }
                        case 12: {
                            // Pulls five repositories. Any not yet requested are built now, and
                            // each calls commonServiceProvider.get, which creates ServerApi only
                            // on its first call.
                            return new UserInfoViewModel((PrivilegeRepository) component.privilegeRepositoryProvider.get(), (UserInfoRepository) component.userInfoRepositoryProvider.get(), (RankRepository) component.rankRepositoryProvider.get(), (BlackListRepository) component.blackListRepositoryProvider.get(), (RiskControlRepository) component.riskControlRepositoryProvider.get());
                        }
                        default:
                            // Reached only for ids outside 0 to 12.
                            throw new AssertionError(providerId);
                    }
                }
            }

            /**
             * Every call attaches a new UiState, so two MedalViewModel instances never share one.
             * The instance it received is returned.
             */
            private MedalViewModel injectMedalViewModel(MedalViewModel medalViewModel) {
                MedalViewModelInjector.injectUiState(medalViewModel, new UiState());
                return medalViewModel;
            }

            /**
             * Follows the same pattern for ShareViewModel: a new UiState for each instance, then
             * the same instance is returned.
             */
            private ShareViewModel injectShareViewModel(ShareViewModel shareViewModel) {
                ShareViewModel_MembersInjector.injectUiState(shareViewModel, new UiState());
                return shareViewModel;
            }

            /**
             * Builds a new map of 13 entries on each call, keyed by fully qualified class-name
             * strings. A ViewModel is reachable here only under its string key below; the 13
             * passed to newMapBuilder is the expected entry count.
             */
            @Override
            public Map<String, ViewModelBinding> getViewModelMap() {
                return MapBuilder.<String, ViewModelBinding>newMapBuilder(13)
                        .put("com.garnozo.mobile.model.cp.CoupleBackgroundViewModel", coupleBackgroundViewModelProvider)
                        .put("com.garnozo.mobile.model.cp.CoupleListViewModel", coupleListViewModelProvider)
                        .put("com.garnozo.mobile.model.cp.CoupleViewModel", coupleViewModelProvider)
                        .put("com.garnozo.mobile.model.discover.DiscoverViewModel", discoverViewModelProvider)
                        .put("com.garnozo.mobile.room.model.LivePrepareViewModel", livePrepareViewModelProvider)
                        .put("com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModel", medalViewModelProvider)
                        .put("com.garnozo.mobile.ui.me.wallet.model.MineListViewModel", mineListViewModelProvider)
                        .put("com.garnozo.mobile.ui.me.wallet.model.MineViewModelV2", mineViewModelV2Provider)
                        .put("com.garnozo.mobile.ui.home.model.RankListViewModel", rankListViewModelProvider)
                        .put("com.garnozo.mobile.model.rank.RankLuckyGiftViewModel", rankLuckyGiftViewModelProvider)
                        .put("com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel", shareViewModelProvider)
                        .put("com.garnozo.mobile.model.login.SmsViewModel", smsViewModelProvider)
                        .put("com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel", userInfoViewModelProvider).build();
            }

            private void initialize(SavedStateHandle savedStateHandleHolder, ClearableHolder viewModelLifecycle) {
                // Creates one plain switching provider per ViewModel; these fields are exposed
                // only through getViewModelMap.
                this.coupleBackgroundViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 0);
                this.coupleListViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 1);
                this.coupleViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 2);
                this.discoverViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 3);
                this.livePrepareViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 4);
                this.medalViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 5);
                this.mineListViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 6);
                this.mineViewModelV2Provider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 7);
                this.rankListViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 8);
                this.rankLuckyGiftViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 9);
                this.shareViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 10);
                this.smsViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 11);
                this.userInfoViewModelProvider = new ViewModelSwitchingProvider(component, activityRetainedComponent, viewModelCImpl, 12);
            }
        }

        /**
         * Collects the two inputs a ViewModel component requires. One instance is created per
         * getHiltViewModelFactory call and handed to ViewModelFactoryModule.createBuilder.
         */
        private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
            private final ApplicationComponentImpl component;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private SavedStateHandle savedStateHandle;

            private ClearableHolder viewModelLifecycle;

            private ViewModelCBuilder(ApplicationComponentImpl component,
                                      ActivityRetainedComponentImpl activityRetainedComponent) {
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            /**
             * Rejects null at once with NullPointerException and returns this for chaining;
             * setViewModelLifecycle follows the same rule.
             */
            @Override
            public ViewModelCBuilder setSavedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelCBuilder setViewModelLifecycle(ClearableHolder lifecycle) {
                this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
                return this;
            }

            @Override
            public ServiceContractBase build() {
                // Both setters must have been called, or checkBuilderRequirement throws
                // IllegalStateException for the missing type. For example, calling only
                // setSavedStateHandle and then build fails on the ClearableHolder check.
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                Preconditions.checkBuilderRequirement(viewModelLifecycle, ClearableHolder.class);
                return new ViewModelCImpl(component, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
            }
        }

        /**
         * Activity-level component. Its inject methods have empty bodies. Its working parts are
         * the ViewModel factory and the fragment builder, both of which pass on the root and
         * retained components.
         */
        private static final class ActivityCImpl extends ActivityContractBase {
            private final ApplicationComponentImpl component;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ActivityCImpl activityCImpl;

            private ActivityCImpl(ApplicationComponentImpl component,
                                  ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
                this.activityCImpl = this;
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            @Override
            public HiltViewModelFactories.HiltViewModelFactoryHolder getHiltViewModelFactory() {
                // Combines the key set from getViewModelKeys with a fresh ViewModelCBuilder.
                // Nothing is cached, so each call rebuilds the 13 keys.
                return ViewModelFactoryModule.createBuilder(getViewModelKeys(), new ViewModelCBuilder(component, activityRetainedComponent));
            }

            /**
             * The activity inject methods from here through injectMedalListActivity have empty
             * bodies and set no fields.
             */
            @Override
            public void inject(RoomFrameActivity roomFrameActivity) {
            }

            @Override
            public void injectUserInfoActivityV2(UserInfoActivityV2 userInfoActivityV2) {
            }

            @Override
            public void injectShareToFriendsActivity(ShareToFriendsActivity shareToFriendsActivity) {
            }

            @Override
            public void injectCoupleBackgroundListActivity(CoupleBackgroundListActivity coupleBackgroundListActivity) {
            }

            @Override
            public void injectResetBindPhoneActivity(ResetBindPhoneActivity resetBindPhoneActivity) {
            }

            @Override
            public void inject(MainActivity mainActivity) {
            }

            @Override
            public void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) {
            }

            @Override
            public void injectRankLuckyGiftActivity(RankLuckyGiftActivity rankLuckyGiftActivity) {
            }

            @Override
            public void injectBinderPhoneActivity(BinderPhoneActivity binderPhoneActivity) {
            }

            @Override
            public void injectShareToFansActivity(ShareToFansActivity shareToFansActivity) {
            }

            @Override
            public void injectResetPwdActivity(ResetPwdActivity resetPwdActivity) {
            }

            @Override
            public void injectCoupleActivity(CoupleActivity coupleActivity) {
            }

            @Override
            public void injectCoupleListActivity(CoupleListActivity coupleListActivity) {
            }

            @Override
            public void injectVerificationLoginActivity(
                    VerificationLoginActivity verificationLoginActivity) {
            }

            @Override
            public void injectRankActivity(RankActivity rankActivity) {
            }

            @Override
            public void injectMedalListActivity(MedalListActivity medalListActivity) {
            }

            /**
             * Each call returns a new builder tied to this activity component; the fragment
             * component it builds sends ViewModel lookups back here.
             */
            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentCBuilder(component, activityRetainedComponent, activityCImpl);
            }

            /**
             * Gathers thirteen keys, one from each ViewModel's key factory, into a new set on
             * every call; 13 is the expected size given to newSetBuilder.
             */
            public Set<String> getViewModelKeys() {
                return SetBuilder.<String>newSetBuilder(13).add(CoupleBackgroundViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CoupleListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CoupleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiscoverViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LivePrepareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MedalViewModelKeyModule_ProvideMedalViewModelKeyFactory.provide()).add(MineListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MineViewModelV2_HiltModules_KeyModule_ProvideFactory.provide()).add(RankListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RankLuckyGiftViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SmsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserInfoViewModelKeyModule_ProvideUserInfoViewModelKeyFactory.provide()).build();
            }
        }

        /**
         * Builder that needs a non-null Activity before build.
         */
        private static final class ActivityCBuilder implements ActivityComponentBuilder {
            private final ApplicationComponentImpl component;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private Activity activity;

            private ActivityCBuilder(ApplicationComponentImpl component,
                                     ActivityRetainedComponentImpl activityRetainedComponent) {
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            @Override
            public ActivityCBuilder setActivity(Activity activity) {
                // Throws NullPointerException on null, before build is ever reached.
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityContractBase build() {
                // Throws IllegalStateException if setActivity was never called; otherwise the
                // activity goes to the new ActivityCImpl.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityCImpl(component, activityRetainedComponent, activity);
            }
        }

        /**
         * Same contract as ActivityCBuilder, but it requires a Fragment and carries the parent
         * ActivityCImpl into the new FragmentCImpl.
         */
        private static final class FragmentCBuilder implements FragmentComponentBuilder {
            private final ApplicationComponentImpl component;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ActivityCImpl activityCImpl;

            private Fragment fragment;

            private FragmentCBuilder(ApplicationComponentImpl component,
                                     ActivityRetainedComponentImpl activityRetainedComponent,
                                     ActivityCImpl activityCImpl) {
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityCImpl = activityCImpl;
            }

            @Override
            public FragmentCBuilder setFragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentContractBase build() {
                // Throws IllegalStateException if setFragment was never called.
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                return new FragmentCImpl(component, activityRetainedComponent, activityCImpl, fragment);
            }
        }

        private void initialize() {
            // Wraps the single retained-level binding in DoubleCheck, so
            // getActivityRetainedLifecycle returns one instance for the life of this component.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(component, activityRetainedComponent, 0));
        }

        @Override
        public Closeable2 getActivityRetainedLifecycle() {
            // The first call creates the object through ActivityRetainedSwitchingProvider case 0;
            // later calls return that same instance, cast to Closeable2.
            return ((Closeable2) (activityRetainedLifecycleProvider.get()));
        }

        /**
         * Retained-level counterpart of ApplicationSwitchingProvider with a single valid id, 0;
         * any other id throws AssertionError.
         */
        private static final class ActivityRetainedSwitchingProvider implements ViewModelBinding {
            private final ApplicationComponentImpl component;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final int providerId;

            ActivityRetainedSwitchingProvider(ApplicationComponentImpl component,
                                              ActivityRetainedComponentImpl activityRetainedComponent,
                                              int providerId) {
                this.component = component;
                this.activityRetainedComponent = activityRetainedComponent;
                this.providerId = providerId;
            }

            @Override
            public Object get() {
                switch (providerId) {
                    // Because of the DoubleCheck wrapper in initialize, this branch runs at most
                    // once per retained component.
                    case 0: {
                        return dagger.hilt.android.internal.managers.c_2.a();
                    }
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }

        /**
         * Each call returns a new builder. Every activity component built from it shares this
         * retained component and therefore its cached lifecycle object.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(component, activityRetainedComponent);
        }
    }
}
