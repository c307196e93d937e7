/*
 * Counts each image delivered to this callback by incrementing the owner's field c while holding
 * the owner's field a as monitor, then passes the image to the owner's j.
 */
package app.dispatch;

import androidx.camera.core.impl.w0_2;
import androidx.camera.core.k_2;

public final class CounterImageCallback implements w0_2.a_2 {
    public final k_2 owner;

    public CounterImageCallback(k_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void b(w0_2 image) {
        k_2 owner = this.owner;
        synchronized (owner.a) {
            owner.c++;
        }
        owner.j(image);
    }
}
