/*
 * Base of the app's plain (non-fragment) dialogs: a Dialog drawn with the given theme. Subclasses
 * set their own content and click handling.
 */
package dialog

import android.app.Dialog
import android.content.Context

open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
