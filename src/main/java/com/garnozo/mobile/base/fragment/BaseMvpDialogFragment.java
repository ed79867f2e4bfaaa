/*
 * Base for MVP dialog fragments that adds lifecycle bookkeeping on top of
 * AbstractMvpDialogFragment. It registers itself with CoreManager from onAttach until
 * onDestroyView, collects Rx disposables in a composite created in onCreate and disposed in
 * onDestroyView, and consumes volume keys to step the voice-call stream. Activity results reach
 * nested fragments through index stacks: startActivityForResult pushes this fragment's list
 * position onto a BaseMvpFragment parent and launches through that parent, while onActivityResult
 * drains its own stack and forwards the result to the child at each popped index. Visibility flags
 * track a one-time load that is re-armed when the view is destroyed.
 */
package com.garnozo.mobile.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import core.CoreClient;
import app.ui.DialogManager;
import rx.DisposableHost;

import com.garnozo.mobile.base.activity.BaseActivity;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.base.AbstractMvpDialogFragment;
import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Stack;

public abstract class BaseMvpDialogFragment<V extends BaseView, P extends BasePresenter> extends AbstractMvpDialogFragment<V, P> implements KeyEvent.Callback, FragmentManager.OnBackStackChangedListener, DisposableHost, CoreClient {

    public DialogManager dialogManager = null;
    public boolean pendingVisibleLoad = true;
    public boolean visibleToUser = false;
    public boolean activityCreated;

    /**
     * LIFO store of child-list positions waiting for a result; it is drained completely on every
     * onActivityResult, so children receive results in reverse order of pushing.
     */
    public final Stack activityForResult = new Stack<Integer>();
    public CompositeDisposable disposables;
    public View rootView;
    public Context hostContext;

    @Override
    public final void onBackStackChanged() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        while (!activityForResult.isEmpty()) {
            Integer index = (Integer) activityForResult.pop();
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (childFragmentManager == null) {
                childFragmentManager = getFragmentManager();
            }
            if (childFragmentManager != null) {
                List<Fragment> childFragments = childFragmentManager.getFragments();
                // An index past the end of the child list is skipped without notice; for example,
                // with three children a popped 2 reaches the third child and a popped 3 reaches
                // none.
                if (childFragments != null && childFragments.size() > index) {
                    childFragments.get(index).onActivityResult(requestCode, resultCode, data);
                }
            } else {
                LogUtil.e(tagName, "嵌套fragment出现问题");
            }
        }
        // super runs after the nested forwarding, so this fragment's own handling sees the result
        // last.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Registration here is undone in onDestroyView rather than on detach, so once the view is
        // destroyed the fragment is unregistered even while still attached.
        CoreManager.addClient(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建需要销毁的
        disposables = new CompositeDisposable();
        hostContext = getContext();
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    public void onFindViews() {
    }

    public void onSetListener() {
    }

    public void initiate() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFindViews();
        onSetListener();
    }

    @Override
    public void onDestroyView() {
        if (disposables != null) {
            // Disposing cancels every subscription added through addDisposable; setting the field
            // to null turns later addDisposable calls into no-ops.
            disposables.dispose();
            disposables = null;
        }
        // Re-arms the one-time visible load so a recreated view can trigger it again.
        pendingVisibleLoad = true;
        CoreManager.removeClient(this);
        super.onDestroyView();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Both volume keys step the voice-call stream by one unit with the system volume UI
            // and a sound, and return true so the key is consumed; every other key returns false
            // and is left to other handlers.
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public final boolean onKeyMultiple(int keyCode, int count, KeyEvent event) {
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Added in onStart and removed in onStop, so this fragment hears back-stack changes only
        // while it is started.
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        getFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 初始化操作
        initiate();
        activityCreated = true;
        // If the fragment was already marked visible when the activity was created, the pending
        // load is consumed here, but visibleToUser stays false.
        if (getUserVisibleHint() && !visibleToUser && pendingVisibleLoad) {
            pendingVisibleLoad = false;
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Becoming visible counts only after onActivityCreated and only once per view. A hint
            // of true before activity creation changes nothing; a hint of true afterwards clears
            // pendingVisibleLoad and sets visibleToUser; a later hint of false clears
            // visibleToUser, and pendingVisibleLoad stays false until onDestroyView.
            if (activityCreated && !visibleToUser && pendingVisibleLoad) {
                pendingVisibleLoad = false;
                visibleToUser = true;
            }
        } else {
            visibleToUser = false;
        }
    }


    /**
     * Finishes the whole host activity, not only this dialog; does nothing once detached.
     */
    public void finish() {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public final void toast(final String msg) {
        SingleToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    public final void toast(final int resId) {
        SingleToastUtil.showToast(resId);
    }


    @Override
    public final void dismiss() {
        // 安全关闭方式
        try {
            // Same state-loss dismissal as the other bases; exceptions are printed, not rethrown.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final DialogManager getDialogManager() {
        // The host activity's own manager is preferred; otherwise one manager is created lazily
        // for this fragment and reused on later calls.
        if (getActivity() instanceof BaseActivity) {
            return (((BaseActivity) getActivity())).getDialogManager();
        } else if (getActivity() instanceof BaseMvpActivity) {
            return (((BaseMvpActivity) getActivity())).getDialogManager();
        } else {
            if (dialogManager == null) {
                dialogManager = new DialogManager(getActivity());
                dialogManager.cancelable = false;
            }
            return dialogManager;
        }
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        Fragment parentFragment = getParentFragment();
        FragmentManager fragmentManager;
        if (parentFragment != null) {
            fragmentManager = parentFragment.getChildFragmentManager();
        } else {
            fragmentManager = getFragmentManager();
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            // indexOf gives this fragment's position in the manager's fragment list, e.g. 2 when
            // it is third; the parent's onActivityResult later uses that position to reach it.
            int index = fragments.indexOf(this);
            if (parentFragment != null && parentFragment instanceof BaseMvpFragment) {
                ((BaseMvpFragment) parentFragment).activityForResult.push(index);
            }
        }
        // With a BaseMvpFragment parent, the request is started through the parent, so the result
        // returns there first and is then forwarded by index; otherwise the framework path is used.
        if (!(parentFragment instanceof BaseMvpFragment)) {
            super.startActivityForResult(intent, requestCode);
        } else {
            parentFragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public final void addDisposable(Disposable d) {
        // Disposables passed before onCreate or after onDestroyView are neither stored nor
        // disposed here, so the caller keeps ownership of them.
        if (disposables != null) {
            disposables.add(d);
        }
    }

}
