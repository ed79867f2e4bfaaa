/*
 * Marker subtype of ConnectionSocketFactory. HostPort's first constructor treats its instances as
 * secure.
 */
package app.net;

public interface SecureSocketFactory extends ConnectionSocketFactory {
}
