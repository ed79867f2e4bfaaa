/*
 * Builds a fresh default value for lazy fields, chosen by kind: empty lists, adapters, a
 * main-thread Handler, a queue, an interpolator, preset layout params, an image size and
 * keyframes. Each call to invoke creates a new object, and kind 28 or any unknown kind yields a
 * GiftHallModel.
 */
package app.profile;

import android.animation.Keyframe;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import gift.hall.GiftHallModel;
import app.util5.CompatHelper;
import image.DefaultImageSize;

import com.garnozo.mobile.ui.me.user.adapter.GiftContributeAdapter;
import com.garnozo.mobile.ui.me.user.adapter.MedalWearAdapter;
import com.garnozo.mobile.ui.me.user.adapter.UserPhotoAdapter;
import com.pelridor.xchat_core.ixneto.utils.DeviceLevel;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;

public final class LazyDefaultFactory implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                return new ArrayList();
            case 1:
                return new GiftContributeAdapter();
            case 2:
                return new MedalWearAdapter();
            case 3:
                // Width is 106dp turned into pixels with the system display density rather than a
                // context's, rounded by CompatHelper.roundFloatToInt, then wrapped as an EXACTLY
                // measure spec; e.g. density 2.0 gives 212.
                int spec = View.MeasureSpec.makeMeasureSpec(CompatHelper.roundFloatToInt(106 * Resources.getSystem().getDisplayMetrics().density), View.MeasureSpec.EXACTLY);
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(spec, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Side margins are 3.5dp and vertical margins 4dp, using the same conversion; at
                // density 2.0 that is 7 and 8 pixels.
                marginLayoutParams.setMarginStart(CompatHelper.roundFloatToInt(3.5f * Resources.getSystem().getDisplayMetrics().density));
                marginLayoutParams.setMarginEnd(CompatHelper.roundFloatToInt(3.5f * Resources.getSystem().getDisplayMetrics().density));
                marginLayoutParams.topMargin = CompatHelper.roundFloatToInt(4 * Resources.getSystem().getDisplayMetrics().density);
                marginLayoutParams.bottomMargin = CompatHelper.roundFloatToInt(4 * Resources.getSystem().getDisplayMetrics().density);
                return marginLayoutParams;
            case 4:
                return new UserPhotoAdapter();
            case 5:
                return new ArrayList();
            case 6:
                return new StringBuilder();
            case 7:
                // The handler is bound to the main looper, so posted work runs on the UI thread
                // whatever thread calls invoke.
                return new Handler(Looper.getMainLooper());
            case 8:
                // Kinds 8 and 9 start with capacity 0; kinds 0, 5 and 10 use the default.
                return new ArrayList(0);
            case 9:
                return new ArrayList(0);
            case 10:
                return new ArrayList();
            case 11:
                return new ConcurrentLinkedQueue();
            case 12:
                // Keyframe.ofFloat takes a fraction, then a value; kinds 12 and 13 both give 0 at
                // 0.
                return Keyframe.ofFloat(0.0f, 0.0f);
            case 13:
                return Keyframe.ofFloat(0.0f, 0.0f);
            case 14:
                // smaller size on low-end devices
                int size;
                // The same value fills both middle DefaultImageSize arguments: 160 when
                // DeviceLevel reports a low-level device, otherwise 375.
                if (DeviceLevel.INSTANCE.isLowLevel()) {
                    size = 160;
                } else {
                    size = 375;
                }
                return new DefaultImageSize(0, size, size, null);
            case 15:
                return new AccelerateDecelerateInterpolator();
            case 16:
                // Kinds 16 to 22 give points of one curve: 0.2 at 0, 1.0 at 0.2, 1.5 at 0.4, 2.0
                // at 0.6 and 0.8, then back to 0.2 at 1.0; kind 19 also sits at fraction 0.2, with
                // 1.5.
                return Keyframe.ofFloat(0.0f, 0.2f);
            case 17:
                return Keyframe.ofFloat(0.2f, 1.0f);
            case 18:
                return Keyframe.ofFloat(0.4f, 1.5f);
            case 19:
                return Keyframe.ofFloat(0.2f, 1.5f);
            case 20:
                return Keyframe.ofFloat(0.6f, 2.0f);
            case 21:
                return Keyframe.ofFloat(0.8f, 2.0f);
            case 22:
                return Keyframe.ofFloat(1.0f, 0.2f);
            case 23:
                // Kinds 23 to 27 give a higher curve: 0.2 at 0, 2.0 at 0.4, 3.0 at 0.6 and 0.8,
                // and 0.2 again at 1.0.
                return Keyframe.ofFloat(0.0f, 0.2f);
            case 24:
                return Keyframe.ofFloat(0.4f, 2.0f);
            case 25:
                return Keyframe.ofFloat(0.6f, 3.0f);
            case 26:
                return Keyframe.ofFloat(0.8f, 3.0f);
            case 27:
                return Keyframe.ofFloat(1.0f, 0.2f);
            case 28:
            default:
                return new GiftHallModel();
        }
    }

    public LazyDefaultFactory(int kind) {
        this.kind = kind;
    }
}
