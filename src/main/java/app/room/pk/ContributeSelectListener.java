/*
 * Callback that receives the ContributeInfo entry a user selected.
 */
package app.room.pk;

import com.pelridor.xchat_core.room.bean.pk.ContributeInfo;

public interface ContributeSelectListener {
    void onContributeSelected( ContributeInfo contributeInfo);
}
