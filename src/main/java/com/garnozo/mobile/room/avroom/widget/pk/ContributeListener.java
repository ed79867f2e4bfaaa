/*
 * Single-method callback that pushes each updated ContributeInfo to its listener.
 */
package com.garnozo.mobile.room.avroom.widget.pk;

import com.pelridor.xchat_core.room.bean.pk.ContributeInfo;

/**
 * 贡献值更新的通知
 */
public interface ContributeListener {

    public void onContributeUpdate(ContributeInfo info);

}
