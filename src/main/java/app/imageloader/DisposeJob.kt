package app.imageloader

import androidx.lifecycle.o_2

/** Detaches the tracker's current delegate from its lifecycle and clears it. */
class DisposeJob(private val manager: ViewRequestTracker){
    fun run() {
        manager.delegate?.let {
            it.e.cancel()
            val target = it.c
           if(target is o_2)it.d.c(target)
            it.d.c(it)
        }
        // Cleared even when no delegate was set, so a later detach then does nothing.
        manager.delegate = null
    }
}
