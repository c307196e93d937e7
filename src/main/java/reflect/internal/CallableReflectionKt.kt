/*
 * Maps Java methods and constructors to reflected callables by searching candidate lists and
 * comparing each candidate's Java member. It also maps callables, properties and types back to
 * their Java counterparts.
 */
package reflect.internal

import bq.a1_2
import bq.c0_2
import bq.n0_2
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.m_2
import mq.e_2
import yp.g
import yp.l_2
import yp.o_2
import yp.v_2
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.Arrays

// Static methods are looked up first in file facades, then in the companion object of the declaring class.
internal fun Method.getKotlinFunction(): g<*>? {
    if (Modifier.isStatic(this.modifiers)) {
        val container: c0_2? = this.getKotlinClass()
        // Once a container exists, its result is returned even when null, without trying the later
        // searches.
        if (container != null) {
            val data = container.c_4.invoke()
            val functions = (data.g.invoke() as Iterable<*>).filterIsInstance<g<*>>()
            return functions.firstOrNull { it.getJavaMethod() == this }
        }

        val companion = zp.b_2.a(Reflection.a(this.declaringClass))
        if (companion != null) {
            // Candidates here match by name, parameter types and return type instead of by
            // equality with this Method.
            val function = zp.b_2.c(companion).firstOrNull {
                val method: Method? = (it as g<*>).getJavaMethod()
                method != null
                    && method.name == this.name
                    && Arrays.equals(method.parameterTypes, this.parameterTypes)
                    && method.returnType == this.returnType
            }
            if (function != null) {
                return function as g<*>
            }
        }
    }

    return zp.b_2.c(Reflection.a(this.declaringClass)).firstOrNull {
        (it as g<*>).getJavaMethod() == this
    } as g<*>?
}

// Only file facades and multifile classes have a package container.
internal fun Member.getKotlinClass(): c0_2? {
    // Safe calls make a class without the header data give null, the same as any other kind.
    val kind = e_2.a_2.a(this.declaringClass)?.b?.a
    return when (kind) {
        zq.a_2.a_3.FILE_FACADE, zq.a_2.a_3.MULTIFILE_CLASS, zq.a_2.a_3.MULTIFILE_CLASS_PART -> c0_2(
            this.declaringClass
        )

        else -> null
    }
}

internal fun <T> Constructor<T>.getKotlinConstructor(): g<T>? {
    @Suppress("UNCHECKED_CAST")
    return (Reflection.a(this.declaringClass).g() as Iterable<*>).firstOrNull {
        (it as g<*>).getJavaConstructor() == this
    } as g<T>?
}

/**
 * getJavaMethod and getJavaConstructor read the same member and differ only in the as? cast, so
 * each yields null when the member is the other kind.
 */
internal fun g<*>.getJavaMethod(): Method? {
    val member: Member? = a1_2.a(this)?.v()?.b()
    return member as? Method
}

internal fun <T> g<out T>.getJavaConstructor(): Constructor<T>? {
    val member: Member? = a1_2.a(this)?.v()?.b()
    @Suppress("UNCHECKED_CAST")
    return member as? Constructor<T>
}

internal fun l_2<*>.getJavaField(): Field? {
    val property = a1_2.c(this)
    // Null when a1_2.c finds nothing; otherwise j's value is cast, which throws if it is neither a
    // Field nor null.
    return if (property != null) property.j.value as Field? else null
}

internal fun o_2.getJavaType(): Type {
    // The cast to n0_2 throws ClassCastException for other implementations; a null result falls
    // through to the m_2 check and then to v_2.b.
    val type: Type? = (this as n0_2).i()
    if (type != null) {
        return type
    }
    if (this is m_2) {
        val referenceType: Type? = this.i()
        if (referenceType != null) {
            return referenceType
        }
    }

    return v_2.b(this, false)
}
