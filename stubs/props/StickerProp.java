/*
 * Stands in for the sticker effect of the FaceUnity effects SDK, which no registry here serves: a sticker
 * loaded from a bundle and shown over the camera picture.
 */
package props;

import com.faceunity.core.model.prop.Prop;

import effects.BundleSource;

public class StickerProp extends Prop {
    public StickerProp(BundleSource controlBundle) {
        super(controlBundle);
    }
}
