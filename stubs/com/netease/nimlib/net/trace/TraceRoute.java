/*
 * Stands in for the NetEase IM SDK's route tracer (network diagnosis; no registry here serves the
 * SDK). The app's merged runnable hands it destinations through b (several) and d (one). This
 * stand-in sends no probes: it looks up each destination's address and keeps one result line per
 * destination ("host -> address", or "host -> unresolved").
 */
package com.netease.nimlib.net.trace;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TraceRoute {

    private final List<String> results = Collections.synchronizedList(new ArrayList<>());

    public static void b(TraceRoute route, String[] dsts) {
        for (String dst : dsts) {
            d(route, dst);
        }
    }

    public static void d(TraceRoute route, String dst) {
        String line;
        try {
            line = dst + " -> " + InetAddress.getByName(dst).getHostAddress();
        } catch (Exception e) {
            line = dst + " -> unresolved";
        }
        route.results.add(line);
    }
}
