/*
 * One Hilt fragment's component: dagger's FragmentComponentManager has the host activity's
 * ActivityComponent build it for the fragment. Each Hilt_ fragment casts it to its fragment's
 * injector interface; the fragment's view models come from the activity's level (activityComponent).
 */
package com.garnozo.mobile;

import androidx.fragment.app.Fragment;

import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomEntryPoint;
import com.garnozo.mobile.room.avroom.fragment.prepare.PrepareListener;
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomDetailMarker;
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterMarker;
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveMarker;
import com.garnozo.mobile.ui.discover.fragment.DiscoverFragmentComponent;
import com.garnozo.mobile.ui.home.fragment.HomePageLiveCountryComponent;
import com.garnozo.mobile.ui.me.wallet.fragment.MineFragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponent implements GeneratedComponent, dagger.hilt.android.components.FragmentComponent,
        DiscoverFragmentComponent, MineFragmentComponent, HomePageLiveCountryComponent,
        AudioRoomEntryPoint, VideoRoomDetailMarker, VideoRoomMasterMarker, VideoRoomSlaveMarker, PrepareListener,
        com.garnozo.mobile.ui.home.fragment.rank.RankComponent,
        com.garnozo.mobile.ui.home.fragment.rank.WealthLazyItemComponent,
        com.garnozo.mobile.ui.home.fragment.rank.game.GameListGroupItemFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint {
    public final ActivityComponent activityComponent;
    public final Fragment fragment;

    public FragmentComponent(ActivityComponent activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    /** The fragment's view-model factory: the same keys and view-model level as its activity's. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /** Hilt_GameListGroupItemFragment checks for this injector; the game rank page declares no injected members. */
    @Override
    public void inject(com.garnozo.mobile.ui.home.fragment.rank.game.GameListGroupItemFragment fragment) {
    }
}
