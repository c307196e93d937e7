package adv.model

import it.telberio.maor.Maor

class CmpResetCallback(private val maor: Maor) : (Boolean) -> Unit {

    override fun invoke(cmpStatus: Boolean) {

        // Only a false status resets the timer; nothing happens if no timer exists.
        if (!cmpStatus) {
            maor.ttlTimerTask?.reset()
        }
    }
}
