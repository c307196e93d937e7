/*
 * Interface exposing a stream's configuration, format and timestamp, and accepting a pipeline
 * image-stage listener.
 */
package app.dispatch;

import androidx.camera.core.impl.v1_2;

public interface StreamConfigProvider {
    v1_2 getConfig();

    int getFormat();

    long getTimestamp();

    void setListener(pipeline.ImageStage.Listener listener);
}
