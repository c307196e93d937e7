/*
 * Takes one argument, casts it to View, and returns Unit without using the view further.
 */
package it.iol.mail.backend.advertising

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TopListingAdViewLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val view = o as View
        return Unit
    }

}
