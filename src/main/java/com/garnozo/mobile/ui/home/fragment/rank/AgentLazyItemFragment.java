/*
 * Agent rank tab that binds up to three top entries into the podium groups of a RankListAgentView,
 * passes the remaining entries to the list through onDataReceived, and shows a countdown.
 * getRankListResult stores lastSecond and yubandSecond on the view (its startTime and endTime), and
 * each onTick lowers startTime and redraws the countdown text. rl_view is looked up in onPreInitView; results that
 * arrive before then update only the list.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.presenter.rank.RankListPresenter;
import com.garnozo.mobile.ui.home.fragment.BaseRankContributeListItemFragment;
import com.garnozo.mobile.ui.home.widget.RankListAgentView;
import com.pelridor.xchat_core.ext.ViewVisibleExtKt;
import com.pelridor.xchat_core.rank.RankItemInfo;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.TimeUtils;

import java.util.List;

import binding.WidgetRankListAgentBinding;
import mvp.PresenterBinding;

/**
 * 代理榜
 */
@PresenterBinding(value = RankListPresenter.class)
public final class AgentLazyItemFragment extends BaseRankContributeListItemFragment {

    /**
     * Null until onPreInitView runs. Every method checks it before touching the podium or the
     * countdown.
     */
    public RankListAgentView rl_view;

    @Override
    public final void onPreInitView() {
        rl_view = mView.findViewById(R.id.rl_view);
    }

    /**
     * The base's row click (enter the live room or open the profile). javac does not count the
     * base's Kotlin override, typed BaseQuickAdapter<*, *>, as implementing the listener's raw
     * BaseQuickAdapter form, so the raw form is declared here and hands the click on.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public final int getRootLayoutId() {
        return R.layout.fragment_rank_contribute_list_item_agent;
    }

    @Override
    public final void getRankListResult(List<RankItemInfo> data, List<RankItemInfo> restData, long lastSecond, long yubandSecond) {
        if (rl_view != null) {
            WidgetRankListAgentBinding binding = rl_view.getBinding();
            // Null or empty top data hides all three groups. The switch below is then skipped,
            // because filterDataList stays null.
            if (data == null || data.isEmpty()) {
                ViewVisibleExtKt.setGone(binding.groupFirst);
                ViewVisibleExtKt.setGone(binding.groupSecond);
                ViewVisibleExtKt.setGone(binding.groupThird);
            }
            List<RankItemInfo> filterDataList = null;
            if (data != null) {
                if (!data.isEmpty()) {
                    filterDataList = data;
                }
                if (filterDataList != null) {
                    // The list size picks how many podium slots are bound, and unused slots are
                    // made invisible rather than gone. For example, two entries bind first and
                    // second and leave the third group invisible.
                    switch (filterDataList.size()) {
                        case 0:
                            break;
                        case 1:
                            ViewVisibleExtKt.visible(binding.groupFirst);
                            ViewVisibleExtKt.invisible(binding.groupSecond);
                            ViewVisibleExtKt.invisible(binding.groupThird);

                            // The first slot passes null where the second and third slots pass
                            // titleText and subtitleText. The last argument is the item's index in
                            // the list.
                            rl_view.bindItem(
                                    binding.avatarFirst, binding.marqueeFirst, null, binding.dynamicViewFirst,
                                    filterDataList.get(0), 0
                            );
                            break;
                        case 2:
                            ViewVisibleExtKt.visible(binding.groupFirst);
                            ViewVisibleExtKt.visible(binding.groupSecond);
                            ViewVisibleExtKt.invisible(binding.groupThird);

                            rl_view.bindItem(
                                    binding.avatarFirst, binding.marqueeFirst, null, binding.dynamicViewFirst,
                                    filterDataList.get(0), 0
                            );
                            rl_view.bindItem(
                                    binding.avatarSecond, binding.marqueeSecond, binding.titleText, binding.dynamicViewSecond,
                                    filterDataList.get(1), 1
                            );
                            break;
                        case 3:
                            ViewVisibleExtKt.visible(binding.groupFirst);
                            ViewVisibleExtKt.visible(binding.groupSecond);
                            ViewVisibleExtKt.visible(binding.groupThird);

                            rl_view.bindItem(
                                    binding.avatarFirst, binding.marqueeFirst, null, binding.dynamicViewFirst,
                                    filterDataList.get(0), 0
                            );
                            rl_view.bindItem(
                                    binding.avatarSecond, binding.marqueeSecond, binding.titleText, binding.dynamicViewSecond,
                                    filterDataList.get(1), 1
                            );
                            rl_view.bindItem(
                                    binding.avatarThird, binding.marqueeThird, binding.subtitleText, binding.dynamicViewThird,
                                    filterDataList.get(2), 2
                            );
                            break;
                        // More than three entries hide every podium group instead of binding the
                        // first three; only restData reaches the list.
                        default:
                            ViewVisibleExtKt.setGone(binding.groupFirst);
                            ViewVisibleExtKt.setGone(binding.groupSecond);
                            ViewVisibleExtKt.setGone(binding.groupThird);
                            break;
                    }
                }
            }

            // Both values are stored on the view so that onTick can keep counting from them
            // between results.
            rl_view.setStartTime(lastSecond);
            rl_view.setEndTime(yubandSecond);

            // The countdown is drawn at once from the new lastSecond, formatted by
            // TimeUtils.secondToTime into the rank_list_item_countdown string.
            binding.tvCountdown.setText(rl_view.getContext().getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(rl_view.getStartTime())));
        }

        // 处理列表数据
        onDataReceived(restData);
    }

    @Override
    public final void onTick(long second) {
        if (rl_view != null) {
            long lastSecond = rl_view.getStartTime();
            // Count down one tick while both times are still valid
            if (lastSecond >= 0L && rl_view.getEndTime() >= 0L) {
                // Each tick subtracts 1000, whatever the second argument is; for example, 5000
                // becomes 4000. A lastSecond of exactly 0 still takes one tick to -1000, after
                // which the check fails and the text stops changing.
                rl_view.setStartTime(lastSecond - 1000);
                // Resolves the string through the application context from BasicConfig rather than
                // the view's context used in getRankListResult.
                rl_view.getBinding().tvCountdown.setText(BasicConfig.INSTANCE.getAppContext().getResources()
                        .getString(R.string.rank_list_item_countdown, TimeUtils.secondToTime(rl_view.getStartTime())));
            }
        }
    }
}
