/* Test support for the login screen's Compose content: reads the texts it shows and taps a node by its text,
 * through the Compose view's semantics (Robolectric draws no frames, so a layout pass is run first). */
package com.garnozo.mobile.ui.login.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

object LoginScreen {
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> =
        composeRoot(activity.window.decorView)?.also { it.measureAndLayoutForTest() }?.semanticsOwner
            ?.unmergedRootSemanticsNode?.let { nodes(it) }.orEmpty()

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /** Taps the nearest clickable node at or above the [index]th one showing [text]. */
    fun tap(activity: Activity, text: String, index: Int = 0) {
        var node: SemanticsNode? = nodes(activity).filter { text in it.texts() }[index]
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
    }
}
