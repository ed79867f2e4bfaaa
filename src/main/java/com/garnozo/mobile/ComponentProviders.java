/*
 * The view-model level of the dependency graph: holds 29 SwitchingProvider references in public
 * fields, which di.ViewModelComponentBuilder fills, and hands them to HiltViewModelFactory keyed by
 * the view-model class each builds. An instance of it is what SwitchingProvider receives as its
 * holder argument.
 */
package com.garnozo.mobile;

import java.util.Map;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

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
import com.garnozo.mobile.ui.me.user.viewmodels.LiveEventsHighlightViewModel;
import com.garnozo.mobile.ui.me.user.viewmodels.MedalViewModel;
import com.garnozo.mobile.ui.me.user.viewmodels.UserInfoViewModel;
import com.garnozo.mobile.ui.me.wallet.model.MineListViewModel;
import com.garnozo.mobile.ui.me.wallet.model.MineViewModelV2;
import com.garnozo.mobile.ui.message.viewmodel.MessageConfigViewModel;
import com.garnozo.mobile.ui.search.SearchViewModel;
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel;

public final class ComponentProviders extends BaseComponent {
  
  /**
   * These fields are public and start as null, so whoever builds the holder must assign them.
   * Nothing here checks which provider id each one was created with.
   */
  public SwitchingProvider cpAProvider;
  public SwitchingProvider cpBProvider;
  public SwitchingProvider cpCProvider;
  public SwitchingProvider discoverProvider;
  public SwitchingProvider liveEventsBProvider;
  public SwitchingProvider liveEventsCProvider;
  public SwitchingProvider liveEventsDProvider;
  public SwitchingProvider liveEventsEProvider;
  public SwitchingProvider liveEventsFProvider;
  public SwitchingProvider liveEventsGProvider;
  public SwitchingProvider fullNoticeProvider;
  public SwitchingProvider homeAProvider;
  public SwitchingProvider roomLiveEventsProvider;
  public SwitchingProvider userAProvider;
  public SwitchingProvider roomModelProvider;
  public SwitchingProvider shoppingProvider;
  public SwitchingProvider medalsProvider;
  public SwitchingProvider userBProvider;
  public SwitchingProvider messageProvider;
  public SwitchingProvider walletBProvider;
  public SwitchingProvider walletCProvider;
  public SwitchingProvider liveEventsHProvider;
  public SwitchingProvider homeBProvider;
  public SwitchingProvider rankProvider;
  public SwitchingProvider avRoomProvider;
  public SwitchingProvider searchProvider;
  public SwitchingProvider shareProvider;
  public SwitchingProvider loginProvider;
  public SwitchingProvider userDProvider;

  /** The providers by the view-model class each builds, in SwitchingProvider's id order. */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    return (Map) ImmutableMap.builderWithExpectedSize(29)
        .put(CoupleBackgroundViewModel.class, cpAProvider)
        .put(CoupleListViewModel.class, cpBProvider)
        .put(CoupleViewModel.class, cpCProvider)
        .put(DiscoverViewModel.class, discoverProvider)
        .put(EventsCalendarViewModel.class, liveEventsBProvider)
        .put(EventsCenterViewModel.class, liveEventsCProvider)
        .put(EventsRoomViewModel.class, liveEventsDProvider)
        .put(EventsScheduleViewModel.class, liveEventsEProvider)
        .put(EventsSearchViewModel.class, liveEventsFProvider)
        .put(EventsStartViewModel.class, liveEventsGProvider)
        .put(FullNoticeViewModel.class, fullNoticeProvider)
        .put(HomeViewModel.class, homeAProvider)
        .put(LiveEventsFloatViewModel.class, roomLiveEventsProvider)
        .put(LiveEventsHighlightViewModel.class, userAProvider)
        .put(LivePrepareViewModel.class, roomModelProvider)
        .put(MallViewModel.class, shoppingProvider)
        .put(MedalListViewModel.class, medalsProvider)
        .put(MedalViewModel.class, userBProvider)
        .put(MessageConfigViewModel.class, messageProvider)
        .put(MineListViewModel.class, walletBProvider)
        .put(MineViewModelV2.class, walletCProvider)
        .put(MyEventsViewModel.class, liveEventsHProvider)
        .put(RankViewModel.class, homeBProvider)
        .put(RankLuckyGiftViewModel.class, rankProvider)
        .put(RoomCustomBgViewModel.class, avRoomProvider)
        .put(SearchViewModel.class, searchProvider)
        .put(ShareViewModel.class, shareProvider)
        .put(SmsViewModel.class, loginProvider)
        .put(UserInfoViewModel.class, userDProvider)
        .build();
  }

  /** No view model is built through an assisted factory. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }
}
