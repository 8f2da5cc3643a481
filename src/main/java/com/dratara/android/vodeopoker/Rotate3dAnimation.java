/*
 * An Animation that turns a view about a vertical axis, moving the angle from fromDegrees to
 * toDegrees over the animation's run. Each frame, a Camera rotated about Y fills the
 * transformation matrix, which is then shifted so the turn pivots on (centerX, centerY) rather
 * than the view's origin. initialize must run before applyTransformation, since it creates the
 * Camera.
 */
package com.dratara.android.vodeopoker;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 3D flip card animation
 * 
 */

public final class Rotate3dAnimation extends Animation 
{
  private final float fromDegrees;
  private final float toDegrees;
  private final float centerX;
  private final float centerY;
  private Camera camera;

  public Rotate3dAnimation(float fromDegrees, float toDegrees,
                           float centerX, float centerY) 
  {
    this.fromDegrees = fromDegrees;
    this.toDegrees = toDegrees;
    this.centerX = centerX;
    this.centerY = centerY;
  }

  @Override
  public final void initialize(int width, int height, int parentWidth, int parentHeight)
  {
    super.initialize(width, height, parentWidth, parentHeight);
    camera = new Camera();
  }

  @Override
  protected final void applyTransformation(float interpolatedTime, Transformation t)
  {
      final float fd = fromDegrees;
      final float nd;
      
      // Linear between the two angles: from 0 to 90 at interpolatedTime 0.5 gives 0 + 90 * 0.5 =
      // 45 degrees.
      nd = fd + ((toDegrees - fd) * interpolatedTime);
                        
      final float currentDegrees = nd;
      
      final float centerX = this.centerX;
      final float centerY = this.centerY;
      
      final Matrix matrix = t.getMatrix();
      // save and restore return the camera to its unrotated state, so each frame's rotation starts
      // from zero instead of adding to the last one.
      camera.save();
      camera.rotateY(currentDegrees);
      camera.getMatrix(matrix);
      camera.restore();

      // Moving the pivot to the origin before the rotation and back after it makes the view turn
      // about the centre point; without both, it would turn about its left edge.
      matrix.preTranslate(-centerX, -centerY);
      matrix.postTranslate(centerX, centerY);
  }
}
