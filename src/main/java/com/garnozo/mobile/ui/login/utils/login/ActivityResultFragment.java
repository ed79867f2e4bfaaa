/*
 * Receives activity results and logs each one under the LoginMgr:FaceBook tag. It then forwards
 * the request code, result code and intent to callback.
 */
package com.garnozo.mobile.ui.login.utils.login;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qualerix.library_utils.log.LogUtil;

import kotlin.jvm.functions.Function3;

public final class ActivityResultFragment extends Fragment {
    public Function3 callback;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        StringBuilder m = android.support.v4.media.a_2.builderOf(requestCode, " onActivityResult ", resultCode, " ", " ");
        m.append(intent);
        LogUtil.d("LoginMgr:FaceBook", m.toString());
        Function3 callback = this.callback;
        // When no callback is set, the result is only logged.
        if (callback != null) {
            callback.invoke(Integer.valueOf(requestCode), Integer.valueOf(resultCode), intent);
        }
    }
}
