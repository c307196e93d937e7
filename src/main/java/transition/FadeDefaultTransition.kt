package transition

import androidx.transition.Fade

/**
 * The plain fade used both ways (in on enter, out on exit), with the platform's default duration.
 */
class FadeDefaultTransition : Fade()
