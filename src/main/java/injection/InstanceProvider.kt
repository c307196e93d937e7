package injection

/**
 * Hands out an instance of [T] on each get(). AppComponent fills IOLMailApplication's provider
 * fields with these; whether get() builds a new instance or returns a shared one is decided where
 * the provider is made.
 */
fun interface InstanceProvider<T> {
    fun get(): T
}
