/*
 * What a CommonSelectPopupDialog shows: title, message, the OK/cancel texts and the item list, given
 * either as strings (items) or as string resource ids (itemIds) the dialog resolves into items.
 * The ban sheet's BanDialogParams extends it with its own fields.
 */
package dialogs;

public class LoggingMeta {
    public String title;
    public String message;
    public String okText;
    public String cancelText;
    public int[] itemIds;
    public String[] items;
}
