/*
 * Starts the stand-ins of the app's servers on this machine, once: the REST backend
 * (BackendStandIn) and the room socket (RoomSocketStandIn), both on the data under stubs/servers,
 * and the object store's upload host (ObjectStoreStandIn), and sets the system properties
 * servers.web, servers.socket and servers.upload to their addresses, which UriSetting.Local reads
 * (Env.init then points the app at them; the uploader builds its UploadManager on servers.upload).
 */
package servers;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class StandIns {

    /** The data of both stand-ins, relative to the project's root (the working directory of a run). */
    public static final Path DATA = Paths.get("stubs", "servers");

    private static BackendStandIn backend;
    private static RoomSocketStandIn socket;
    private static ObjectStoreStandIn objectStore;
    private static String socketUrl;

    private StandIns() {
    }

    /** Starts the stand-ins unless started, and points servers.web, servers.socket and servers.upload at them. */
    public static synchronized void start() {
        try {
            if (backend == null) {
                backend = new BackendStandIn(DATA.resolve("backend"));
                socket = new RoomSocketStandIn(DATA);
                socketUrl = socket.startAndGetUrl();
                objectStore = new ObjectStoreStandIn();
            }
            System.setProperty("servers.web", backend.url());
            System.setProperty("servers.socket", socketUrl);
            System.setProperty("servers.upload", objectStore.url());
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

    public static ObjectStoreStandIn objectStore() {
        return objectStore;
    }
}
