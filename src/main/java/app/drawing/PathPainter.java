/*
 * Holds no extra state; the constructor hands the main paint and config to BasePainter unchanged.
 */
package app.drawing;

import android.graphics.Paint;

import app.splitinstall.BasePainter;

import app.style.NetworkClient2;

public final class PathPainter extends BasePainter {

    public PathPainter(Paint mainPaint, NetworkClient2 config) {
        super(mainPaint, config);
    }
}
