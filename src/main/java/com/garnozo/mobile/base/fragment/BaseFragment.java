/*
 * A base fragment that drives view setup through ViewInitCallback and manages its own subscriptions
 * and permission checks. onAttach creates the CompositeDisposable and registers with CoreManager,
 * onCreate passes arguments to onInitArguments, and onCreateView inflates getRootLayoutId.
 * onViewCreated runs onFindViews and onSetListener, then onActivityCreated runs restoreState and
 * initiate, and onDestroyView disposes subscriptions and unregisters. startActivityForResult goes
 * through the parent fragment, which records this fragment's index in its childIndexStack and
 * replays the result to that child in onActivityResult.
 */
package com.garnozo.mobile.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garnozo.mobile.R;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.permission.PermissionActivity;
import com.pelridor.erban.libcommon.permission.PermissionHelper;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.util.List;
import java.util.Stack;

import com.pelridor.xchat_framework.coremanager.ICoreClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rx.DisposableHost;

import viewinit.ViewInitCallback;

public abstract class BaseFragment extends Fragment implements KeyEvent.Callback, DisposableHost,
        PermissionHelper.PermissionResultListener, ViewInitCallback, View.OnClickListener, ICoreClient {
    /**
     * Positions of child fragments that started an activity through this fragment; each child's
     * getFragmentInParent pushes them and onActivityResult pops them.
     */
    public Stack childIndexStack = new Stack();
    protected Context context;
    //管理自己页面整个生命周期的异步体,防止内存泄露
    protected CompositeDisposable disposables;
    protected View rootView;
    DialogManager dialogManager = null;
    private PermissionActivity.PermissionCallback permissionCallback;

    @Override
    public void addDisposable(Disposable disposable) {
        // Calls before onAttach or after onDestroyView, when disposables is null, and null
        // arguments are ignored silently, so that disposable is never disposed by this fragment.
        if (disposables != null && disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void checkPermission(PermissionActivity.PermissionCallback callback, @StringRes int msgId, String... permission) {
        permissionCallback = callback;
        if (PermissionHelper.hasPermissions(getContext(), permission)) {
            if (permissionCallback != null) {
                permissionCallback.onGranted();
            }
        } else {
            PermissionHelper.requestPermissions(this, getString(msgId), 123, permission);
        }
    }

    /**
     * Returns the parent fragment, or null at top level. When the parent is a BaseFragment, it
     * also pushes this fragment's position in the parent's child manager, so the parent can route
     * the result back.
     */
    protected Fragment getFragmentInParent() {
        Fragment parentFragment = getParentFragment();
        FragmentManager fm;
        if (parentFragment == null) {
            fm = getFragmentManager();
        } else {
            fm = parentFragment.getChildFragmentManager();
        }
        List<Fragment> fragmentList = fm.getFragments();
        if (fragmentList != null) {
            int index = fragmentList.indexOf(this);
            if (parentFragment != null && parentFragment instanceof BaseFragment) {
                ((BaseFragment) parentFragment).childIndexStack.push(index);
            }
        }
        return parentFragment;
    }


    /**
     * 初始化(一般在最后一步调用,即当一切准备就绪时)
     */
    public void initiate() {
        // Runs from onActivityCreated after restoreState, by which point views are found and
        // listeners are set.
        ViewInitCallback.super.initiate();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        restoreState(savedInstanceState);
        initiate();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every recorded index is drained, so each child that started a request gets this result;
        // indices at or past the current fragment count are skipped. Example: a child at position
        // 2 pushed 2, so fragmentList.get(2) receives the result.
        while (!childIndexStack.isEmpty()) {
            Integer index = (Integer) childIndexStack.pop();
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager == null)
                fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                List<Fragment> fragmentList = fragmentManager.getFragments();
                if (fragmentList != null && fragmentList.size() > index) {
                    Fragment childFragment = fragmentList.get(index);
                    childFragment.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                LogUtil.e("BaseFragment", "嵌套fragment出现问题");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here and disposed in onDestroyView; addDisposable calls made before this point
        // are ignored.
        disposables = new CompositeDisposable();
        CoreManager.addClient(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this.getContext();
        onInitArguments(this.getArguments());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
            CoreManager.addClient(this);
        }
        rootView = inflater.inflate(getRootLayoutId(), container, false);
        onViewInflated();
        return rootView;
    }

    public void onDestroyView() {
        if (disposables != null) {
            // Disposing before super.onDestroyView stops pending subscriptions from reaching views
            // that are being torn down.
            disposables.dispose();
            disposables = null;
        }
        CoreManager.removeClient(this);
        super.onDestroyView();
    }

    /**
     * 查找ui
     */
    public void onFindViews() {
        ViewInitCallback.super.onFindViews();
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key opens showOptionsMenu; false is always returned, so no key is reported as
        // handled.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showOptionsMenu();
        }
        return false;
    }

    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionsAllGranted() {
        if (permissionCallback != null) {
            permissionCallback.onGranted();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List deniedPermissions) {
        PermissionHelper.showDeniedDialog(this, getString(R.string.perm_tip),
                R.string.setting, R.string.cancel, null, deniedPermissions);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List grantedPermissions) {}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleRequestResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 设置监听
     */
    public void onSetListener() {
        ViewInitCallback.super.onSetListener();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFindViews();
        onSetListener();
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // A nested fragment sends the request through its parent, which later replays the result
        // to this child via childIndexStack.
        Fragment fragment = getFragmentInParent();
        if (fragment == null) {
            super.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 获取布局id
     */
    public abstract int getRootLayoutId();

    public void onClick(View view) {
    }

    protected void onInitArguments(Bundle arguments) {

    }

    protected void onViewInflated() {

    }

    protected void restoreState(Bundle savedInstanceState) {

    }

    protected void showOptionsMenu() {
    }
}
