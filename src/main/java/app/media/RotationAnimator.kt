/*
 * Spins a view endlessly at a steady rate and lets the spin be paused and continued. The update
 * listener copies each frame's angle into currentAngle. stop() cancels the animator and keeps that
 * angle modulo 360 in storedAngle, and resume() starts a fresh animator from there. resume() does
 * nothing until start() has created an animator.
 */
package app.media

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

class RotationAnimator(
    targetView: ImageView
) {

    val targetView: View = targetView
    var animator: ObjectAnimator? = null
    var currentAngle = 0f
    var storedAngle = 0f
    var isRunning = false
    /**
     * start() resets this to 15000, so every turn lasts 15 s, and resume() reuses that value.
     */
    var durationMs = 10000L

    fun start() {
        if (isRunning) return
        durationMs = 15000L
        animator = ObjectAnimator.ofFloat(
            targetView,
            "rotation",
            currentAngle,
            currentAngle + 360f
        ).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            addUpdateListener(RotationUpdateListener(this@RotationAnimator, 0))
            start()
        }
        isRunning = true
    }

    fun stop() {
        if (!isRunning) return
        animator?.cancel()
        // A resumed spin from 90 runs from 90 to 450; stopping at 400 stores 40, which is the same
        // visible angle.
        storedAngle = currentAngle % 360
        isRunning = false
    }

    fun resume() {
        if (isRunning || animator == null) return
        animator = ObjectAnimator.ofFloat(
            targetView,
            "rotation",
            storedAngle,
            storedAngle + 360f
        ).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            addUpdateListener(RotationUpdateListener(this@RotationAnimator, 1))
            start()
        }
        isRunning = true
    }
}
