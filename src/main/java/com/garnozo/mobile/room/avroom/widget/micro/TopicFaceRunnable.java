/*
 * Runnable that shows a face from a FaceInfoWrapper on a mic seat: every type clears the image view
 * and plays the face's SVGA file once.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnozo.mobile.room.avroom.widget.micro.topic.FaceInfoWrapper;
import com.opensource.svgaplayer.SVGAImageView;
import com.pelridor.xchat_core.room.face.NewFaceInfo;

public final class TopicFaceRunnable implements Runnable {
    public final SVGAImageView svgaView;
    public final AppCompatImageView imageView;
    public final FaceInfoWrapper topic;
    public final int type;

    public TopicFaceRunnable(AppCompatImageView appCompatImageView, SVGAImageView svgaImageView, FaceInfoWrapper faceInfoWrapper, int type) {
        this.type = type;
        this.imageView = appCompatImageView;
        this.svgaView = svgaImageView;
        this.topic = faceInfoWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {

            FaceInfoWrapper faceInfoWrapper = this.topic;
            AppCompatImageView appCompatImageView = this.imageView;
            switch (type) {
                case 0:
                default:
                    int flag = AudioMicItemView.defaultFlag;
                    // The static image is cleared so only the SVGA view shows the face.
                    appCompatImageView.setImageDrawable(null);
                    svgaView.setLoops(1);
                    // A wrapper without newFaceInfo gives a null URL here instead of a
                    // NullPointerException; the wrapper itself must not be null.
                    NewFaceInfo newFaceInfo = faceInfoWrapper.getNewFaceInfo();
                    SVGAImageView.f(svgaView, newFaceInfo != null ? newFaceInfo.getFileUrl() : null, new com.opensource.svgaplayer.e(0, 0, 0, 59), null, null, 12);
                    return;
            }

    }
}
