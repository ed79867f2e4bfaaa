/*
 * Stands in for TImage of the TakePhoto library, which no registry here serves: one picked or
 * captured image, as a file path, and the path of its compressed copy when one was made.
 */
package com.jph.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {
    public enum FromType { CAMERA, OTHER }

    private final String originalPath;
    private final FromType fromType;
    private String compressPath;
    private boolean compressed;

    public TImage(String originalPath, FromType fromType) {
        this.originalPath = originalPath;
        this.fromType = fromType;
    }

    public String getOriginalPath() { return originalPath; }
    public FromType getFromType() { return fromType; }
    public String getCompressPath() { return compressPath; }
    public boolean isCompressed() { return compressed; }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }
}
