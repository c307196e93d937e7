/*
 * Links a secondary image to a primary one. When the close callback a fires, it closes the
 * secondary. The image passed to a is never inspected, so it does not matter which image closed.
 */
package app.dispatch;

import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.d_2;
import androidx.camera.core.j_2;

/**
 * 图片关闭监听器。
 * 图片关闭时，若主图片存在，则同时关闭次要图片。
 */
public final class ImageCloser implements d_2.a_2 {
    public final j_2 secondary; // 次要图片
    public final j_2 primary;   // 主图片

    /**
     * @param primary   主图片，可为空。
     * @param secondary 次要图片，可为空。
     */
    public ImageCloser(j_2 primary, j_2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * 图片关闭时调用：主图片不为空时，关闭次要图片。
     */
    @Override
    public final void a(j_2 image) {
        int ignored = ImageProcessingUtil.a;
        j_2 primaryImage = primary;
        // With no primary nothing happens, even when a secondary exists. A null secondary is also
        // skipped.
        if (primaryImage != null) {
            j_2 secondaryImage = secondary;
            if (secondaryImage != null) {
                secondaryImage.close();
            }
        }
    }
}
