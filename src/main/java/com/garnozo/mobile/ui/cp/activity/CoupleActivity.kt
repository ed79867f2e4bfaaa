/*
 * Shows a couple (CP) room screen: it stores the target uid from the intent in the view model,
 * wires each button to its click listener, and observes three view-model states before requesting
 * the room. Registering with CoreManager in onCreate lets the two ICoupleClient events request the
 * room again. A global-layout listener on rvTop snaps the head-wear SVGA view to its shown or
 * shrunk position on each layout. Both registrations are undone in onDestroy.
 */
package com.garnozo.mobile.ui.cp.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CoupleBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.model.cp.CoupleViewModel
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.cp.ICoupleClient
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoupleActivity :
    Hilt_CoupleActivity() {
    /**
     * Built on first access without synchronisation, so it must be touched only from the main
     * thread. setContentView returns its root.
     */
    private val binding: CoupleBinding by lazy(LazyThreadSafetyMode.NONE) {
        CoupleBinding
            .inflate(getLayoutInflater())
    }

    /**
     * Runs on every global layout of rvTop with zero duration, so the head wear jumps to its end
     * state. An unselected ivScale gives isShow true, meaning full size at its original place.
     */
    private val viewTreeListener: ViewTreeObserver.OnGlobalLayoutListener by lazy(LazyThreadSafetyMode.NONE) {
        ViewTreeObserver.OnGlobalLayoutListener {
            animateHeadWear(binding.svgaUser, !binding.ivScale.isSelected, 0L)
        }
    }
    val topAdapter = lazy(LazyThreadSafetyMode.NONE, CoupleTopAdapterProvider(21))
    val viewModel: CoupleViewModel by viewModels()

    override fun initiate() {
        // Falls back to 0 when the intent or the "targetUid" extra is missing.
        viewModel.coupleId = intent?.getLongExtra("targetUid", 0L) ?: 0L
        back(binding.toolbar)
        binding.svgaUser.f("svga/cp_head_wear_girl.svga")
        binding.rvTop.layoutManager = LinearLayoutManager(this)
        binding.rvTop.adapter = topAdapter.value
        // The theme button and the scale toggle appear only when isCurrentUserCouple is true.
        binding.tvTheme.setVisible(viewModel.isCurrentUserCouple())
        binding.tvTheme.setOnClickListener(CoupleBackgroundClickListener(binding.tvTheme, this))
        val isCurrentUserCouple = viewModel.isCurrentUserCouple()
        binding.btnList.text = getString(
            if (isCurrentUserCouple) R.string.cp_list else R.string.cp_my_room
        )
        binding.btnList.setOnClickListener(
            CoupleListClickListener(
                binding.btnList,
                isCurrentUserCouple,
                this
            )
        )
        binding.btnPrivilege.setOnClickListener(
            CouplePrivilegeClickListener(binding.btnPrivilege, this)
        )
        binding.btnRule.setOnClickListener(CoupleRuleClickListener(binding.btnRule, this))
        binding.ivScale.visible(viewModel.isCurrentUserCouple())
        binding.ivScale.setOnClickListener(CoupleToggleClickListener(binding.ivScale, this))
        // One callback class serves all three states and is told apart by the index 0, 1 or 2.
        val callback = CoupleActivityCallback(this, 0)
        viewModel.saveState.observe(this) { callback(it) }
        val callback2 = CoupleActivityCallback(this, 1)
        viewModel.coupleState.observe(this) { callback2(it) }
        val callback3 = CoupleActivityCallback(this, 2)
        viewModel.roomState.observe(this) { callback3(it) }
        // Requested after the observers are attached so the result reaches them.
        viewModel.requestCoupleRoom()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is what lets the @CoreEvent methods below receive events, and it is undone
        // in onDestroy.
        CoreManager.addClient(this)
        // The same lazy listener instance is used here and in onDestroy, so removal matches the
        // one added.
        binding.rvTop
            .viewTreeObserver
            .addOnGlobalLayoutListener(viewTreeListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        CoreManager.removeClient(this)
        binding.rvTop
            .viewTreeObserver
            .removeOnGlobalLayoutListener(viewTreeListener)
    }

    /**
     * Both refresh events simply request the couple room again.
     */
    @CoreEvent(coreClientClass = ICoupleClient::class)
    fun onRefreshCoupleRoom() {
        viewModel.requestCoupleRoom()
    }

    @CoreEvent(coreClientClass = ICoupleClient::class)
    fun onRefreshCoupleRoomBackground() {
        viewModel.requestCoupleRoom()
    }

    override fun setContentView(): View {
        return binding.root
    }

    /**
     * Shrinks to 0.4 and moves to an offset when hiding, and reverses this when showing. For
     * example, with svgaUser at 200×200 and rvTop.top at 800, translationY = 300 − 80 = 220 and
     * translationX = −60.
     */
    private fun animateHeadWear(view: SVGAImageView, isShow: Boolean, duration: Long) {
        val translationY =
            (binding.rvTop.top - 500).toFloat() - binding.svgaUser.height * 0.4f
        val translationX = -binding.svgaUser.width.toFloat() * 0.3f
        val fArr = floatArrayOf(1f, 0.4f)
        val fArr2 = floatArrayOf(0.4f, 1f)
        val fArr3 = floatArrayOf(0f, translationX)
        val fArr4 = floatArrayOf(translationX, 0f)
        val fArr5 = floatArrayOf(0f, translationY)
        val fArr6 = floatArrayOf(translationY, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            *arrayOf<Animator>(
                ObjectAnimator.ofFloat(
                    view,
                    "scaleX",
                    *(if (isShow) fArr2 else fArr)
                ),
                ObjectAnimator.ofFloat(
                    view,
                    "scaleY",
                    *(if (isShow) fArr2 else fArr)
                ),
                ObjectAnimator.ofFloat(
                    view,
                    "translationX",
                    *(if (isShow) fArr4 else fArr3)
                ),
                ObjectAnimator.ofFloat(
                    view,
                    "translationY",
                    *(if (isShow) fArr6 else fArr5)
                )
            )
        )
        // A zero duration, as used by the layout listener, jumps straight to the end values.
        animatorSet.duration = duration
        animatorSet.start()
    }

    private companion object {
        const val NO_EXTRA = 0
    }
}
