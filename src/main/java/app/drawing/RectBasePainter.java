/*
 * A non-final BasePainter that owns one RectF, created with each instance and reachable by
 * subclasses through the public field.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.RectF;

import app.splitinstall.BasePainter;

import app.style.NetworkClient2;

public class RectBasePainter extends BasePainter {

    public final RectF rect = new RectF();

    public RectBasePainter(Paint mainPaint, NetworkClient2 config) {
        super(mainPaint, config);
    }
}
