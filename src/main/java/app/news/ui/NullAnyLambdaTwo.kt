/*
 * A singleton function that discards any argument and always yields null.
 */
package app.news.ui

private object NullAnyLambdaTwo : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = null
}
