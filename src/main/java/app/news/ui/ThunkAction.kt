package app.news.ui

/**
 * Wraps a lambda as a Function0 that runs it on each invoke.
 */
class ThunkAction( private val action: () -> Unit ) : Function0<Unit> {
    override operator fun invoke() = action()
}
