/*
 * Placeholder shown in a screen's status area while its data loads: a spinner (or the given
 * loading picture, animated when it can be) with an optional tip text below it, centred. The
 * picture, tip and tip size travel in the arguments, so a recreated fragment shows the same.
 */
package com.pelridor.erban.libcommon.common.fragment;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingFragment extends AbsStatusFragment {
    private static final String DRAWABLE_PARAM = "DRAWABLE_PARAM";
    private static final String TIP_PARAM = "TIP_PARAM";
    private static final String TIP_SIZE_PARAM = "TIP_SIZE_PARAM";

    /** drawable and tips are resource ids; 0 gives the plain spinner and no text. */
    public static LoadingFragment newInstance(int drawable, int tips) {
        return newInstance(drawable, tips, 0);
    }

    /** tipSizeSp 0 keeps the default text size. */
    public static LoadingFragment newInstance(int drawable, int tips, int tipSizeSp) {
        Bundle bundle = new Bundle();
        bundle.putInt(DRAWABLE_PARAM, drawable);
        bundle.putInt(TIP_PARAM, tips);
        bundle.putInt(TIP_SIZE_PARAM, tipSizeSp);
        LoadingFragment fragment = new LoadingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int drawable = args != null ? args.getInt(DRAWABLE_PARAM) : 0;
        int tips = args != null ? args.getInt(TIP_PARAM) : 0;
        int tipSize = args != null ? args.getInt(TIP_SIZE_PARAM) : 0;

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Taps are swallowed so the screen underneath cannot be used while loading.
        root.setClickable(true);

        if (drawable > 0) {
            ImageView image = new ImageView(inflater.getContext());
            Drawable loading = getResources().getDrawable(drawable);
            image.setImageDrawable(loading);
            if (loading instanceof Animatable) {
                ((Animatable) loading).start();
            }
            root.addView(image);
        } else {
            root.addView(new ProgressBar(inflater.getContext()));
        }
        if (tips > 0) {
            TextView text = new TextView(inflater.getContext());
            text.setText(tips);
            text.setGravity(Gravity.CENTER);
            if (tipSize > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tipSize);
            }
            root.addView(text);
        }
        return root;
    }
}
