/*
 * Receives the image-permission answer: result 1 lets the panel action at position go on.
 */
package com.netease.nim.uikit.session;

public interface CheckImageResultListener {
    void onCheckImageResult(int result, int position);
}
