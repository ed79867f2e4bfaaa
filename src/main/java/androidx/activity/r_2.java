/*
 * Static wrappers around newer platform calls: flags objects, unchecked casts, a builder, typed
 * Parcelable reads and back-callback registration.
 */
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.v3_2;

import com.pelridor.xchat_core.home.BannerInfo;

import java.util.ArrayList;

public abstract class r_2 {
    public static PackageManager.ApplicationInfoFlags e() {
        // 128 is PackageManager.GET_META_DATA.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.PackageInfoFlags f() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener h(Object obj) {
        // The cast throws ClassCastException if obj is not a listener.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }

    public static EditorBoundsInfo.Builder k() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback n(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object r(Bundle bundle) {
        // The typed overload returns null if the key is missing or the value is not a Uri.
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static ArrayList s(Intent intent) {
        // Returns null when the extra is missing.
        return intent.getParcelableArrayListExtra("KEY_DISCOVER_BANNER_LIST", BannerInfo.class);
    }

    public static void x(OnBackInvokedDispatcher onBackInvokedDispatcher, v3_2 backCallback) {
        // Priority 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback goes
        // ahead of default-priority callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }
}
