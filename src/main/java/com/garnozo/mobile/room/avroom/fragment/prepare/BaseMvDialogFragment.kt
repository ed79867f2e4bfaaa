/*
 * Base of the live preview screen: a photo-taking MVP fragment on the preview's Hilt_ chain whose presenter is the
 * VideoRoomDetailPresenter (CloseRoomAction reads it), and the view that presenter casts its view to. It binds the inflated root to the view binding B through B's
 * static bind(View) before initiate runs and drops the binding with the view, so binding is null outside the view's
 * life. liveViewModel is the screen's view model VM, built on first use by the fragment's (Hilt) view-model factory.
 * Dialogs are shown in the child fragment manager under their simple class name while the host activity is valid.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garnozo.mobile.room.presenter.IVideoRoomDetailView
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter
import com.pelridor.xchat_framework.util.util.UIUtils
import mvp.PresenterBinding
import java.lang.reflect.ParameterizedType

@PresenterBinding(VideoRoomDetailPresenter::class)
abstract class BaseMvDialogFragment<B : ViewBinding, VM : ViewModel> :
    Hilt_LivePreviewFragment<IVideoRoomDetailView, VideoRoomDetailPresenter>(), IVideoRoomDetailView,
    View.OnClickListener {

    var binding: B? = null

    /** The log tag of the screen: its simple class name. */
    val fragmentTag: String = javaClass.simpleName

    /** The type arguments B and VM as this screen's class names them. */
    private val typeArguments = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments

    @Suppress("UNCHECKED_CAST")
    val liveViewModel: VM by lazy {
        ViewModelProvider(this)[typeArguments[1] as Class<VM>]
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = (typeArguments[0] as Class<B>).getMethod("bind", View::class.java).invoke(null, view) as B
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Clicks of views that name this screen as listener; the screen overrides what it handles. */
    override fun onClick(v: View) {
    }

    fun showDialogFragment(dialog: DialogFragment) {
        if (UIUtils.checkActivityValid(activity)) {
            dialog.show(childFragmentManager, dialog.javaClass.simpleName)
        }
    }
}
