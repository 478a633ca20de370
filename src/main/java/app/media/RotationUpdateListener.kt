/*
 * Feeds each frame's rotation value back into the owning RotationAnimator's currentAngle, which
 * stop() reads. The Float cast holds because the animator is built with ofFloat.
 */
package app.media

import android.animation.ValueAnimator

class `RotationUpdateListener`(
  val `owner`: RotationAnimator,
  val caseId: Int,
) : ValueAnimator.AnimatorUpdateListener {
  public override fun onAnimationUpdate(animation: ValueAnimator): Unit {
    when (caseId) {
      0 -> {
        owner.currentAngle = animation.getAnimatedValue() as Float
        System.currentTimeMillis()
      }
      else -> {
        owner.currentAngle = animation.getAnimatedValue() as Float
        System.currentTimeMillis()
      }
    }
  }
}
