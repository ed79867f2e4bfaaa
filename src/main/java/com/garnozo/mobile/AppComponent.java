/*
 * The app-wide level of the dependency graph: one lazily built, cached instance of each repository,
 * model and service the view models take. SwitchingProvider reads these fields by name when it
 * builds a view model, so every screen shares these instances. All the REST repositories share one
 * ServerApi (commonService).
 */
package com.garnozo.mobile;

import app.account.AccountModel;
import app.message.MessageConfigRepository;
import app.repository.ServiceRepository;
import com.garnozo.mobile.model.rank.RankModel;
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgRepository;
import com.garnozo.mobile.ui.full_notice.FullNoticeRepository;
import com.garnozo.mobile.ui.me.shopping.compose.ServerApiRepository;
import com.garnozo.mobile.ui.me.user.medals.MedalRepository;
import com.garnozo.mobile.ui.search.SearchRepository;
import com.netease.nimlib.sdk.msg.MsgService;
import com.pelridor.xchat_core.mvi.api.ServerApi;
import com.pelridor.xchat_core.mvi.di.NetworkModule_ProvideCommonServiceFactory;
import com.pelridor.xchat_core.mvi.di.NimServiceModule_ProvidesMsgServiceFactory;
import com.pelridor.xchat_core.mvi.repository.BackgroundRepository;
import com.pelridor.xchat_core.mvi.repository.BdInviteRepository;
import com.pelridor.xchat_core.mvi.repository.BlackListRepository;
import com.pelridor.xchat_core.mvi.repository.CoupleRepository;
import com.pelridor.xchat_core.mvi.repository.DiscoveryRepository;
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository;
import com.pelridor.xchat_core.mvi.repository.LaborUnionRepository;
import com.pelridor.xchat_core.mvi.repository.PrivilegeRepository;
import com.pelridor.xchat_core.mvi.repository.RankRepository;
import com.pelridor.xchat_core.mvi.repository.RiskControlRepository;
import com.pelridor.xchat_core.mvi.repository.RoomInfoRepository;
import com.pelridor.xchat_core.mvi.repository.RoomRepository;
import com.pelridor.xchat_core.mvi.repository.ShareRepository;
import com.pelridor.xchat_core.mvi.repository.SmsRepository;
import com.pelridor.xchat_core.mvi.repository.UserInfoRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import explore.ExploreGameModel;

public class AppComponent {
    public final Provider<ServerApi> commonService = cached(NetworkModule_ProvideCommonServiceFactory::provideCommonService);
    public final Provider<MsgService> msgService = cached(NimServiceModule_ProvidesMsgServiceFactory::providesMsgService);
    public final Provider<BackgroundRepository> backgroundRepository = cached(() -> new BackgroundRepository(commonService.get()));
    public final Provider<CoupleRepository> coupleRepository = cached(() -> new CoupleRepository(commonService.get()));
    public final Provider<DiscoveryRepository> discoveryRepository = cached(() -> new DiscoveryRepository(commonService.get()));
    public final Provider<ExploreGameModel> exploreGameModel = cached(ExploreGameModel::new);
    public final Provider<EventsCenterRepository> eventsCenterRepository = cached(() -> new EventsCenterRepository(commonService.get()));
    public final Provider<FullNoticeRepository> fullNoticeRepository = cached(() -> new FullNoticeRepository(commonService.get()));
    public final Provider<ServiceRepository> serviceRepository = cached(() -> new ServiceRepository(commonService.get()));
    public final Provider<RoomRepository> roomRepository = cached(() -> new RoomRepository(commonService.get()));
    public final Provider<ServerApiRepository> serverApiRepository = cached(() -> new ServerApiRepository(commonService.get()));
    public final Provider<MedalRepository> medalRepository = cached(() -> new MedalRepository(commonService.get()));
    /** The medal wall's model: the account requests (medals among them) made through OkHttp. */
    public final Provider<AccountModel> medalRepositoryTd = cached(AccountModel::new);
    public final Provider<MessageConfigRepository> messageConfigRepository = cached(() -> new MessageConfigRepository(commonService.get()));
    public final Provider<LaborUnionRepository> laborUnionRepository = cached(() -> new LaborUnionRepository(commonService.get()));
    public final Provider<BdInviteRepository> bdInviteRepository = cached(() -> new BdInviteRepository(commonService.get()));
    public final Provider<RankModel> rankModel = cached(RankModel::new);
    public final Provider<RankRepository> rankRepository = cached(() -> new RankRepository(commonService.get()));
    public final Provider<RoomCustomBgRepository> roomCustomBgRepository = cached(() -> new RoomCustomBgRepository(commonService.get()));
    public final Provider<SearchRepository> searchRepository = cached(() -> new SearchRepository(commonService.get()));
    public final Provider<ShareRepository> shareRepository = cached(() -> new ShareRepository(commonService.get()));
    public final Provider<UserInfoRepository> userInfoRepository = cached(() -> new UserInfoRepository(commonService.get()));
    public final Provider<RoomInfoRepository> roomInfoRepository = cached(() -> new RoomInfoRepository(commonService.get()));
    public final Provider<SmsRepository> smsRepository = cached(() -> new SmsRepository(commonService.get()));
    public final Provider<PrivilegeRepository> privilegeRepository = cached(() -> new PrivilegeRepository(commonService.get()));
    public final Provider<BlackListRepository> blackListRepository = cached(() -> new BlackListRepository(commonService.get()));
    public final Provider<RiskControlRepository> riskControlRepository = cached(() -> new RiskControlRepository(commonService.get()));

    /** Builds the value on the first get and hands the same one out afterwards (thread-safe). */
    private static <T> Provider<T> cached(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
