/*
 * A singleton function object that ignores its argument and returns null.
 */
package app.news.ui

private object NullAnyLambda : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = null
}
