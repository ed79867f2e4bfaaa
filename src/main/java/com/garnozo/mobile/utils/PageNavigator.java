/*
 * Static entry points that start screens: password recovery, settings, profile view and edit, the
 * user agreement page, and an edit screen that returns a result.
 */
package com.garnozo.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garnozo.mobile.ui.login.activity.ForgetPasswordActivity;
import com.garnozo.mobile.ui.me.setting.activity.SettingActivity;
import com.garnozo.mobile.ui.me.user.activity.ModifyInfoActivity;
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2;
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity;
import com.pelridor.xchat_core.constant.BaseUrl;

public abstract class PageNavigator {
    public static void openForgetPassword(Context context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    /**
     * The screen title goes in the title extra, and startActivityForResult sends the outcome back
     * to this activity under requestCode.
     */
    public static void openModifyInfo(Activity activity, int requestCode, String modifyInfo) {
        Intent intent = new Intent(activity, ModifyInfoActivity.class);
        intent.putExtra("title", modifyInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openSettings(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * The profile screen reads the user id from the USER_ID extra.
     */
    public static void openUserInfo(Context context, long userId) {
        Intent intent = new Intent(context, UserInfoActivityV2.class);
        intent.putExtra("USER_ID", userId);
        context.startActivity(intent);
    }

    public static void openUserInfoModify(Context context, long userId) {
        UserHelper.openUserInfo(userId, context);
    }

    public static void openUserAgreement(Context context) {
        // The agreement page is a CommonWebViewActivity that loads the fixed
        // BaseUrl.USER_AGREEMENT address.
        CommonWebViewActivity.start(context, BaseUrl.USER_AGREEMENT);
    }
}
