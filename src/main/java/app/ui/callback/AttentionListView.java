/*
 * View callbacks for following, fan and recommendation lists and for follow-state updates. Every
 * method has an empty default body, so an implementer overrides only the callbacks it needs.
 */
package app.ui.callback;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.user.bean.DressTabBean;

import java.util.ArrayList;
import java.util.List;

public interface AttentionListView extends BaseView {
    default void showFollowingList(List list) {
    }

    default void showFansList(ArrayList arrayList) {
    }

    default void showRecommendList(List<DressTabBean> recommendList) {
    }

    default void showLoading2() {
    }

    default void updateFollowState(int position, boolean isFollow) {
    }

    default void onGetAttentionListResult(List profileInfoList) {
    }
}
