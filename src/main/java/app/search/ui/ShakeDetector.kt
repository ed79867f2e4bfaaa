/*
 * Watches accelerometer readings and calls shakeListener.a() whenever the total acceleration
 * exceeds 2.3 times standard gravity. Each reading is divided by gravity per axis, combined into
 * one magnitude, and compared with the threshold. Both callbacks return early when
 * FensaTix.isObjectCrashing(this) is true and pass any throwable to FensaTix.handleThrowable.
 */
package app.search.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.compose.foundation.text.a1_2
import app.fensatix.FensaTix
import kotlin.math.sqrt

/**
 * 简单的摇一摇检测器
 * 通过加速度传感器检测用户的摇动手势
 */
class ShakeDetector : SensorEventListener {

    companion object {
        // 地球重力加速度（m/s^2）
        private const val GRAVITY = 9.80665f

        // 晃动阈值—— 值越大灵敏度越低（需要更大的晃动才能触发）
        private const val SHAKE_THRESHOLD_GRAVITY = 2.3
    }

    /**
     * While this is null, readings are ignored without any computation.
     */
    var shakeListener: a1_2? = null

    override fun onSensorChanged(event: SensorEvent) {
        if (FensaTix.isObjectCrashing(this)) {
            return
        }
        try {
            shakeListener?.let {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]

                // 计算加速度相对于重力的比值
                val gX = (x / GRAVITY).toDouble()
                val gY = (y / GRAVITY).toDouble()
                val gZ = (z / GRAVITY).toDouble()

                // 计算三个轴向的合力（包括重力）
                val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)

                // 超过阈值即触发回调
                if (gForce > SHAKE_THRESHOLD_GRAVITY) {
                    // Called for every reading over the threshold, so one shake spanning several
                    // events triggers it several times.
                    it.a()
                }
            }
        } catch (e: Throwable) {
            FensaTix.handleThrowable(this, e)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (FensaTix.isObjectCrashing(this)) {
            return
        }
        try {
            // 传感器精度变化时不需要特殊处理
        } catch (e: Throwable) {
            FensaTix.handleThrowable(this, e)
        }
    }
}
