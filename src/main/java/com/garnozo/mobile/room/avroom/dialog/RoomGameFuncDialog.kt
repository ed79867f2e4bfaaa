/*
 * Shows a bottom-sheet grid of room games that the current user may open, and passes a tapped game
 * on before closing. When the binding is created, the grid gets a four-column layout and the
 * adapter. Games come from the cached client config. When that list is null or empty, the view
 * model loads them instead, and its LiveData result goes through the same filtering path.
 * Filtering keeps games whose wealth level is at or below the user's level and applies the
 * show-type rule. A tap logs an analytics event named after the game, hands the game to the
 * delegate if one is held, and dismisses.
 */
package com.garnozo.mobile.room.avroom.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.dialog.BaseBottomSheetDialog
import com.garnozo.mobile.room.avroom.adapter.RoomFuncListAdapter
import com.garnozo.mobile.ui.game_center.GameCenterViewModel
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.game.GameConfigBean
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import app.util.CollectionUtils
import app.binding.DialogMoreBinding
import java.util.Locale

/**
 * The private constructor means instances come only from newInstance. The dialog is also the
 * grid's item click listener.
 */
class RoomGameFuncDialog private constructor() :
    BaseBottomSheetDialog<DialogMoreBinding>(),
    BaseQuickAdapter.OnItemClickListener {

    companion object {
        fun newInstance() = RoomGameFuncDialog()
    }

    /**
     * The view model is scoped to this dialog fragment, so its games LiveData lives only as long
     * as the dialog.
     */
    private val viewModel: GameCenterViewModel by viewModels()

    /**
     * When this is null, a tap still logs the event and dismisses, but no one receives the game.
     */
    var _delegate: RoomGameFuncDialogDelegate? by WeakReferenceDelegate()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogMoreBinding {
        return DialogMoreBinding.bind(inflater.inflate(R.layout.dialog_more, container, false))
    }

    /**
     * NONE skips locking, which relies on every access happening on the main thread. The capacity
     * of 8 is only a sizing hint.
     */
    private val filteredGames by lazy(LazyThreadSafetyMode.NONE) { ArrayList<GameConfigBean?>(8) }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // Touching the adapter the first time in onBindingCreated also registers this dialog as
        // its click listener.
        RoomFuncListAdapter().apply { setOnItemClickListener(this@RoomGameFuncDialog) }
    }

    override fun onBindingCreated() {
        setCancelable(true)
        binding.roomMoreG.apply {
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@RoomGameFuncDialog.adapter
            setHasFixedSize(true)
        }
        // The observer is registered before the cache check, so a result from getConfigGameInfo in
        // the else branch still reaches showGameList. viewLifecycleOwner stops delivery once the
        // view is destroyed.
        viewModel.games.observe(viewLifecycleOwner) { gameList ->
            showGameList(gameList)
        }
        val gameList = DemoCache.getClientGameConfig()?.gameConfigs
        if (!gameList.isNullOrEmpty()) {
            showGameList(gameList)
        } else {
            viewModel.getConfigGameInfo()
        }
    }

    /**
     * Example with user level 3: a game with wealthLevel 5 is dropped. A game with wealthLevel 2
     * and showType 2 is kept only for the allowed gameMarks, and with any other showType it is
     * kept. A null or empty input only shows a toast and leaves the grid as it was.
     */
    fun showGameList(gameList: List<GameConfigBean>?) {
        if (!gameList.isNullOrEmpty()){
            // A user with no cached info counts as level 0, so only games with wealthLevel 0 or
            // below pass.
            var userLevel = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.videoRoomExperLevel ?: 0
            filteredGames.clear()
            gameList.forEach {
                if (it.wealthLevel <= userLevel){
                    if (it.showType == 2){//showType 为 2 时只显示 gameMark 为 9 和 10 的游戏
                        if (it.gameMark == "9" || it.gameMark == "10"){
                            filteredGames.add(it)
                        }
                    }else{
                        filteredGames.add(it)
                    }
                }
            }
            adapter.setNewData(filteredGames)
        } else {
            SingleToastUtil.showToast(R.string.no_list_data)
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // This reads the dialog's own adapter property, not the parameter that shadows it.
        // getOrNull ignores a position outside the list.
        if (!CollectionUtils.isEmpty(this.adapter.data)) {
            val item = this.adapter.data.getOrNull(position)
            if (item != null) {
                val nameUs = item.nameUs ?: item.gameName
                // For nameUs "Lucky Wheel" the event is "click_room_game_lucky_wheel". Locale.ROOT
                // keeps lowercasing the same on every device language. If both names are null, the
                // template writes "null".
                FirebaseStatisticManager.onFirebaseEvent("click_room_game_${nameUs?.lowercase(Locale.ROOT)?.replace(" ", "_")}")
                _delegate?.handleGameClick(item)
                dismiss()
            }
        }
    }
}
