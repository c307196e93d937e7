/*
 * Provides zoom limits from static camera characteristics. The minimum zoom is fixed at 1, the
 * maximum comes from the maximum digital zoom value, and the sensor rect is the active array size;
 * the per-frame, reset and capture-completed hooks do nothing.
 */
package app.core;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import app.camera.async.CameraContext;
import options.CaptureOptions;

public final class CameraZoomInfo implements ZoomController.ZoomImpl {
    public final CameraContext cameraInfo;

    @Override
    public void onPreviewFrame(CaptureOptions.Builder builder) {
    }

    public CameraZoomInfo(CameraContext cameraInfo2) {
        this.cameraInfo = cameraInfo2;
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public float getMaxZoom() {
        Float maxZoom = this.cameraInfo.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A missing value or one below 1 clamps to 1; for example, a reported 0.5 gives 1.0, so
        // the range is never below [1, 1].
        if (maxZoom == null || maxZoom.floatValue() < 1.0f) {
            return 1.0f;
        }
        return maxZoom.floatValue();
    }

    @Override
    public Rect getSensorRect() {
        Rect rect = this.cameraInfo.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Fails at once with NullPointerException if the active array size is absent, instead of
        // returning null.
        rect.getClass();
        return rect;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
    }
}
