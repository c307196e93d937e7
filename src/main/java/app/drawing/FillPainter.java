/*
 * A plain BasePainter subtype with no fields; construction simply forwards the paint and config.
 */
package app.drawing;

import android.graphics.Paint;

import app.splitinstall.BasePainter;

import app.style.NetworkClient2;

public final class FillPainter extends BasePainter {

    public FillPainter(Paint mainPaint, NetworkClient2 config) {
        super(mainPaint, config);
    }
}
