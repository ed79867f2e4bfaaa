/*
 * Runnable that only calls InitModel$initRtc$5.execute() when run.
 */
package com.garnozo.mobile.model;

public final class RtcInitTask implements Runnable {
    @Override
    public final void run() {
        InitModel$initRtc$5.execute();
    }
}
