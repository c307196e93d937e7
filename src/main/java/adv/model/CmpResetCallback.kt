package adv.model

import it.telberio.maor.Maor

class CmpResetCallback(private val maor: Maor) : (Boolean) -> Unit {

    override fun invoke(cmpStatus: Boolean) {

        // Only a false status resets the timer: it is started again for the current profiling
        // data; nothing happens if there is none.
        if (!cmpStatus) {
            maor.startTtlTimer(maor.profilingData)
        }
    }
}
