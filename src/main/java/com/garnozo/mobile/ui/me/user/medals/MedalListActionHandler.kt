/*
 * Type 0 saves the wear slots. Any other type flips edit mode and then rebuilds the worn lists to
 * match it. A null view model does nothing.
 */
package com.garnozo.mobile.ui.me.user.medals

class MedalListActionHandler(
    private val viewModel: MedalListViewModel?,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> { // Save — persist wear slots
                viewModel?.saveMyMedalWear()
            }
            else -> { // Toggle edit mode
                val vm = viewModel ?: return
                vm.editMode.value = !vm.editMode.value
                vm.refreshWornLists()
            }
        }
    }
}
