/*
 * Adapts a Kotlin function to an androidx Observer: onChanged forwards each value, and equality
 * and hashing follow the wrapped function, so two adapters over one function compare equal.
 */
package it.iol.mail.ui.base

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class IOLRestFragmentSamObserver0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
