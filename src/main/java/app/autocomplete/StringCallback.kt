package app.autocomplete

/** An interface to wrap a callback that accepts a string */
fun interface StringCallback {
    /**
     * A fun interface, so Kotlin lambdas convert to it directly.
     */
    fun accept(value: String)
}
