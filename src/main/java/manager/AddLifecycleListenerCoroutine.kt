package manager

import androidx.lifecycle.z_2

class AddLifecycleListenerCoroutine {
    fun run() {
        val lifecycle = z_2.i.f
        val manager = AtsManagerHelper
        // Remove before adding so the observer is never registered twice
        lifecycle.c(manager.backgroundObserver)
        lifecycle.a(manager.backgroundObserver)
    }

}
