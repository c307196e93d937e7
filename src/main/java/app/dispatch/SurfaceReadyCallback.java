/*
 * When fired, checks target.i with the stored id and, only if that is true, calls z with the
 * stored size and id, then k.
 */
package app.dispatch;

import android.util.Size;

public final class SurfaceReadyCallback implements androidx.camera.core.impl.o1_2.c_2 {
    public final androidx.camera.core.t_2 target;
    public final String id;
    public final Size size;

    public SurfaceReadyCallback(androidx.camera.core.t_2 target, String id, Size size) {
        this.target = target;
        this.id = id;
        this.size = size;
    }

    @Override // androidx.camera.core.impl.o1_2.c_2
    public final void a() {
        androidx.camera.core.t_2 target = this.target;
        String id = this.id;
        if (target.i(id)) {
            // z runs before k; a false check skips both.
            target.z(this.size, id);
            target.k();
        }
    }
}
