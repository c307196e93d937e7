/*
 * Adds nothing beyond BasePainter: the main paint and config go unchanged to its constructor.
 */
package app.drawing;

import android.graphics.Paint;

import app.splitinstall.BasePainter;

import app.style.NetworkClient2;

public final class DotPainter extends BasePainter {

    public DotPainter(Paint mainPaint, NetworkClient2 config) {
        super(mainPaint, config);
    }
}
