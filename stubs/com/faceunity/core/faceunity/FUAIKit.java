/*
 * Stands in for FUAIKit of the FaceUnity effects SDK, which no registry here serves: loads the AI model
 * bundles and reports how many faces, bodies and hands are tracked. The stand-in runs no model, so it
 * keeps the loaded bundle paths and tracks nobody (0).
 */
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

import java.util.EnumMap;
import java.util.Map;

public final class FUAIKit {
    private static final FUAIKit INSTANCE = new FUAIKit();

    private final Map<FUAITypeEnum, String> loadedBundles = new EnumMap<>(FUAITypeEnum.class);

    private FUAIKit() {
    }

    public static FUAIKit e() {
        return INSTANCE;
    }

    /** Loads the AI model bundle at path for the given kind (replacing one loaded before). */
    public synchronized void k(String path, FUAITypeEnum type) {
        loadedBundles.put(type, path);
    }

    /** Number of hands tracked in the last frame. */
    public int f() {
        return 0;
    }

    /** Number of bodies tracked in the last frame. */
    public int g() {
        return 0;
    }

    /** Number of faces tracked in the last frame. */
    public int j() {
        return 0;
    }

    synchronized void releaseAll() {
        loadedBundles.clear();
    }
}
