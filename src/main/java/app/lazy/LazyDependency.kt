/*
 * Wraps an initializer in Kotlin's lazy, with an optional name that toString shows.
 */
package app.lazy

class LazyDependency<T>(val name: String?, initializer: () -> T) {
    val lazyValue = lazy(initializer)

    override fun toString(): String {
        return name?.let { "LazyDependency($it)" } ?: super.toString()

    }
}
