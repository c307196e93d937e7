/*
 * Maps any input to null, ignoring the value.
 */
package app.news.ui

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
