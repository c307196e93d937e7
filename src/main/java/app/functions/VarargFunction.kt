package app.functions

import kotlin.Function as FunctionBase
import kotlin.jvm.internal.FunctionBase as h_2

interface VarargFunction<R> : FunctionBase<R>, h_2<R> {
    /**
     * Arguments arrive untyped, so implementations must check their count and types.
     */
    public operator fun invoke(vararg p: Any?): R
}
