/*
 * Empty marker type for the dialog's listener, which FacebookErrorClickListener casts to
 * LoginActivity.
 */
package com.garnozo.mobile.ui.login.dialog;

public interface ActivityReference {
}
