/*
 * Builds ShareViewModel instances for Dagger from six supplier objects held since construction.
 * Each get() call asks five of them for a message service and four repositories and passes those
 * to the constructor through newInstance. It then asks the sixth for a UiState and writes it into
 * the new instance through ShareViewModel_MembersInjector. Because each get() asks every supplier
 * again, whether instances are shared depends on those suppliers.
 */
package com.pelridor.xchat_core.mvi.viewmodels;

import com.netease.nimlib.sdk.msg.MsgService;
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository;
import com.pelridor.xchat_core.mvi.repository.RoomInfoRepository;
import com.pelridor.xchat_core.mvi.repository.ShareRepository;
import com.pelridor.xchat_core.mvi.repository.UserInfoRepository;
import com.pelridor.xchat_core.state.UiState;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider _msgServiceProvider;

  private final Provider _ShareRepositoryProvider;

  private final Provider _userInfoRepositoryProvider;

  private final Provider _roomInfoRepositoryProvider;

  private final Provider _eventsCenterRepositoryProvider;

  /**
   * Supplies the UiState, which is not a constructor argument and is written to the instance only
   * after it is built.
   */
  private final Provider uiStateProvider;

  public ShareViewModel_Factory(Provider _msgServiceProvider,
      Provider _ShareRepositoryProvider,
      Provider _userInfoRepositoryProvider,
      Provider _roomInfoRepositoryProvider,
      Provider _eventsCenterRepositoryProvider,
      Provider uiStateProvider) {
    this._msgServiceProvider = _msgServiceProvider;
    this._ShareRepositoryProvider = _ShareRepositoryProvider;
    this._userInfoRepositoryProvider = _userInfoRepositoryProvider;
    this._roomInfoRepositoryProvider = _roomInfoRepositoryProvider;
    this._eventsCenterRepositoryProvider = _eventsCenterRepositoryProvider;
    this.uiStateProvider = uiStateProvider;
  }

  /**
   * Only wraps the six suppliers; nothing is resolved until get() runs.
   */
  public static ShareViewModel_Factory create(Provider _msgServiceProvider,
      Provider _ShareRepositoryProvider,
      Provider _userInfoRepositoryProvider,
      Provider _roomInfoRepositoryProvider,
      Provider _eventsCenterRepositoryProvider, Provider uiStateProvider) {
    return new ShareViewModel_Factory(_msgServiceProvider, _ShareRepositoryProvider, _userInfoRepositoryProvider, _roomInfoRepositoryProvider, _eventsCenterRepositoryProvider, uiStateProvider);
  }

  /**
   * Builds the view model from values already resolved and leaves uiState unset; get() sets it
   * afterward.
   */
  public static ShareViewModel newInstance(MsgService _msgService,
      ShareRepository _ShareRepository, UserInfoRepository _userInfoRepository,
      RoomInfoRepository _roomInfoRepository, EventsCenterRepository _eventsCenterRepository) {
    return new ShareViewModel(_msgService, _ShareRepository, _userInfoRepository, _roomInfoRepository, _eventsCenterRepository);
  }

  @Override
  public ShareViewModel get() {
    // Each cast relies on the supplier returning the type its field name implies; a mismatch
    // throws ClassCastException here.
    ShareViewModel instance = newInstance((MsgService) _msgServiceProvider.get(), (ShareRepository) _ShareRepositoryProvider.get(), (UserInfoRepository) _userInfoRepositoryProvider.get(), (RoomInfoRepository) _roomInfoRepositoryProvider.get(), (EventsCenterRepository) _eventsCenterRepositoryProvider.get());
    // Runs after construction, so ShareViewModel's constructor never sees uiState set.
    ShareViewModel_MembersInjector.injectUiState(instance, (UiState) uiStateProvider.get());
    return instance;
  }
}
