package annotations

/**
 * Marks a function to leave out of the tooling that wraps (surrounds) calls, such as the
 * codicefiscale builders' factory functions. It has no effect at run time.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class ExcludeSurround
