/*
 * Supplies a landscape preview size taken from the largest display that is not off. The size is
 * capped by area at 1920x1080 and can be raised by a quirk size. One instance is shared
 * process-wide through double-checked locking on a static lock, and the computed size is stored in
 * a volatile field after the first request.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

import quirk.PreviewSizeQuirk;
import workaround.DisplaySizeCorrector;

public final class DisplaySizeProvider {
    public static final Size fallbackSize = new Size(1920, 1080);
    /**
     * Volatile, so the unlocked first check in getInstance sees a fully constructed instance.
     */
    public static volatile DisplaySizeProvider instance = null;
    public static final Object lock = new Object();
    public volatile Size cachedSize = null;
    public final DisplaySizeCorrector cache = new DisplaySizeCorrector();
    public final DisplayManager displayManager;

    public DisplaySizeProvider(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService("display");
    }

    public static DisplaySizeProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Only the first caller's context is used; later calls return the existing
                    // instance whatever context they pass.
                    instance = new DisplaySizeProvider(context);
                }
            }
        }
        return instance;
    }

    public final Size getCachedPreviewSize() {
        // There is no lock here, so concurrent first calls may each compute the size and write it,
        // and the last write stays.
        if (this.cachedSize != null) {
            return this.cachedSize;
        }
        this.cachedSize = getPreviewSize();
        return this.cachedSize;
    }

    public final Size getPreviewSize() {
        Display defaultDisplay = getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        // Puts the longer side first; for example, a 1080x2400 portrait screen becomes 2400x1080.
        Size size = point.x > point.y ? new Size(point.x, point.y) : new Size(point.y, point.x);
        // Compares areas: 2400x1080 gives 2,592,000, which is more than 1920x1080's 2,073,600, so
        // that example falls back to 1920x1080.
        if (size.getWidth() * size.getHeight() > fallbackSize.getWidth() * fallbackSize.getHeight()) {
            size = fallbackSize;
        }
        // Without a quirk, the capped display size is the result.
        if (this.cache.quirk == null) {
            return size;
        }
        Size quirkSize = PreviewSizeQuirk.getMaxSize(androidx.camera.core.impl.t1_2.b_2.PRIV);
        if (quirkSize == null) {
            return size;
        }
        // The quirk size replaces the display size only when its area is strictly larger.
        if (quirkSize.getWidth() * quirkSize.getHeight() > size.getWidth() * size.getHeight()) {
            return quirkSize;
        }
        return size;
    }

    public final Display getDefaultDisplay() {
        Display[] displays = this.displayManager.getDisplays();
        // A lone display is returned whatever its state.
        if (displays.length == 1) {
            return displays[0];
        }
        Display display = null;
        int i = -1;
        for (Display display2 : displays) {
            // State 1 is Display.STATE_OFF, so off displays are skipped. Among the rest the
            // largest area wins, and on a tie the first one found is kept.
            if (display2.getState() != 1) {
                Point point = new Point();
                display2.getRealSize(point);
                int i2 = point.x * point.y;
                if (i2 > i) {
                    display = display2;
                    i = i2;
                }
            }
        }
        if (display != null) {
            return display;
        }
        // Reached when the array is empty or when, with two or more displays, all of them are off.
        throw new IllegalArgumentException("No display can be found from the input display manager!");
    }
}
