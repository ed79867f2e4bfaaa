/*
 * A value holding host, port and a secure flag, with equality, hashing and a cached text form all
 * based on those three fields. Both constructors check the port range and that the factory is
 * non-null. They lower-case the scheme into host and derive secure from the factory's type. Two
 * instances built from schemes that differ only in case are therefore equal.
 */
package app.net;

import app.ml.AppUtils;
import app.util.UserInfoNavigator;

import java.util.Locale;

public final class HostPort {
    public final String host;
    public final int port;
    public final boolean secure;
    public String cachedString;

    public HostPort(final String scheme, final ConnectionSocketFactory socketFactory, final int port) {

        UserInfoNavigator.notNull(socketFactory, "Socket factory");
        // Ports 1 through 65535 pass; 0 or 65536 fails the check.
        UserInfoNavigator.check("Port is invalid", port > 0 && port <= 65535);
        // Using Locale.ENGLISH makes the lower-casing independent of the device's default locale.
        this.host = scheme.toLowerCase(Locale.ENGLISH);
        this.secure = socketFactory instanceof SecureSocketFactory;
        this.port = port;
    }

    public HostPort(final String scheme, final int port, final SocketFactory socketFactory) {

        UserInfoNavigator.check("Port is invalid", port > 0 && port <= 65535);
        UserInfoNavigator.notNull(socketFactory, "Socket factory");
        this.host = scheme.toLowerCase(Locale.ENGLISH);
        this.port = port;
        // Instances of PlainSocketFactory or QueueViewListener set secure to true; any other
        // factory gives false.
        if (socketFactory instanceof PlainSocketFactory) {
            this.secure = true;
        } else if (socketFactory instanceof QueueViewListener) {
            this.secure = true;
            final QueueViewListener layeredConnectionSocketFactory = (QueueViewListener) socketFactory;
        } else {
            this.secure = false;
        }
    }



    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HostPort) {
            final HostPort that = (HostPort) obj;
            return this.host.equals(that.host)
                    && this.port == that.port
                    && this.secure == that.secure;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal objects always produce
        // equal hashes.
        int hash = 17;
        hash = AppUtils.combineHashInts(hash, this.port);
        hash = AppUtils.combineHashObject(hash, this.host);
        hash = AppUtils.combineHashInts(hash, this.secure ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Built on the first call and reused afterwards. host and port are final, so the cached
        // text cannot drift from them.
        if (this.cachedString == null) {
            final StringBuilder buffer = new StringBuilder();
            buffer.append(this.host)
                    .append(':');
            this.cachedString = com.alibaba.fastjson2.a_2.appendNumber(this.port, buffer);
        }
        return this.cachedString;
    }

}
