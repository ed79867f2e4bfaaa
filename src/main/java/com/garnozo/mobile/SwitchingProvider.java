/*
 * Builds view model instances on demand for dependency injection. One provider class serves many
 * bindings, and each instance is told apart by the integer id it was created with. On every get()
 * call the id selects a constructor. Each constructor argument comes from calling get() on the
 * matching provider field of the shared AppComponent and casting the result to the parameter type.
 * Nothing is cached here, so each call yields a new view model; whether its repositories are
 * shared depends on the component's own providers.
 */
package com.garnozo.mobile;

import com.garnozo.mobile.model.cp.CoupleBackgroundViewModel;
import com.garnozo.mobile.model.cp.CoupleListViewModel;
import com.garnozo.mobile.model.cp.CoupleViewModel;
import com.garnozo.mobile.model.discover.DiscoverViewModel;
import com.garnozo.mobile.model.login.SmsViewModel;
import com.garnozo.mobile.model.rank.RankLuckyGiftViewModel;
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel;
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsFloatViewModel;
import com.garnozo.mobile.room.model.LivePrepareViewModel;
import com.garnozo.mobile.ui.full_notice.FullNoticeViewModel;
import com.garnozo.mobile.ui.home.model.HomeViewModel;
import com.garnozo.mobile.ui.home.model.RankViewModel;
import com.garnozo.mobile.ui.live_events.viewmodel.EventsCalendarViewModel;
import com.garnozo.mobile.ui.live_events.viewmodel.EventsCenterViewModel;
import com.garnozo.mobile.ui.live_events.viewmodel.EventsRoomViewModel;
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel;
import com.garnozo.mobile.ui.live_events.viewmodel.EventsSearchViewModel;
import com.garnozo.mobile.ui.live_events.viewmodel.EventsStartViewModel;
import com.garnozo.mobile.ui.live_events.viewmodel.MyEventsViewModel;
import com.garnozo.mobile.ui.me.shopping.compose.MallViewModel;
import com.garnozo.mobile.ui.me.user.medals.MedalListViewModel;
import com.garnozo.mobile.ui.me.user.medals.MedalRepository;
import com.garnozo.mobile.ui.me.user.viewmodels.LiveEventsHighlightViewModel;
import com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModel;
import com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel;
import com.garnozo.mobile.ui.me.wallet.model.MineListViewModel;
import com.garnozo.mobile.ui.me.wallet.model.MineViewModelV2;
import com.garnozo.mobile.ui.message.viewmodel.MessageConfigViewModel;
import com.garnozo.mobile.ui.search.SearchViewModel;
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel;
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel_Factory;
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel_MembersInjector;
import com.pelridor.xchat_core.state.UiState;

import app.account.AccountModel;

/**
 * Valid ids run from 0 to 28. Any other id is accepted by the constructor and only fails when
 * get() is called, so a wrong id shows up the first time that binding is requested.
 */
public final class SwitchingProvider implements dagger.internal.Provider {
  
  /**
   * Source of every dependency. get() reads its provider fields on each call, so they must be
   * assigned before any view model is requested.
   */
  public final AppComponent component;
  public final ComponentProviders holder;
  /**
   * Fixed at construction and never changed; it picks the branch in get(). Adding a view model
   * means adding a case with an unused id.
   */
  public final int providerId;
  
  public SwitchingProvider(AppComponent component,ComponentProviders holder,int providerId){
    this.component = component;
    this.holder = holder;
    this.providerId = providerId;
  }

  
  @Override
  public Object get(){
    switch(providerId) {
      case 0: return new CoupleBackgroundViewModel(component.backgroundRepository.get());
      // Ids 1 and 2 both read coupleRepository, so the two couple view models receive whatever
      // that one provider returns.
      case 1: return new CoupleListViewModel(component.coupleRepository.get());
      case 2: return new CoupleViewModel(component.coupleRepository.get());
      // The only case that mixes repositories with exploreGameModel. The arguments must stay in
      // this order (discovery, explore game, events center) to match the constructor.
      case 3: return new DiscoverViewModel(component.discoveryRepository.get(),component.exploreGameModel.get(),component.eventsCenterRepository.get());
      // Ids 4 to 9, 12, 13 and 21 all take only eventsCenterRepository. Changing that provider
      // affects every one of these screens at once.
      case 4: return new EventsCalendarViewModel(component.eventsCenterRepository.get());
      case 5: return new EventsCenterViewModel(component.eventsCenterRepository.get());
      case 6: return new EventsRoomViewModel(component.eventsCenterRepository.get());
      case 7: return new EventsScheduleViewModel(component.eventsCenterRepository.get());
      case 8: return new EventsSearchViewModel(component.eventsCenterRepository.get());
      case 9: return new EventsStartViewModel(component.eventsCenterRepository.get());
      case 10: return new FullNoticeViewModel(component.fullNoticeRepository.get());
      case 11: return new HomeViewModel(component.serviceRepository.get());
      case 12: return new LiveEventsFloatViewModel(component.eventsCenterRepository.get());
      case 13: return new LiveEventsHighlightViewModel(component.eventsCenterRepository.get());
      case 14: return new LivePrepareViewModel(component.roomRepository.get());
      case 15: return new MallViewModel(component.serverApiRepository.get());
      case 16: return new MedalListViewModel(component.medalRepository.get());
      // Uses the AccountModel from medalRepositoryTd, a different type and field from the
      // MedalRepository used by id 16. Swapping the two fields would not compile.
      case 17: return new MedalViewModel(component.medalRepositoryTd.get());
      case 18: return new MessageConfigViewModel(component.messageConfigRepository.get());
      // Takes three dependencies. roomRepository is also read by ids 14 and 20.
      case 19: return new MineListViewModel(component.laborUnionRepository.get(),component.roomRepository.get(),component.bdInviteRepository.get());
      case 20: return new MineViewModelV2(component.roomRepository.get());
      case 21: return new MyEventsViewModel(component.eventsCenterRepository.get());
      case 22: return new RankViewModel(component.rankModel.get());
      case 23: return new RankLuckyGiftViewModel(component.rankRepository.get());
      case 24: return new RoomCustomBgViewModel(component.roomCustomBgRepository.get());
      case 25: return new SearchViewModel(component.searchRepository.get());
      case 26: {
        // ShareViewModel is created through its generated factory rather than a plain constructor,
        // and it also needs member injection afterwards. That is why this case is a block that
        // returns a local variable.
        ShareViewModel model = ShareViewModel_Factory.newInstance(component.msgService.get(),component.shareRepository.get(),component.userInfoRepository.get(),component.roomInfoRepository.get(),component.eventsCenterRepository.get());
        // Each instance gets its own new UiState. Without this call the model would be handed out
        // without the value that injectUiState supplies.
        ShareViewModel_MembersInjector.injectUiState(model, new UiState());
        return model;
      }
      case 27: return new SmsViewModel(component.smsRepository.get());
      // The largest dependency set, five repositories in constructor order: privilege, user info,
      // rank, black list, risk control.
      case 28: return new UserInfoViewModel(component.privilegeRepository.get(),component.userInfoRepository.get(),component.rankRepository.get(),component.blackListRepository.get(),component.riskControlRepository.get());
      // The AssertionError carries the offending id; for example, id 29 fails with message 29.
      default: throw new AssertionError(providerId);
    }
  }
}
