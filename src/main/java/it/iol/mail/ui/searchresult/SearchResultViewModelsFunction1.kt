/*
 * A no-argument function with a protected constructor whose invoke always throws
 * NullPointerException.
 */
package it.iol.mail.ui.searchresult

import kotlin.jvm.internal.Lambda

class SearchResultViewModelsFunction1 protected constructor() : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
