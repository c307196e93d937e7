/*
 * Immutable crop settings: an x/y offset and a target aspect ratio, plus a tolerance that every
 * instance fixes at 0.15.
 */
package app.dispatch;

import android.util.Rational;

public final class CropParams {
    public final float offsetX;
    public final float offsetY;
    public final Rational aspectRatio;
    public final float tolerance;

    public CropParams(float offsetX, float offsetY, Rational aspectRatio) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.tolerance = 0.15F;
        this.aspectRatio = aspectRatio;
    }
}
