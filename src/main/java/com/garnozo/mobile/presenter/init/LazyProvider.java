/*
 * Maps a fixed integer to one value from the app's start-up singletons, caches and helpers, so one
 * ValueSupplier class can serve many lazy lookups. The index is set once in the constructor, and
 * each invoke call runs the selected lookup again; whether that yields a shared or a new object
 * depends on the called factory.
 */
package com.garnozo.mobile.presenter.init;

import function.ValueSupplier;
import com.opensource.svgaplayer.cache.c_2;
import com.opensource.svgaplayer.cache.e;
import com.pelridor.xchat_core.Env;
import com.pelridor.xchat_core.manager.branch.BranchTrackManager;
import com.pelridor.xchat_core.mvi.base.DisposableViewModel;
import com.pelridor.xchat_core.ninepatch.NinePatchBitmapLoader;
import com.pelridor.xchat_core.room.face.FaceCoreImpl;
import com.pelridor.xchat_core.roomdb.AppDatabase;
import com.pelridor.xchat_framework.im.manager.WebSocketManager;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class LazyProvider implements ValueSupplier {

    /**
     * Chooses the lookup in invoke; being final, one instance always yields the same kind of
     * value.
     */
    public final int index;

    public  LazyProvider(int index) {
        this.index = index;
    }

    /**
     * Creates the value selected by {@link #index}; any unlisted index yields an empty JSON body.
     */
    @Override
    public final Object invoke() {
        // Only indexes 0 to 16 have cases, so a negative index also falls to the default branch.
        switch (this.index) {

            case 0:
                return InitPresenter.obtainModel();

            case 1:
                return new c_2(c_2.d);

            case 2:
                return new e(e.d);

            case 3:
                return DisposableViewModel.createCompositeDisposable();

            case 4:
                return NinePatchBitmapLoader.getLoaderInstance();

            case 5:
                return NinePatchBitmapLoader.getViewsMap();

            case 6:
                return NinePatchBitmapLoader.getDownloadingUrlList();

            case 7:
                return NinePatchBitmapLoader.getMemoryLruCache();

            case 8:
                return NinePatchBitmapLoader.getMd5PathMap();

            case 9:
                return FaceCoreImpl.getInstance();

            case 10:
                return AppDatabase.getDatabase();

            case 11:
                return WebSocketManager.createCallBackHashtable();

            case 12:
                return WebSocketManager.createConnectRunnable();

            case 13:
                return WebSocketManager.createHandlerThread();

            case 14:
                return Env.getInstance();

            case 15:
                return BranchTrackManager.createBranchReferralInitListener();

            case 16:
                // Kotlin's Unit singleton, for callers that expect a value but need no data.
                return Unit.INSTANCE;

            default:
                return ResponseBody.b.a("", MediaType.Companion.a("application/json;charset=UTF-8"));
        }
    }
}
