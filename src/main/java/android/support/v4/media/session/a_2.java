/*
 * Static one-call helpers: three set ImageDecoder options, two set a window's display cutout mode,
 * and five check whether a SliceItem carries a given credential-provider hint string. None of them
 * keep state, and they can be called in any order.
 */
package android.support.v4.media.session;

import android.app.slice.SliceItem;
import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class a_2 {
    public static void A(ImageDecoder imageDecoder) {
        // Policy 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM, which lets the decoder trade quality for
        // a smaller bitmap.
        imageDecoder.setMemorySizePolicy(0);
    }

    public static boolean B(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.SLICE_HINT_PENDING_INTENT");
    }

    public static boolean C(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_PENDING_INTENT");
    }

    public static boolean D(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_TITLE");
    }

    public static void n(ImageDecoder imageDecoder) {
        // Allocator 3 is ALLOCATOR_HARDWARE, so the decoded bitmap lives in graphics memory and
        // cannot be changed by pixel writes.
        imageDecoder.setAllocator(3);
    }

    public static void s(WindowManager.LayoutParams layoutParams) {
        // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static boolean u(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
    }

    public static void w(ImageDecoder imageDecoder) {
        // Allocator 1 is ALLOCATOR_SOFTWARE, which keeps the pixels in ordinary memory.
        imageDecoder.setAllocator(1);
    }

    public static void x(WindowManager.LayoutParams layoutParams) {
        // Mode 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static boolean z(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_SUBTEXT");
    }
}
