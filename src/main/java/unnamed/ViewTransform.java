/*
 * Captures a view's translation, elevation, scale and rotation at construction, so two snapshots
 * can be compared by value. equals compares all eight floats with ==. hashCode combines the same
 * eight values in a 31-multiplier chain, so equal snapshots hash alike when used as keys in
 * hash-based collections.
 */
package unnamed;

import android.view.View;

public final class ViewTransform {
  public final float translationX;
  public final float translationY;

  public ViewTransform(View original) {
    this.translationX = original.getTranslationX();
    this.translationY = original.getTranslationY();
    this.elevation = androidx.core.view.ViewCompat.getElevation(original);
    this.scaleX = original.getScaleX();
    this.scaleY = original.getScaleY();
    this.rotationX = original.getRotationX();
    this.rotationY = original.getRotationY();
    this.rotation = original.getRotation();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ViewTransform))
      return false;
    final ViewTransform that = (ViewTransform) o;
    return that.translationX == translationX &&
        that.translationY == translationY &&
        that.elevation == elevation &&
        that.scaleX == scaleX &&
        that.scaleY == scaleY &&
        that.rotationX == rotationX &&
        that.rotationY == rotationY &&
        that.rotation == rotation;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Any zero, whether +0.0f or -0.0f, hashes to 0. In Java, -0.0f != +0.0f is false, and without
    // this check the two zeros would hash differently even though == in equals treats them as
    // equal.
    result = 31 * result + (translationX != +0.0f ?
        Float.floatToIntBits(translationX) :
        0);
    result = 31 * result + (translationY != +0.0f ?
        Float.floatToIntBits(translationY) :
        0);
    result = 31 * result + (elevation != +0.0f ?
        Float.floatToIntBits(elevation) :
        0);
    result = 31 * result + (scaleX != +0.0f ?
        Float.floatToIntBits(scaleX) :
        0);
    result = 31 * result + (scaleY != +0.0f ?
        Float.floatToIntBits(scaleY) :
        0);
    result = 31 * result + (rotationX != +0.0f ?
        Float.floatToIntBits(rotationX) :
        0);
    result = 31 * result + (rotationY != +0.0f ?
        Float.floatToIntBits(rotationY) :
        0);
    result = 31 * result + (rotation != +0.0f ?
        Float.floatToIntBits(rotation) :
        0);
    return result;
  }

  public final float elevation;
  public final float scaleX;
  public final float scaleY;
  public final float rotationX;
  public final float rotationY;
  public final float rotation;
}
