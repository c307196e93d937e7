/*
 * Exposes x_2.e as a two-argument function reference named loadFunction with a fixed signature
 * string. invoke casts its arguments to x_2 and h_2, throwing ClassCastException for other types,
 * including null.
 */
package reflect.internal

import ar.h_2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import sr.x_2
import yp.f_2

internal object LoadFunctionReference : FunctionReference(2), Function2<Any?, Any?, Any?> {
    override fun getName(): String {
        return "loadFunction"
    }

    override fun getOwner(): f_2 {
        return Reflection.a(x_2::class.java)
    }

    override fun getSignature(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (p1 as x_2).e(p2 as h_2)
    }
}
