/*
 * Starts the stand-ins of the app's two servers on this machine, once: the REST backend
 * (BackendStandIn) and the room socket (RoomSocketStandIn), both on the data under stubs/servers,
 * and sets the system properties servers.web and servers.socket to their addresses, which
 * UriSetting.Local reads (Env.init then points the app at them).
 */
package servers;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class StandIns {

    /** The data of both stand-ins, relative to the project's root (the working directory of a run). */
    public static final Path DATA = Paths.get("stubs", "servers");

    private static BackendStandIn backend;
    private static RoomSocketStandIn socket;
    private static String socketUrl;

    private StandIns() {
    }

    /** Starts both stand-ins unless started, and points servers.web and servers.socket at them. */
    public static synchronized void start() {
        try {
            if (backend == null) {
                backend = new BackendStandIn(DATA.resolve("backend"));
                socket = new RoomSocketStandIn(DATA);
                socketUrl = socket.startAndGetUrl();
            }
            System.setProperty("servers.web", backend.url());
            System.setProperty("servers.socket", socketUrl);
        } catch (Exception e) {
            throw new IllegalStateException("the servers' stand-ins did not start", e);
        }
    }

    public static BackendStandIn backend() {
        return backend;
    }

    public static RoomSocketStandIn socket() {
        return socket;
    }
}
