package transition

import androidx.transition.Fade

/**
 * A fragment's enter (enter = true: fades in) or exit (enter = false: fades out) transition.
 */
class FadeTransition(enter: Boolean = true) : Fade(if (enter) Fade.IN else Fade.OUT) {
    init {
        duration = DURATION_MS
    }

    companion object {
        const val DURATION_MS = 300L
    }
}
