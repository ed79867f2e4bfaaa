/*
 * Screen for setting a password. It builds its view binding lazily, watches both password fields
 * with one shared text watcher, and sends commit and back clicks to their listeners.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.os.Bundle;

import app.binding.SetPasswordBinding;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.room.avroom.fragment.prepare.PrepareTextWatcher;
import com.garnozo.mobile.ui.live_events.search.LazyScreenFactory;
import com.garnozo.mobile.ui.me.presenter.MinePresenter;

import kotlin.LazyThreadSafetyMode;

import listener.ActionClickListener;
import mvp.PresenterBinding;
import mine.MineView;

@PresenterBinding(MinePresenter.class)
public final class SetPwdActivity extends BaseMvpActivity<MineView, MinePresenter> implements MineView {

    public static final int DEFAULT_CODE = 0;

    public final Object bindingLazy;

    public SetPwdActivity() {
        // LazyThreadSafetyMode.NONE adds no locking, so getBinding must only be called from a
        // single thread. After the first call, every call returns the same binding.
        this.bindingLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyScreenFactory(this, 9));
        this.textWatcher = new PrepareTextWatcher(this, 9);
    }

    public final SetPasswordBinding getBinding() {
        return (SetPasswordBinding) ((kotlin.Lazy) this.bindingLazy).getValue();
    }

    public final PrepareTextWatcher textWatcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // The same watcher instance is attached to both fields, so it reacts to edits in either
        // one.
        getBinding().ensurePwdEdit.addTextChangedListener(this.textWatcher);
        getBinding().pwdEdit.addTextChangedListener(this.textWatcher);
        // The submit listener is given the commit button itself along with the activity.
        getBinding().commitButton.setOnClickListener(new SetPwdSubmitListener(getBinding().commitButton, this));
        getBinding().loginHead.backButton.setOnClickListener(new ActionClickListener(this, 27));
    }
}
