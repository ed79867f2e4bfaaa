/*
 * The answer a web page gets for a request it asked the app to send (JSInterface.httpRequest):
 * which controller path was called, whether the request failed, the response body and the error
 * text. It is turned into JSON and handed to the page's onHttpResponse.
 */
package com.pelridor.xchat_core.bean;

public class JsResponseInfo {
    private String urlController;
    private boolean requestError;
    private String bodyString;
    private String errorMsg;

    public String getUrlController() {
        return urlController;
    }

    public void setUrlController(String urlController) {
        this.urlController = urlController;
    }

    public boolean isRequestError() {
        return requestError;
    }

    public void setRequestError(boolean requestError) {
        this.requestError = requestError;
    }

    public String getBodyString() {
        return bodyString;
    }

    public void setBodyString(String bodyString) {
        this.bodyString = bodyString;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
