/*
 * Base SVGACallback that gives onStep an empty body and makes onRepeat and onPause only write
 * debug logs. Any other SVGACallback methods are left to subclasses, which is why the class stays
 * abstract.
 */
package com.garnozo.mobile.room.avroom.widget.pk;

import com.qualerix.library_utils.log.LogUtil;
import com.opensource.svgaplayer.SVGACallback;

public abstract class SvgaCallbackAdapter implements SVGACallback {
    @Override
    public void onStep(int i, double v) {

    }
    @Override
    public void onRepeat() {
        LogUtil.d("SVGACallbackListener", "onRepeat");
    }

    @Override
    public void onPause() {
        LogUtil.d("SVGACallbackListener", "onPause");
    }

}
