/*
 * Adds nothing to RectBasePainter; it inherits the RectF and passes both arguments upward.
 */
package app.drawing;

import android.graphics.Paint;

import app.style.NetworkClient2;

public final class RectPainter extends RectBasePainter {

    public RectPainter(Paint mainPaint, NetworkClient2 config) {
        super(mainPaint, config);
    }
}
