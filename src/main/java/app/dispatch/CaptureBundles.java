/*
 * Wraps a list of capture stages in a bundle that keeps its own unmodifiable copy and returns it
 * from a(). createDefaultBundle builds a bundle holding a single new g0_2.a_2 instance.
 */
package app.dispatch;

import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.g0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CaptureBundles {
    public static final class CaptureBundleImpl implements d0_2 {
        public final List<g0_2> captureStages;

        public CaptureBundleImpl(List<g0_2> stages) {
            // Null and empty lists are rejected here, so a() never returns an empty list.
            if (stages == null || stages.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            } else
                captureStages = Collections.unmodifiableList(new ArrayList<>(stages));
        }

        @Override
        public final List<g0_2> a() {
            return captureStages;
        }
    }
    
    public static CaptureBundleImpl createDefaultBundle() {
        return new CaptureBundleImpl(Arrays.asList(
                new g0_2.a_2()
        ));
    }
}
