/*
 * UIKit fragment base: a Fragment that knows the id of the container it is added to, so an
 * activity can place it with one call (BaseNimMvpActivity.switchContent).
 */
package com.netease.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

public abstract class TFragment extends Fragment {
    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }
}
