/*
 * Declares no members of its own and forwards the main paint and config to BasePainter.
 */
package app.drawing;

import android.graphics.Paint;

import app.splitinstall.BasePainter;

import app.style.NetworkClient2;

public final class LinePainter extends BasePainter {

    public LinePainter(Paint mainPaint, NetworkClient2 config) {
        super(mainPaint, config);
    }
}
