/*
 * Routes clicks on the lucky bag dialog to one of three actions, chosen by the caseId given at
 * construction: closing the dialog, or switching which of its two view groups is visible. One
 * class serves several buttons, each getting its own instance with a different caseId.
 */
package app.valnoto;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.garnozo.mobile.room.dialog.packet.RoomValnoToDialog;

public final class ValnoToClickListener implements View.OnClickListener {
    public final int caseId;
    public final RoomValnoToDialog dialog;

    public ValnoToClickListener(RoomValnoToDialog roomValnoToDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = roomValnoToDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // caseId 0 closes the dialog and 1 hides the content group and shows the rule group. Every
        // other value, not just 2, does the reverse of 1.
        switch (this.caseId) {
            case 0: {
                RoomValnoToDialog valnoToDialog = this.dialog;
                valnoToDialog.dismiss();
                return;
            }
            case 1: {
                RoomValnoToDialog valnoToDialog = this.dialog;
                // Either group may be null, so each one is checked on its own; a missing
                // content group does not stop the rule group from being shown.
                Group group = valnoToDialog.getGroupContent();
                if (group != null) {
                    // The hidden group is GONE, so it also gives up its
                    // layout space.
                    group.setVisibility(View.GONE);
                }
                Group group2 = valnoToDialog.getGroupRule();
                if (group2 != null) {
                    group2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            default: {
                RoomValnoToDialog valnoToDialog = this.dialog;
                Group group3 = valnoToDialog.getGroupContent();
                if (group3 != null) {
                    group3.setVisibility(View.VISIBLE);
                }
                Group group4 = valnoToDialog.getGroupRule();
                if (group4 != null) {
                    group4.setVisibility(View.GONE);
                    return;
                }
                return;
            }
        }
    }
}
