/*
 * Returns the owner's current view for any context and throws if it is null.
 */
package app.news.ui

import android.content.Context

internal class ContextProviderLambda(val owner: NewsAdv) : Function1<Context, Any> {
    override fun invoke(context: Context): Any = owner.view!!
}
