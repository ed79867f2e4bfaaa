/*
 * One @-mention in a chat message being typed: whom it names (account), the text put in the
 * input for it ("@nick ") and where that text starts. isIncompleteness says the message no
 * longer holds that text whole at that place (the user edited into it), so it is sent as plain
 * text.
 */
package com.netease.nim.uikit.ait;

public class AitBlock {
    private final String account;
    private final String text;
    private final int type;
    private int matchIndex;

    public AitBlock(String account, String text, int type, int matchIndex) {
        this.account = account;
        this.text = text;
        this.type = type;
        this.matchIndex = matchIndex;
    }

    public String getAccount() {
        return account;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public int getMatchIndex() {
        return matchIndex;
    }

    /** Where the mention starts in the input. */
    public int getStart() {
        return matchIndex;
    }

    /** One past the mention's last character. */
    public int getEnd() {
        return matchIndex + text.length();
    }

    void moveBy(int delta) {
        matchIndex += delta;
    }

    public boolean isIncompleteness(String message) {
        return message == null || matchIndex < 0 || !message.startsWith(text, matchIndex);
    }
}
