/*
 * Abstract fragment base that stores one click listener set from outside, kept in a public field
 * for subclasses.
 */
package com.pelridor.erban.libcommon.common.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class AbsStatusFragment extends Fragment {
    public View.OnClickListener clickListener;

    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
