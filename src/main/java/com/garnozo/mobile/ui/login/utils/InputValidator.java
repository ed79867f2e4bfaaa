/*
 * Validates login and registration fields through one shared instance. Each check returns its
 * input unchanged when it is acceptable. Otherwise it shows a short toast and returns null, so
 * callers must treat a null result as a rejected field.
 */
package com.garnozo.mobile.ui.login.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.garnozo.mobile.R;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class InputValidator
{
    public static final InputValidator instance = new InputValidator();

    private InputValidator()
    {

    }

    public final String checkPhone(String phone)
    {
        // Only null or "" fail. Input is not trimmed, so whitespace-only text such as three spaces
        // passes.
        if (TextUtils.isEmpty(phone))
        {
            showToast(R.string.input_phone);
            return null;
        }

        return phone;
    }

    public final String checkVerifyCode(String verifyCode)
    {
        if (TextUtils.isEmpty(verifyCode))
        {
            showToast(R.string.please_input_verify_code);
            return null;
        }

        return verifyCode;
    }

    public final String checkCountry(String country){
        if (TextUtils.isEmpty(country))
        {
            showToast(R.string.please_select_country);
            return null;
        }

        return country;
    }
    public final void showToast(int id)
    {
        SingleToastUtil.showToast(id, Toast.LENGTH_SHORT);
    }

    public final String checkPassword(String password)
    {
        // Rejects null, empty and anything under six characters. For example, "abc12" has length 5
        // and fails, while "abc123" passes. Spaces count toward the length.
        if (TextUtils.isEmpty(password) || password.length() < 6)
        {
            showToast(R.string.register_check_password);
            return null;
        }
        return password;
    }
}
