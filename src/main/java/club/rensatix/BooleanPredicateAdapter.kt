/*
 * Wraps a Boolean lambda as a k2.a_2.a_3 whose a() calls it. Equality and hash follow the lambda,
 * so adapters around one lambda are equal, and index is ignored.
 */
package club.rensatix

import kotlin.jvm.internal.FunctionAdapter

class BooleanPredicateAdapter(
    @Suppress("UNUSED_PARAMETER") index: Int,
    private val predicate: () -> Boolean
) : k2.a_2.a_3, FunctionAdapter {
    override fun a(): Boolean = predicate()
    override fun getFunctionDelegate(): Function<*> = predicate

    override fun equals(other: Any?): Boolean =
        other is k2.a_2.a_3 && (predicate == (other as? FunctionAdapter)?.getFunctionDelegate())

    override fun hashCode(): Int = predicate.hashCode()
}
