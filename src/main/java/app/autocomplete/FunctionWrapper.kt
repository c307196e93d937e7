/*
 * Adapts a no-argument Boolean function to BooleanCondition; each isMet call invokes the function
 * again.
 */
package app.autocomplete

import app.listener.BooleanCondition

class FunctionWrapper(
    private val function: Function0<Boolean>,
) : BooleanCondition {

    override fun isMet() = function.invoke()
}
