/*
 * Stands in for the FaceUnity effects licence (auth pack) the app is built with, which is not part of
 * this source: there is no licence here, so it answers no data and the effects engine does not start.
 */
package auth;

public final class FuAuthProvider {
    private FuAuthProvider() {
    }

    /** The licence data for the effects engine: none here. */
    public static byte[] getAuthData() {
        return null;
    }
}
