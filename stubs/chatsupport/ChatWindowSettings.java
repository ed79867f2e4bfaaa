/*
 * Stands in for the chat-window configuration of the LiveChat in-app chat window library (not
 * served), under the package the app's code uses: the licence number, group, visitor name and
 * e-mail, and optional custom parameters a chat window is set up with.
 */
package chatsupport;

import java.util.Map;

public final class ChatWindowSettings {
    public final String licenceNumber;
    public final String groupId;
    public final String visitorName;
    public final String visitorEmail;
    public final Map<String, String> customParams;

    public ChatWindowSettings(String licenceNumber, String groupId, String visitorName, String visitorEmail,
                              Map<String, String> customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams;
    }
}
