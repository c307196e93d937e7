/*
 * No added state or behavior: the main paint and config pass directly to BasePainter.
 */
package app.drawing;

import android.graphics.Paint;

import app.splitinstall.BasePainter;

import app.style.NetworkClient2;

public final class TextPainter extends BasePainter {

    public TextPainter(Paint mainPaint, NetworkClient2 config) {
        super(mainPaint, config);
    }
}
