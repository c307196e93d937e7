package app.view.sizing

/**
 * resolve() suspends, so it can only be called from a coroutine.
 */
public interface SizeResolver {

  /** Return the dimensions for the destination. */
  public suspend fun resolve(): Size
}
