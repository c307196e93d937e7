/*
 * Interface for objects that expose a w0_2 through getImageReader.
 */
package app.dispatch;

import androidx.camera.core.impl.w0_2;

public interface ImageReaderProvider {
    w0_2 getImageReader();
}
