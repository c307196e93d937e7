/*
 * Closes the secondary image given at construction when the callback fires, but only when both the
 * primary and secondary references are non-null. The primary is never closed here.
 */
package app.dispatch;

import androidx.camera.core.ImageProcessingUtil;

public final class ImageProxyPairCloser implements androidx.camera.core.d_2.a_2 {
    public final androidx.camera.core.j_2 primary;
    public final androidx.camera.core.j_2 secondary;

    public ImageProxyPairCloser(androidx.camera.core.j_2 primary, androidx.camera.core.j_2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // androidx.camera.core.d_2.a_2
    public final void a(androidx.camera.core.j_2 image) {
        // the value is not used
        int ignored = ImageProcessingUtil.a;
        androidx.camera.core.j_2 primary = this.primary;
        // A null primary skips the close entirely, even when a secondary is present.
        if (primary != null) {
            androidx.camera.core.j_2 secondary = this.secondary;
            if (secondary != null) {
                secondary.close();
            }
        }
    }
}
