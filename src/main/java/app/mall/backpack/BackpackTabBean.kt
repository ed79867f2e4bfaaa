/*
 * One dress-up tab of the mall/backpack screens: its dress type and the item chosen (worn) on it.
 * The chosen item sits in Compose state, so a tab card reading it redraws when setState changes it;
 * the save call reads every tab's state to send the chosen ids.
 */
package app.mall.backpack

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import store.syvinex.UIStoreItemData

class BackpackTabBean(val type: MallDressType?) {
    // The state is made on first use, so tabs built only to be mapped cost no snapshot object.
    val stateHolder: Lazy<MutableState<UIStoreItemData?>> = lazy { mutableStateOf(null) }

    val state: UIStoreItemData?
        get() = stateHolder.value.value

    fun setState(item: UIStoreItemData?) {
        stateHolder.value.value = item
    }
}
