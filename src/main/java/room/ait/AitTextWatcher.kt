/*
 * Keeps the mention ranges in contactsModel in line with edits to the input text.
 * beforeTextChanged and onTextChanged record whether an edit shrinks the text, plus its start and
 * counts. afterTextChanged then reports the insert or deletion to contactsModel. When exactly one
 * character at the end of a mention is erased, the rest of that mention is erased as well.
 */
package room.ait

import android.text.Editable
import android.text.TextWatcher
import app.room.events.InputMsgView
import com.netease.nim.uikit.ait.AitContactsModel
import com.pelridor.xchat_core.ext.WeakReferenceDelegate

class AitTextWatcher : TextWatcher {
    val contactsModel = AitContactsModel()
    private val delegateRef = WeakReferenceDelegate<AitInputHolder>()
    /**
     * Can be null; the whole-mention removal is then skipped, but the model is still updated.
     */
    var inputView by delegateRef
    private var start = 0
    private var newCount = 0
    private var oldCount = 0
    private var deleting = false
    var editEnd = 0
    /** Set while the field is edited from code (this watcher's mention removal, the user card's @mention), so afterTextChanged leaves the model alone. */
    var handlingDelete = false

    override fun afterTextChanged(editable: Editable?) {
        val insertStart = start
        if (deleting) {
            editEnd = insertStart
        } else {
            editEnd = insertStart + newCount
        }

        // Set while this watcher edits the text itself, so the callback raised by that replace
        // returns here and the model is not updated twice.
        if (handlingDelete) {
            return
        }
        if (deleting) {
            val deleteEnd = insertStart + oldCount
            if (oldCount == 1) {
                val aitModel = contactsModel.findAitSegmentByEndPos(deleteEnd)
                if (aitModel != null) {
                    // Example: a mention starts at 5 and the character at 9 is erased, so
                    // deleteEnd is 10 and diff is 5. replace(5, 9) then removes the four
                    // characters that are left.
                    val diff = deleteEnd - aitModel.start// 缓存这个值用于修改 Editable
                    val aitDecoration = inputView
                    aitDecoration?.run {
                        handlingDelete = true
                        val inputView = this as InputMsgView
                        runCatching {
                            inputView
                                .binding.etInput.editableText.replace(
                                    aitModel.start,
                                    aitModel.start + diff - 1,
                                    ""
                                )
                        }
                        handlingDelete = false
                    }
                    contactsModel.onDeleteText(deleteEnd, diff)
                } else {
                    contactsModel.onDeleteText(deleteEnd, 1)
                }
            } else {
                contactsModel.onDeleteText(deleteEnd, oldCount)
            }
        } else {
            // Guards subSequence against a range past the current text end.
            if (newCount > 0 && editable?.length ?: 0 >= insertStart + newCount) {
                contactsModel.onInsertText(insertStart, (editable?.subSequence(insertStart, insertStart + newCount) ?: "").toString())
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Replacing 3 characters with 1 counts as deleting, and only the 3 removed characters are
        // reported.
        deleting = count > after
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        this.start = start
        this.newCount = count
        this.oldCount = before
    }
}
