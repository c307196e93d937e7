/*
 * Adds no state or behavior to BasePainter; both constructor arguments pass straight through.
 */
package app.drawing;

import android.graphics.Paint;

import app.splitinstall.BasePainter;

import app.style.NetworkClient2;

public final class ArcPainter extends BasePainter {

    public ArcPainter(Paint mainPaint, NetworkClient2 config) {
        super(mainPaint, config);
    }
}
