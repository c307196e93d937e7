/*
 * Abstract base for per-image metadata. Subclasses supply the format, timestamp, sensor-to-buffer
 * transform and config, while setListener is final and reports only the format to the listener.
 */
package app.dispatch;

import android.graphics.Matrix;

import androidx.camera.core.impl.v1_2;

import app.metadata.MetadataBundle;

public abstract class ImageMetadata implements StreamConfigProvider {
    @Override
    public abstract int getFormat();

    @Override
    public abstract long getTimestamp();

    public abstract Matrix getSensorToBufferTransform();

    @Override
    public abstract v1_2 getConfig();

    @Override
    public final void setListener(MetadataBundle.Listener listener) {
        listener.onFormat(getFormat());
    }

}
