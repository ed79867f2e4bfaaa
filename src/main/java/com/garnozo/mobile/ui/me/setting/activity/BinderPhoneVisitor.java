/*
 * Callback contract for code that acts on a BinderPhoneActivity.
 */
package com.garnozo.mobile.ui.me.setting.activity;

public interface BinderPhoneVisitor {
        void visit(BinderPhoneActivity activity);
    }
