/*
 * One entry of a pop-up menu: the text shown and what runs when it is tapped.
 */
package menu;

public class DialogMenuItem {
    public final String title;
    public final ItemAction itemAction;

    public DialogMenuItem(String title, ItemAction itemAction) {
        this.title = title;
        this.itemAction = itemAction;
    }

    /** Runs when the entry is tapped. */
    public interface ItemAction {
        void action();
    }
}
