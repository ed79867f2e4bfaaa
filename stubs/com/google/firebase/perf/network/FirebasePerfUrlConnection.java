/*
 * Stands in for FirebasePerfUrlConnection of Firebase Performance, which no registry here serves: the
 * wrapper its build step puts around URL connections; here the connection is returned as it is,
 * unmeasured.
 */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
