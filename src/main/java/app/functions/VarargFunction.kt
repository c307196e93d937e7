/*
 * Declares a function type whose invoke takes any number of untyped arguments.
 */
package app.functions

import kotlin.jvm.internal.FunctionBase

interface VarargFunction<R> : Function<R>, FunctionBase<R> {
    public operator fun invoke(vararg p: Any?): R
}
