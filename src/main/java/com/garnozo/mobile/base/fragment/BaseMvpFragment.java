/*
 * Base for the MVP fragments. On top of AbstractMvpFragment (presenter and permissions) it
 * inflates getRootLayoutId into mView, runs onInitArguments, onFindViews, onSetListener and then
 * initiate, loads data once on the first resume (onLazyLoadData), registers with CoreManager from
 * attach to view destruction, collects Rx subscriptions that end with the view, shows loading,
 * empty and network-error pages in the view with id status_layout, and sends activity results
 * back to nested child fragments through the activityForResult stack.
 */
package com.garnozo.mobile.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.pelridor.erban.libcommon.base.AbstractMvpFragment;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.erban.libcommon.common.fragment.LoadingFragment;
import com.pelridor.erban.libcommon.common.fragment.NetworkErrorFragment;
import com.pelridor.erban.libcommon.common.fragment.NoDataFragment;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;
import com.qualerix.library_utils.log.LogUtil;

import java.util.List;
import java.util.Stack;

import app.ui.DialogManager;
import core.CoreClient;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter> extends AbstractMvpFragment<V, P>
        implements BaseView, CoreClient {

    private static final String STATUS_TAG = "STATUS_TAG";

    /** Positions of child fragments waiting for an activity result; drained in onActivityResult. */
    public final Stack<Integer> activityForResult = new Stack<>();
    protected Context mContext;
    protected View mView;
    private CompositeDisposable disposables;
    private DialogManager dialogManager;
    private boolean lazyLoaded;

    public abstract int getRootLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        disposables = new CompositeDisposable();
        CoreManager.addClient(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitArguments(getArguments());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
            CoreManager.addClient(this);
        }
        mView = inflater.inflate(getRootLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFindViews();
        onSetListener();
        initiate();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        lazyLoaded = false;
        CoreManager.removeClient(this);
        super.onDestroyView();
    }

    protected void onInitArguments(@Nullable Bundle arguments) {
    }

    public void onFindViews() {
    }

    public void onSetListener() {
    }

    public void initiate() {
    }

    /** Called once per view, the first time the fragment is resumed. */
    public void onLazyLoadData() {
    }

    /** Asks the page to load its data again (the retry of an empty or error page). */
    public void onReloadData() {
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (disposables != null && disposable != null) {
            disposables.add(disposable);
        }
    }

    /** The host screen's manager when it is a BaseMvpActivity, else one made for this fragment. */
    public DialogManager getDialogManager() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseMvpActivity) {
            return ((BaseMvpActivity<?, ?>) activity).getDialogManager();
        }
        if (dialogManager == null) {
            dialogManager = new DialogManager(activity);
            dialogManager.cancelable = false;
        }
        return dialogManager;
    }

    @Override
    public void dismissDialog() {
        getDialogManager().dismissDialog();
    }

    @Override
    public void toast(int resId) {
        SingleToastUtil.showToast(resId, Toast.LENGTH_SHORT);
    }

    @Override
    public void toast(String text) {
        SingleToastUtil.showToast(text, Toast.LENGTH_SHORT);
    }

    /** Closes the screen that holds this fragment. */
    @Override
    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private View statusLayout() {
        if (!isAdded() || mView == null) {
            return null;
        }
        View layout = mView.findViewById(R.id.status_layout);
        if (layout == null) {
            LogUtil.d(getClass().getSimpleName(), "no status_layout in this page");
        }
        return layout;
    }

    private void showStatus(Fragment fragment) {
        View layout = statusLayout();
        if (layout == null) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(layout.getId(), fragment, STATUS_TAG)
                .commitAllowingStateLoss();
    }

    public void showLoading() {
        showStatus(LoadingFragment.newInstance(0, 0));
    }

    public void showNoData(int dataState, CharSequence hint) {
        NoDataFragment fragment = NoDataFragment.newInstance(dataState, hint);
        fragment.clickListener = v -> onReloadData();
        showStatus(fragment);
    }

    public void showNoData(CharSequence hint) {
        showNoData(0, hint);
    }

    public void showNetworkErr() {
        NetworkErrorFragment fragment = new NetworkErrorFragment();
        fragment.clickListener = v -> onReloadData();
        showStatus(fragment);
    }

    public void hideStatus() {
        if (!isAdded()) {
            return;
        }
        Fragment status = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (status != null) {
            getChildFragmentManager().beginTransaction().remove(status).commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        while (!activityForResult.isEmpty()) {
            int index = activityForResult.pop();
            List<Fragment> children = getChildFragmentManager().getFragments();
            if (children.size() > index) {
                children.get(index).onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** A nested fragment starts through its parent, which hands the result back by position. */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Fragment parent = getParentFragment();
        if (parent == null) {
            super.startActivityForResult(intent, requestCode);
            return;
        }
        FragmentManager fm = parent.getChildFragmentManager();
        int index = fm.getFragments().indexOf(this);
        if (parent instanceof BaseMvpFragment && index >= 0) {
            ((BaseMvpFragment<?, ?>) parent).activityForResult.push(index);
        }
        parent.startActivityForResult(intent, requestCode);
    }
}
