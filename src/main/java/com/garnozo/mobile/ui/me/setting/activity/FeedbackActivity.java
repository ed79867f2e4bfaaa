/*
 * Collects free-text feedback and uploads logs. onCreate binds the edit box and toolbar and sends
 * back, right-button and commit clicks to FeedbackClickListener with types 0, 1 and 2, which pass
 * the typed text to the presenter's commitFeedback. onFeedbackSuccess, reached through the MineView
 * interface, shows a progress dialog and starts a log upload on the presenter's LogUploadModel.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.model.log.LogUploadModel;
import com.garnozo.mobile.room.presenter.MemberCallback;
import com.garnozo.mobile.ui.me.presenter.MinePresenter;
import com.qualerix.androidx.widget.AppToolBar;
import com.pelridor.xchat_core.manager.log.LogEvent;

import mvp.PresenterBinding;
import mine.MineView;

/**
 * 问题反馈
 */
@PresenterBinding(MinePresenter.class)
public class FeedbackActivity extends BaseMvpActivity<MineView, MinePresenter> implements MineView {

    public static final int DEFAULT_CODE = 0;

    public EditText contentEdit;

    public AppToolBar toolbar;

    public static void start(Context context) {
        com.google.android.gms.internal.measurement.a_2.startActivity(context, FeedbackActivity.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        contentEdit = findViewById(R.id.edt_content);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setOnBackBtnListener(new FeedbackClickListener(this, 0));
        toolbar.setOnRightBtnClickListener(new FeedbackClickListener(this, 1));
        findViewById(R.id.btn_commit).setOnClickListener(new FeedbackClickListener(this, 2));
    }

    @Override
    public final void onFeedbackFail(String message) {
        toast(message);
    }

    @Override
    public final void onFeedbackSuccess() {
        // 上传日志
        getDialogManager().showProgressDialog();
        // The upload model lives on the presenter and is created on first use, so repeated submits
        // reuse one instance instead of building a new one each time.
        MinePresenter mvpPresenter = getMvpPresenter();
        if (mvpPresenter.logUploadModel == null) {
            mvpPresenter.logUploadModel = new LogUploadModel();
        }
        // The result callback is built around the presenter, not this activity, and the progress
        // dialog shown above is not dismissed anywhere in this class.
        mvpPresenter.logUploadModel.uploadLog(new MemberCallback(mvpPresenter, 1), new LogEvent().setDay(-1));
    }
}
