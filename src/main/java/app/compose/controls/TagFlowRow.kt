/*
 * Flow-row content that emits one StyledText per string in items. All of them share the same
 * colours, font size, spacing and onItemClick, behind the same early-exit check on changed used by
 * the other content lambdas.
 */
package app.compose.controls

import androidx.compose.foundation.layout.b1_2
import labels.StyledText

class TagFlowRow(
    val items: List<String>,
    val backgroundColor: Long,
    val borderColor: Long,
    val fontSize: Float,
    val horizontalSpacing: Float,
    val verticalSpacing: Float,
    val onItemClick: (String) -> Unit
) : (b1_2, androidx.compose.runtime.Composer?, Int) -> Unit {

    override fun invoke(
        scope: b1_2,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // An empty items list emits nothing, and duplicate strings each get their own StyledText.
        items.map { tag ->
            StyledText(
                tag, backgroundColor, 0L, borderColor, fontSize, 0f, null,
                horizontalSpacing, verticalSpacing, onItemClick, composer, 0, 100
            )
        }
    }
}
