/*
 * An empty fragment with an empty companion object.
 */
package com.garnozo.mobile.ui.me.shopping.fragment

import androidx.fragment.app.Fragment

class MallMainItemFragment : Fragment() {

    companion object
}
