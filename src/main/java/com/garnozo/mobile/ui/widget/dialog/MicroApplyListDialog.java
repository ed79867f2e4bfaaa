/*
 * Shows the list of mic-link applications as a bottom-anchored dialog and lets the host act on
 * each entry. onCreateView inflates the layout and fills binding, which onFindViews and
 * onSetListener both depend on. onFindViews builds the adapter and its empty view from the room's
 * current can-connect flag. initiate shows a progress dialog, asks the presenter to load the list
 * and subscribes a MicroApplyEventConsumer to chat-room events with this fragment as the owner. The
 * presenter hands results back through showApplyInfo and dismissDialog, and row buttons go to the
 * presenter's reject and agree or to IMNetEaseManager to take a user off the mic.
 */
package com.garnozo.mobile.ui.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseMvpDialogFragment;
import com.garnozo.mobile.room.avroom.adapter.MicroApplyListAdapter;
import com.garnozo.mobile.room.presenter.MicroApplyListPresenter;
import com.garnozo.mobile.room.presenter.MicroApplyView;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider;
import com.pelridor.xchat_core.manager.log.RoomEvent;
import com.pelridor.xchat_core.room.bean.MicroApplyInfo;
import com.pelridor.xchat_core.room.bean.RoomMicroApplyInfo;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

import java.util.List;

import app.binding.DialogMicroApplyListBinding;

import mvp.PresenterBinding;


@PresenterBinding(MicroApplyListPresenter.class)
public class MicroApplyListDialog extends BaseMvpDialogFragment<MicroApplyView, MicroApplyListPresenter>
        implements MicroApplyView, BaseQuickAdapter.OnItemChildClickListener {
    public MicroApplyListAdapter adapter;
    public TextView emptyTextView;

    public DialogMicroApplyListBinding binding;

    @Override
    public final void onFindViews() {
        adapter = new MicroApplyListAdapter();
        binding.rvApplyList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvApplyList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_micro_apply_list, binding.rvApplyList);
        // The empty view exists only once setEmptyView has run, so this lookup must come after it.
        emptyTextView = adapter.getEmptyView().findViewById(R.id.tv_micro_apply_default);

        // The switch and the empty-list hint both follow the room's current can-connect flag; for
        // example, false shows the can-not-link text. If onSetListener runs after this, the
        // initial setChecked does not reach the change listener.
        boolean isCanConnectMic = AvRoomDataManager.get().getIsCanConnectMic();
        binding.switchMicro.setChecked(isCanConnectMic);
        emptyTextView.setText(getString(isCanConnectMic
                ? R.string.has_no_people_start_link_to_micro
                : R.string.can_not_link_to_micro
        ));
    }

    @Override
    public final void onSetListener() {
        adapter.setOnItemChildClickListener(this);
        binding.switchMicro.setOnCheckedChangeListener(
                new MicroConnectSwitchListener(this, 2));
    }

    @Override
    public final void initiate() {
        // The progress dialog opened here stays up until dismissDialog is called.
        getDialogManager().showProgressDialog();
        ((MicroApplyListPresenter) presenterProxy.getPresenter()).loadApplyList();
        RxJavaSubjectProvider.get().subscribeChatRoomEventObservable(
                new MicroApplyEventConsumer(this, 1), this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = this.getDialog().getWindow();
        // Inflating against the window's content view gives the root its layout params, while
        // false keeps it unattached; the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_micro_apply_list,
                ((ViewGroup) window.findViewById(android.R.id.content)), false);
        binding = DialogMicroApplyListBinding.bind(view);
        // Full width and wrap-content height, with a transparent
        // background so only the layout's own background shows, sliding in from the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.WindowBottomAnimationStyle);
        window.setGravity(Gravity.BOTTOM);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // adapter is still null if onFindViews never ran; clearing the listener drops the
        // adapter's reference to this dialog once the views are gone.
        if (adapter != null) {
            adapter.setOnItemChildClickListener(null);
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter parameter, which shadows the field, and indexes its current data by the
        // clicked position.
        List<MicroApplyInfo> data = adapter.getData();
        MicroApplyInfo applyInfo = data.get(position);
        // Item types other than 0 and 1 are ignored.
        switch (applyInfo.getItemType()) {
            // pending application
            case 0:
                if (R.id.iv_reject == view.getId()) {
                    ((MicroApplyListPresenter) presenterProxy.getPresenter()).reject(applyInfo);
                } else if (R.id.iv_accept == view.getId()) {
                    // Accepting needs a free mic seat; with none, a toast is shown and agree is
                    // never called, so the application stays pending.
                    if (!AvRoomDataManager.get().haveEmptyMicroPosition()) {
                        SingleToastUtil.showToast(getString(R.string.linking_to_micro_do_not_disturb), 0);
                        return;
                    }
                    ((MicroApplyListPresenter) presenterProxy.getPresenter()).agree(applyInfo);
                }
                break;
            // user already on the mic
            case 1:
                if (R.id.iv_shut_down == view.getId()) {
                    // No callback is passed, so the outcome of taking the user off the mic is not
                    // handled here.
                    IMNetEaseManager.get().downMicroPhoneByUid(applyInfo.getUid(), null);
                }
                break;
        }
    }

    /**
     * The room event is posted before the null check, so even a null info is broadcast; only
     * non-null info updates the header and list.
     */
    public final void showApplyInfo(RoomMicroApplyInfo info) {
        // 更新连麦的申请数量
        RxJavaSubjectProvider.get().getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(57)
                .setRoomMicroApplyInfo(info));
        if (null == info) return;
        // The server's total fills the count text; for example, a total of 3 formats
        // link_to_micro_member_count with 3.
        String str = getString(R.string.link_to_micro_member_count, info.getTotal());
        binding.tvNum.setText(str);
        // setNewData replaces the whole list rather than appending to it.
        adapter.setNewData(info.getApplyList());
    }

    /**
     * Closes whatever getDialogManager currently shows, such as the progress dialog from initiate.
     */
    @Override
    public final void dismissDialog() {
        getDialogManager().dismissDialog();
    }
}
