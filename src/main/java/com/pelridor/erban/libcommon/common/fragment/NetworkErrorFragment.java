/*
 * Placeholder shown when the network fails. When reload is enabled, a tap anywhere on the view
 * first checks connectivity. If the network is usable, the tap goes to the reload listener set on
 * the base class; otherwise a toast is shown. newInstance stores the flag in the arguments, and
 * onCreateView reads it back.
 */
package com.pelridor.erban.libcommon.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelridor.xchat_framework.util.util.NetworkUtils;

import com.garnozo.mobile.R;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

/**
 *
 * 网络异常的时候就显示这里
 */

public class NetworkErrorFragment extends AbsStatusFragment {

    public static NetworkErrorFragment newInstance(boolean isClickReload) {
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreateView.
        bundle.putBoolean("isClickReload", isClickReload);
        NetworkErrorFragment fragment = new NetworkErrorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private final View.OnClickListener networkCheckListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The strict check returns early, so the reload listener never runs while the network
            // is unavailable.
            if (!NetworkUtils.isNetworkStrictlyAvailable(getActivity())) {
                showNetworkNotCapableToast();
                return;
            }

            // The listener is optional; while it is null, a tap only checks the network.
            if (clickListener != null) {
                clickListener.onClick(v);
            }

        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_network_error, container, false);

        if (savedInstanceState == null) {
            Bundle argumets = this.getArguments();
            if (argumets != null) {
                // A missing key or missing arguments both default to true, so a fragment made with
                // the plain constructor still reloads on tap.
                isClickReload = argumets.getBoolean("isClickReload", true);
            } else {
                isClickReload = true;
            }
        } else {
            isClickReload = savedInstanceState.getBoolean("isClickReload",true);
        }

        /**设置点击事件*/
        if (isClickReload) {
            // With the flag false, no listener is set and taps on the view do nothing here.
            view.setOnClickListener(networkCheckListener);
        }

        return view;
    }

    /**是否点击重新加载*/
    private boolean isClickReload = true;

    private void showNetworkNotCapableToast() {
        SingleToastUtil.showToast(com.pelridor.xchat_framework.R.string.str_network_not_capable);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isClickReload", isClickReload);
    }
}
