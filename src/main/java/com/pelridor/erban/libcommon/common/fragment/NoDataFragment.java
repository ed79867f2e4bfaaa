/*
 * Placeholder shown in a screen's status area when a list or page has nothing to show: a picture
 * (the given one, or the default empty-content picture) and the hint text, centred. A tap anywhere
 * goes to the click listener the screen set, which reloads.
 */
package com.pelridor.erban.libcommon.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnozo.mobile.R;

public class NoDataFragment extends AbsStatusFragment {
    private static final String DRAWABLE_PARAM = "DRAWABLE_PARAM";
    private static final String HINT_PARAM = "HINT_PARAM";

    /** drawable is a resource id, 0 for the default picture; an empty hint shows no text. */
    public static NoDataFragment newInstance(int drawable, CharSequence hint) {
        Bundle bundle = new Bundle();
        bundle.putInt(DRAWABLE_PARAM, drawable);
        bundle.putCharSequence(HINT_PARAM, hint);
        NoDataFragment fragment = new NoDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int drawable = args != null ? args.getInt(DRAWABLE_PARAM) : 0;
        CharSequence hint = args != null ? args.getCharSequence(HINT_PARAM) : null;

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView image = new ImageView(inflater.getContext());
        image.setImageResource(drawable > 0 ? drawable : R.drawable.content_empty);
        root.addView(image);
        if (!TextUtils.isEmpty(hint)) {
            TextView text = new TextView(inflater.getContext());
            text.setText(hint);
            text.setGravity(Gravity.CENTER);
            root.addView(text);
        }
        // Read at tap time, so a listener set after the view exists still gets the click.
        root.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        return root;
    }
}
