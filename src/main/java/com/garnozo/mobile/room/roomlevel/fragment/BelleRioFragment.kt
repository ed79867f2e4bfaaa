/*
 * Hosts the room contribution Compose screen inside a fragment and starts its data load once, on
 * the first resume. The screen receives the fragment itself, and viewModel is a public nullable
 * property assigned from outside, so the load only happens if it is set by the first onResume.
 */
package com.garnozo.mobile.room.roomlevel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.garnozo.mobile.room.roomlevel.viewmodel.BelleRioViewModel

class BelleRioFragment : Fragment() {

    var viewModel: BelleRioViewModel? = null
    var isHaveLoad: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment, so a recreated view
            // gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                MyTheme {
                    BelleRioScreen(this@BelleRioFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Load the data only on the first resume.
        if (!isHaveLoad) {
            // The flag is set before the null check, so if viewModel is still null here, later
            // resumes will not try again.
            isHaveLoad = true
            viewModel?.let {
                // Refreshes for whichever isNow period the UI state already holds.
                it.update(it.uiState.value.isNow)
            }
        }
    }

}
