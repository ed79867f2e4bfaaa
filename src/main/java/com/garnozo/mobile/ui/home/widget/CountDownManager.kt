/*
 * Keeps one shared CountDownTimer2 and passes each of its tick, finish and cancel callbacks on to
 * every registered listener, in the order they were added. start() creates the timer the first
 * time and registers this object as its only listener. stop() detaches and discards the timer and
 * clears every listener, so the next start() builds a fresh timer and callers must add their
 * listeners again.
 */
package com.garnozo.mobile.ui.home.widget

import countdown.ContributeListener
import countdown.CountDownTimer2

object CountDownManager : ContributeListener{

    private val listeners = ArrayList<ContributeListener>(0)

    private var timer : CountDownTimer2 ?= null

    private fun clearListeners(){
        listeners.clear()
    }

    fun addListener(onCountDownTimerListener: ContributeListener){
        listeners.add(onCountDownTimerListener)
    }

    fun removeListener(onCountDownTimerListener: ContributeListener){
        listeners.remove(onCountDownTimerListener)
    }

    fun start() {
        // A running timer is left alone, so repeated start() calls never rewind it; a stopped
        // timer is cancelled, reset and started again from the full span.
        if (timer == null || !timer!!.isRunning) {
            if (timer == null) {
                // 24*60*60*1000*5 = 432,000,000 ms, which is five days, ticking every 1000 ms.
                timer = CountDownTimer2(24 * 60 * 60 * 1000L * 5, 1000)
                timer!!.setListener(this)
            }
            if (timer != null) {
                timer!!.cancel()
                timer!!.reset()
                timer!!.start()
            }
        }
    }

    fun stop(){
        timer?.setListener(null)
        timer?.cancel()
        timer = null
        clearListeners()
    }

    override fun onFinish() {
        for (onCountDownTimerListener in listeners) {
            onCountDownTimerListener.onFinish()
        }
    }

    override fun onCancel() {
        for (onCountDownTimerListener in listeners) {
            onCountDownTimerListener.onCancel()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        for (onCountDownTimerListener in listeners) {
            onCountDownTimerListener.onTick(millisUntilFinished)
        }
    }
}
