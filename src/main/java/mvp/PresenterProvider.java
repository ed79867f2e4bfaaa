/*
 * Holds a screen's presenter. It is made from the presenter class the screen names with
 * PresenterBinding (presenterClassOf finds it), creates the presenter on first need, attaches and
 * detaches the view, keeps the presenter's saved state in a bundle across re-creation, and ends it
 * in destroy.
 */
package mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelridor.erban.libcommon.base.BasePresenter;
import com.pelridor.erban.libcommon.base.MvpView;

public class PresenterProvider {

    private static final String KEY_PRESENTER = "presenter_state";

    @Nullable
    private final Class<? extends BasePresenter> presenterClass;
    @Nullable
    public BasePresenter presenter;
    @Nullable
    private Bundle savedState;
    private boolean viewAttached;

    public PresenterProvider(@Nullable Class<? extends BasePresenter> presenterClass) {
        this.presenterClass = presenterClass;
    }

    /** The presenter class named by PresenterBinding on the screen class or a superclass, or null. */
    @Nullable
    public static Class<? extends BasePresenter> presenterClassOf(Class<?> screenClass) {
        PresenterBinding binding = screenClass.getAnnotation(PresenterBinding.class);
        if (binding == null || !BasePresenter.class.isAssignableFrom(binding.value())) {
            return null;
        }
        return binding.value().asSubclass(BasePresenter.class);
    }

    /** Creates the presenter on first call; null when the screen names none. */
    @Nullable
    public BasePresenter getPresenter() {
        if (presenter == null && presenterClass != null) {
            try {
                presenter = presenterClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Cannot create presenter " + presenterClass.getName(), e);
            }
            presenter.onCreatePresenter(savedState != null ? savedState.getBundle(KEY_PRESENTER) : null);
        }
        return presenter;
    }

    public void restoreState(@Nullable Bundle state) {
        this.savedState = state;
    }

    @SuppressWarnings("unchecked")
    public void attachView(MvpView view) {
        BasePresenter p = getPresenter();
        if (p != null && !viewAttached) {
            p.attachMvpView(view);
            viewAttached = true;
        }
    }

    public void detachView() {
        if (presenter != null && viewAttached) {
            presenter.detachMvpView();
            viewAttached = false;
        }
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        if (presenter != null) {
            Bundle presenterState = new Bundle();
            presenter.onSaveInstanceState(presenterState);
            bundle.putBundle(KEY_PRESENTER, presenterState);
        }
        return bundle;
    }

    public void destroy() {
        if (presenter != null) {
            detachView();
            presenter.onDestroyPresenter();
            presenter = null;
        }
    }
}
