/*
 * Returns the same fixed success log string on every call.
 */
package app.news.ui

object CreateViewSuccessLog : Function0<Any?> {
    override fun invoke(): Any? {
        return " createView - success callback!"
    }
}
