/*
 * Zero-argument factory whose type code picks the object that invoke() returns (kind 0, the
 * gift hall model, is GiftHallModelFactory): models, an
 * adapter, a scale animation, main-thread handlers, empty collections, sized layout params, beauty
 * and camera objects, or a configured video cache. Most cases build a new object on every call,
 * while cases 10, 12 to 15 and 25 to 26 return whatever their static getters give. Any type code
 * not listed, negatives included, falls to the default and yields a RoomOperationModel, so a wrong
 * code returns the wrong type instead of throwing.
 * Split out by chain (moved unchanged, same constructor): type 2 (the combo scale animation) ->
 * room/combo/ComboScaleAnimFactory, type 28 (the mission float view's default callback) ->
 * room/avroom/widget/mission/MissionDefaultCallback.
 */
package gift.hall;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;

import androidx.paging.h0_2;

import com.google.android.flexbox.FlexboxLayout;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.gift.combo.ComboGiftView;
import com.garnozo.mobile.room.avroom.widget.gift.effct.GiftEffectsView;
import com.garnozo.mobile.room.avroom.widget.gift.threshold.GiftThresholdView;
import com.garnozo.mobile.room.avroom.widget.message.MessageLabelView;
import com.garnozo.mobile.room.gift_hall.GiftHallSuperGiftAdapter;
import com.garnozo.mobile.room.model.RoomBackgroundModel;
import com.garnozo.mobile.room.model.RoomOperationModel;
import com.garnozo.mobile.ui.me.wallet.model.ChargeOrderModel;
import com.garnozo.mobile.view.CustomAnimView;
import com.pelridor.xchat_core.constant.Dimens;
import com.pelridor.xchat_core.ixneto.repo.FaceBeautySource;
import com.pelridor.xchat_core.ixneto.surface.SurfaceSource;
import com.pelridor.xchat_core.room.model.RoomSettingsModel;
import com.pelridor.xchat_framework.util.config.BasicConfig;

import image.DefaultImageSize;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.reflect.KProperty;
import kotlin.text.CharDirectionality;

public final class ProviderFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, so an instance always builds the same kind of object.
     */
    public final int type;

    public ProviderFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 1:
                return new GiftHallSuperGiftAdapter();
            case 3: {
                int defaultValue = ComboGiftView.DEFAULT_VALUE;
                // Bound to the main looper, so posted work runs on the UI thread whatever thread
                // calls invoke().
                return new Handler(Looper.getMainLooper());
            }
            case 4: {
                int defaultValue = ComboGiftView.DEFAULT_VALUE;
                return new LinkedList();
            }
            case 5:
                return new RoomBackgroundModel();
            case 6:
                return new RoomSettingsModel();
            case 7: {
                KProperty[] propertyRefs = GiftEffectsView.propertyRefs;
                return new SpannableStringBuilder();
            }
            case 8: {
                // Video cache server with its cache folder, preferring external storage
                Context ctx = BasicConfig.INSTANCE.getAppContext();
                // Stays null until one of the three candidates below succeeds.
                File cacheDir = null;
                t7.a_2 databaseHelper = new t7.a_2(ctx, "AndroidVideoCache.db", null, 1);
                // getClass() on a null context throws NullPointerException here, before any
                // storage work starts.
                ctx.getClass();
                un.b_2 storageLogger = q7.m_2.a;
                String storageState = "";
                // A NullPointerException from the storage query is swallowed, which leaves the
                // empty state, and that state counts as not mounted.
                try {
                    storageState = Environment.getExternalStorageState();
                } catch (NullPointerException e) {
                }
                boolean isMounted = "mounted".equals(storageState);
                un.b_2 logger = q7.m_2.a;
                // The app's folder under Android/data is tried only when storage is mounted; if
                // the folder is missing and mkdirs() fails, a warning is logged and cacheDir stays
                // null.
                if (isMounted) {
                    File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
                    File externalCacheDir = new File(new File(dataDir, ctx.getPackageName()), "cache");
                    if (!externalCacheDir.exists() && !externalCacheDir.mkdirs()) {
                        logger.warn("Unable to create external cache directory");
                    } else {
                        cacheDir = externalCacheDir;
                    }
                }
                // The second choice is the internal cache directory.
                if (cacheDir == null) {
                    cacheDir = ctx.getCacheDir();
                }
                // The last resort is a fixed path built from the package name; nothing here
                // creates that directory.
                if (cacheDir == null) {
                    String fallbackPath = "/data/data/" + ctx.getPackageName() + "/cache/";
                    logger.warn("Can't define system cache directory! '" + fallbackPath + "' will be used.");
                    cacheDir = new File(fallbackPath);
                }
                // Whatever directory is chosen, the result is its video-cache subfolder, e.g.
                // .../Android/data/<package>/cache/video-cache when storage is mounted.
                File videoCacheDir = new File(cacheDir, "video-cache");
                new r7.d_2(536870912L);
                q3.e emptyOption = new q3.e(0);
                new r7.d_2(377487360L);
                r7.c_2 nameGenerator = new r7.c_2();
                // The folder, name generator, database helper and option are set on the config in
                // that order, and the config is passed to the q7.e constructor.
                h0_2 config = new h0_2();
                config.a = videoCacheDir;
                config.b = nameGenerator;
                config.c = databaseHelper;
                config.d = emptyOption;
                return new q7.e(config);
            }
            case 9:
                return new ChargeOrderModel();
            case 10:
                return Dimens.computeDp1();
            case 11: {
                int defaultValue = GiftThresholdView.DEFAULT_VALUE;
                // Unlike the plain lists of cases 4 and 16 to 19, this queue can be used from
                // several threads.
                return new ConcurrentLinkedQueue();
            }
            case 12:
                return FaceBeautySource.getFaceUnityConfigure();
            case 13:
                return FaceBeautySource.getFaceBeauty();
            case 14:
                return FaceBeautySource.getFuRenderKit();
            case 15:
                return CharDirectionality.g();
            case 16: {
                int defaultValue = MessageLabelView.DEFAULT_VALUE;
                // Cases 16 to 19 each return a new, empty ArrayList.
                return new ArrayList();
            }
            case 17: {
                int defaultValue = MessageLabelView.DEFAULT_VALUE;
                return new ArrayList();
            }
            case 18: {
                int defaultValue = MessageLabelView.DEFAULT_VALUE;
                return new ArrayList();
            }
            case 19: {
                int defaultValue = MessageLabelView.DEFAULT_VALUE;
                return new ArrayList();
            }
            case 20: {
                int defaultValue = MessageLabelView.DEFAULT_VALUE;
                // Each size is dp times the system display density, passed through zl.a_2.C; at
                // density 3 this is 48 by 48 with a 12 end margin before that call.
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(zl.a_2.C(16 * Resources.getSystem().getDisplayMetrics().density), zl.a_2.C(16 * Resources.getSystem().getDisplayMetrics().density));
                layoutParams.setMarginEnd(zl.a_2.C(4 * Resources.getSystem().getDisplayMetrics().density));
                return layoutParams;
            }
            case 21: {
                int defaultValue = MessageLabelView.DEFAULT_VALUE;
                // The 16 dp height and 4 dp end margin stay the same; only the width changes, to
                // 37 dp here and 50 dp in case 22.
                FlexboxLayout.LayoutParams layoutParams2 = new FlexboxLayout.LayoutParams(zl.a_2.C(37 * Resources.getSystem().getDisplayMetrics().density), zl.a_2.C(16 * Resources.getSystem().getDisplayMetrics().density));
                layoutParams2.setMarginEnd(zl.a_2.C(4 * Resources.getSystem().getDisplayMetrics().density));
                return layoutParams2;
            }
            case 22: {
                int defaultValue = MessageLabelView.DEFAULT_VALUE;
                FlexboxLayout.LayoutParams layoutParams3 = new FlexboxLayout.LayoutParams(zl.a_2.C(50 * Resources.getSystem().getDisplayMetrics().density), zl.a_2.C(16 * Resources.getSystem().getDisplayMetrics().density));
                layoutParams3.setMarginEnd(zl.a_2.C(4 * Resources.getSystem().getDisplayMetrics().density));
                return layoutParams3;
            }
            case 23: {
                int defaultValue = MessageLabelView.DEFAULT_VALUE;
                // Width -2 is WRAP_CONTENT, so this label takes the width of its content and keeps
                // the 16 dp height.
                FlexboxLayout.LayoutParams layoutParams4 = new FlexboxLayout.LayoutParams(-2, zl.a_2.C(16 * Resources.getSystem().getDisplayMetrics().density));
                layoutParams4.setMarginEnd(zl.a_2.C(4 * Resources.getSystem().getDisplayMetrics().density));
                return layoutParams4;
            }
            case 24: {
                int defaultValue = MessageLabelView.DEFAULT_VALUE;
                // Both 16 dp values use the same density rule as the layout params above, with
                // content_empty as the drawable argument.
                return new DefaultImageSize(0, zl.a_2.C(16 * Resources.getSystem().getDisplayMetrics().density), zl.a_2.C(16 * Resources.getSystem().getDisplayMetrics().density), Integer.valueOf(R.drawable.content_empty));
            }
            case 25:
                return SurfaceSource.getCameraVideoManager2();
            case 26:
                return SurfaceSource.getCameraVideoManager();
            case 27: {
                int defaultValue = CustomAnimView.DEFAULT_VALUE;
                // Another main-looper handler, built new on each call like the one in case 3.
                return new Handler(Looper.getMainLooper());
            }
            default:
                return new RoomOperationModel();
        }
    }
}
