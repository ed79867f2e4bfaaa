/*
 * Forwards a picked filter to selectFilter, which clears the pick and reloads the pager.
 */
package com.garnozo.mobile.ui.me.shopping.compose

class FilterSelectAction(
    private val viewModel: MallViewModel,
    private val kind: Int,
) : Function1<MallFilterEnum, Unit> {
    override fun invoke(type: MallFilterEnum) {
        viewModel.selectFilter(type)
    }
}
