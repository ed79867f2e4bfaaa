/*
 * The view side of MinePresenter: the profile, settings, medal, gift-wall, watch-history and
 * phone/password screens implement it. Each callback has an empty default, so a screen overrides
 * only the replies of the requests it makes; finish() comes from each screen's base class.
 */
package mine;

import com.garnozo.mobile.ui.me.user.bean.DisplayWallInfo;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.bean.RankingItemInfo;
import com.pelridor.xchat_core.user.bean.GiftWallInfo;
import com.pelridor.xchat_core.user.bean.LaborInfo;
import com.pelridor.xchat_core.user.bean.MedalDetailInfo;
import com.pelridor.xchat_core.user.bean.MedalInfo;
import com.pelridor.xchat_core.user.bean.WatchHistoryInfo;

import java.util.List;

public interface MineView extends BaseView {
    default void onRankingList(List<RankingItemInfo> list) {
    }

    default void onMedalDetail(MedalDetailInfo info) {
    }

    default void onMedalList(List<MedalInfo> list) {
    }

    default void onFeedbackSuccess() {
    }

    default void onFeedbackFail(String msg) {
    }

    default void onGiftWallHistory(DisplayWallInfo info) {
    }

    default void onGiftWallList(List<GiftWallInfo> list) {
    }

    default void onWearStateChanged(int wallPosition) {
    }

    default void onPwdState(int isSetPwd) {
    }

    default void onCheckPwd(Boolean hasPwd) {
    }

    default void onLanguageUpdated(String lang) {
    }

    default void onWatchHistoryList(List<WatchHistoryInfo> list) {
    }

    default void onWatchHistoryCleared() {
    }

    default void onPraiseSuccess(WatchHistoryInfo info, int position) {
    }

    default void onBlacklistState(boolean inBlacklist) {
    }

    default void onPhoneVerified(String phone) {
    }

    default void onPhoneCheckSuccess() {
    }

    default void onPhoneCheckFail() {
    }

    default void onLaborCenterInfo(LaborInfo info) {
    }
}
