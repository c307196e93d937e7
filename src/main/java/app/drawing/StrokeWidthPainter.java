/*
 * A BasePainter with a second, anti-aliased stroke Paint whose width is copied from
 * config.strokeWidth once, at construction, so later config changes do not reach it.
 */
package app.drawing;

import android.graphics.Paint;

import app.splitinstall.BasePainter;

import app.style.NetworkClient2;

public final class StrokeWidthPainter extends BasePainter {

    public final Paint strokePaint = new Paint();

    public StrokeWidthPainter(Paint mainPaint, NetworkClient2 config) {
        super(mainPaint, config);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(config.strokeWidth);
    }
}
