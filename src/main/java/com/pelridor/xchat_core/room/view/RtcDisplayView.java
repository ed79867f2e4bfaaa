/*
 * Wraps the view that renders one user's video, either an RTC engine TextureView or a
 * TXCloudVideoView, and forwards view calls to whichever one is set. A static counter tracks live
 * wrappers: the constructor raises it and release lowers it. When the counter drops to zero,
 * SurfaceSource's FU render is released, so release should be called once for each wrapper.
 */
package com.pelridor.xchat_core.room.view;

import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.qualerix.library_utils.log.LogUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.pelridor.xchat_core.ixneto.surface.SurfaceSource;

import java.util.concurrent.atomic.AtomicInteger;

public class RtcDisplayView {

    private String uid;

    /**
     * RTC 引擎渲染view
     */
    private TextureView renderTextureView;

    /**
     * 腾讯渲染view
     */
    private TXCloudVideoView txCloudVideoView;
    /**
     * Shared by all instances and changed only by atomic increments and decrements. For example,
     * two wrappers give 2; releasing one leaves 1, and releasing the second reaches 0, which frees
     * the FU render.
     */
    private static final AtomicInteger sCount = new AtomicInteger(0);

    public RtcDisplayView() {
        sCount.incrementAndGet();
    }

    public TextureView getRenderTextureView() {
        return renderTextureView;
    }

    public void setRenderTextureView(TextureView renderTextureView) {
        this.renderTextureView = renderTextureView;
    }

    public TXCloudVideoView getTxCloudVideoView() {
        return txCloudVideoView;
    }

    public void setTxCloudVideoView(TXCloudVideoView txCloudVideoView) {
        this.txCloudVideoView = txCloudVideoView;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setId(int id){
        // The TextureView wins when both are set, and with neither set the id is ignored.
        if (renderTextureView != null) {
            renderTextureView.setId(id);
        } else if (txCloudVideoView != null) {
            txCloudVideoView.setId(id);
        }
    }

    public void setVisibility(int visibility) {
        if (renderTextureView != null) {
            renderTextureView.setVisibility(visibility);
        } else if (txCloudVideoView != null) {
            txCloudVideoView.setVisibility(visibility);
        }
    }

    public void setBackgroundColor(int color){
        if(txCloudVideoView != null) {
            txCloudVideoView.setBackgroundColor(color);
        }
    }

    //释放数据
    public void release() {
        LogUtil.i("room_log ---> IM", "release--");
        if (renderTextureView != null) {
            LogUtil.i("room_log ---> IM", "release -- textureView");
            ViewParent parent = renderTextureView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(renderTextureView);
            }
            renderTextureView = null;
        }
        if (txCloudVideoView != null) {
            LogUtil.i("room_log ---> IM", "release -- txCloudVideoView");
            // Clears and destroys the video view before detaching it from its parent, and the
            // parent is assumed to be a ViewGroup.
            txCloudVideoView.removeVideoView();
            txCloudVideoView.onDestroy();
            ViewParent parent = txCloudVideoView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(txCloudVideoView);
            }
            txCloudVideoView = null;
        }
        if (sCount.decrementAndGet() == 0) {
            SurfaceSource.releaseFURender();
        }
    }

    //是否是RTC流
    public boolean isRtcRender(){
        return renderTextureView != null;
    }

}
