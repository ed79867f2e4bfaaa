/*
 * Stands in for ChatWindowErrorType of the LiveChat in-app chat window library, which no registry
 * here serves: where a chat-window error came from, the page's console or the web view's loading.
 * Only the two sources the code names are listed.
 */
package com.livechatinc.inappchat;

public enum ChatWindowErrorType {
    Console,
    WebViewClient
}
