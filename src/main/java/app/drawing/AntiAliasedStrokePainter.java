/*
 * A BasePainter that also owns its own Paint, separate from the main paint given to the base, set
 * to stroke style with anti-aliasing.
 */
package app.drawing;

import android.graphics.Paint;

import app.splitinstall.BasePainter;

import app.style.NetworkClient2;

public final class AntiAliasedStrokePainter extends BasePainter {

    public final Paint strokePaint = new Paint();

    public AntiAliasedStrokePainter(Paint mainPaint, NetworkClient2 config) {
        super(mainPaint, config);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
