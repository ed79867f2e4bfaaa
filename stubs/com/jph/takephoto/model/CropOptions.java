/*
 * Stands in for CropOptions of the TakePhoto library, which no registry here serves: how a picked
 * image is to be cropped (here only whether the library's own crop screen is wanted).
 */
package com.jph.takephoto.model;

import java.io.Serializable;

public class CropOptions implements Serializable {
    private boolean withOwnCrop;

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
