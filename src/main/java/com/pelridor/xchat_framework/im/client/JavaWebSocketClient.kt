/*
 * Gives WebSocket clients on the Java-WebSocket library a default draft, no extra headers and a
 * 10000 ms connect timeout, and turns on HTTPS hostname checks for secure connections.
 */
package com.pelridor.xchat_framework.im.client

import java.net.URI
import java.util.Collections

import javax.net.ssl.SSLParameters

import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.protocols.IProtocol
import org.java_websocket.protocols.Protocol

abstract class JavaWebSocketClient @JvmOverloads constructor(
    serverUri: URI,
    protocolDraft: Draft =
        Draft_6455(Collections.emptyList(),
            Collections.singletonList<IProtocol>(Protocol("")), Integer.MAX_VALUE),
    headers: Map<String, String>? = null,
    timeout: Int = 10000,
) : WebSocketClient(serverUri, protocolDraft, headers, timeout) {

    /**
     * Enables hostname verification for the secure connection.
     */
    public override fun onSetSSLParameters(sslParameters: SSLParameters) {
        try {
            // With the HTTPS algorithm set, the TLS handshake checks the server certificate
            // against the host name in serverUri.
            sslParameters.setEndpointIdentificationAlgorithm("HTTPS")
        } catch (e: Exception) {
            // If the call throws, the trace is printed and the connection goes on without the
            // setting.
            e.printStackTrace()
        }
    }

}
