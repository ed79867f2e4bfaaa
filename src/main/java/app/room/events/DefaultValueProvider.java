/*
 * Supplies a default value chosen by type each time invoke runs. Most types build a fresh object
 * per call: empty lists, image sizes, a bill model or main-looper handlers. Types 5, 13 and 14
 * return whatever their static calls give, and 6, 7 and 10 return the shared Unit instance.
 */
package app.room.events;

import android.os.Handler;
import android.os.Looper;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoMiniView;
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoView;
import com.garnozo.mobile.room.avroom.widget.pk.PkContributeView;
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView;
import com.garnozo.mobile.room.avroom.widget.pk.PkResultView;
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToBannerView;
import com.garnozo.mobile.room.avroom.widget.room.RightEnterLeftOutAnimLayout;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.constant.Dimens;
import com.pelridor.xchat_core.manager.play.GameRoomMusicPlayer;
import com.pelridor.xchat_core.manager.rtc.CameraRenderManager;
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import app.bill.model.BillRequestModel;
import image.DefaultImageSize;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedList;

public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    public final int type;

    public DefaultValueProvider(int type) {
        this.type = type;
    }

    // The static field reads below only force the view classes to initialize.
    @Override
    public Object invoke() {
        // Unit.INSTANCE is the result for the types whose only work is the class-initialising
        // read.
        Object obj = Unit.INSTANCE;
        switch (type) {
            case 0:
                // The list starts with zero capacity and grows on its first add.
                return new ArrayList(0);
            case 1:
                return new DefaultImageSize(8, 320, 480, null);
            case 2:
                // Types 1 and 2 give equal sizes, but each call still yields a separate instance.
                return new DefaultImageSize(8, 320, 480, null);
            case 4:
                return new BillRequestModel();
            case 5:
                return GameRoomMusicPlayer.createRandom();
            case 6:
                {
                    int marker = PkAudioInfoMiniView.INIT_MARKER;
                    return obj;
                }
            case 7:
                {
                    int marker = PkAudioInfoView.INIT_MARKER;
                    return obj;
                }
            case 8:
                {
                    int marker = PkContributeView.INIT_MARKER;
                    return new ContributeInfo();
                }
            case 9:
                {
                    int marker = PkPageDetailView.INIT_MARKER;
                    // Each call creates a new Handler bound to the main looper, so anything posted
                    // to it runs on the UI thread.
                    return new Handler(Looper.getMainLooper());
                }
            case 10:
                {
                    int marker = PkPageDetailView.INIT_MARKER;
                    return obj;
                }
            case 11:
                {
                    int marker = PkResultView.INIT_MARKER;
                    return new Handler(Looper.getMainLooper());
                }
            case 12:
                // This size carries a mipmap resource id, where types 1 and 2 pass null.
                return new DefaultImageSize(0, Dimens.HD_360_W, Dimens.HD_640_H, R.mipmap.ic_home_data_place_holder);
            case 13:
                // The uid is read from the auth core at each call rather than cached here.
                return CoreManager.getCore(IAuthCore.class).getCurrentUid();
            case 14:
                return CameraRenderManager.getSingleton();
            case 15:
                {
                    int marker = ValnoToBannerView.INIT_MARKER;
                    return new ArrayList();
                }
            case 16:
                {
                    int marker = RightEnterLeftOutAnimLayout.INIT_MARKER;
                    return new LinkedList();
                }
            default:
                // Any unmatched type, negatives included, gets a main-looper Handler like types 9
                // and 11.
                return new Handler(Looper.getMainLooper());
        }
    }
}
