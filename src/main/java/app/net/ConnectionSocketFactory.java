/*
 * Makes the socket for one connection of a HostPort.
 */
package app.net;

import java.io.IOException;
import java.net.Socket;

public interface ConnectionSocketFactory {
    Socket createSocket() throws IOException;
}
