/*
 * Makes the plain socket a HostPort connects through.
 */
package app.net;

import java.io.IOException;
import java.net.Socket;

public interface SocketFactory {
    Socket createSocket() throws IOException;
}
