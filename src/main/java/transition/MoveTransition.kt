package transition

import android.view.Gravity
import androidx.transition.Slide

/**
 * The move popup's enter and exit transition: the screen slides in from the end edge and back out
 * to it.
 */
class MoveTransition : Slide(Gravity.END)
