/*
 * Receives the ban sheet's choice instead of the sheet sending the ban request itself: the sheet,
 * the reason text and the chosen option index as text.
 */
package dialogs;

import androidx.fragment.app.DialogFragment;

public interface ReportRuleCallback {
    void onRemarkConfirmed(DialogFragment dialog, String reason, String time);
}
