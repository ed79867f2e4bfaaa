/*
 * Marker subtype of SocketFactory. HostPort's second constructor marks its instances as secure.
 */
package app.net;

public interface PlainSocketFactory extends SocketFactory {
}
