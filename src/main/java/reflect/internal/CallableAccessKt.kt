/*
 * Checks and sets the Java accessibility flag of the JVM members behind a reflected callable,
 * choosing which members to touch by the callable's type. isAccessible returns false at the first
 * non-null member whose isAccessible is false, and true otherwise. makeAccessible calls
 * setAccessible(true) on the same members. Both throw UnsupportedOperationException for a type
 * that no branch handles.
 */
package reflect.internal

import bq.a1_2
import yp.c_2
import yp.g
import yp.h_2
import yp.l_2
import java.lang.reflect.AccessibleObject

internal fun isAccessible(c: c_2<*>): Boolean {
    // when takes the first matching branch; since the h_2 value is also cast to l_2, placing the
    // l_2 branch first would route it there and leave its setter unchecked.
    return when (c) {
        is h_2<*> -> {
            val field = (c as l_2<*>).getJavaField()
            // Null members are skipped, so a property with an accessible field and no getter still
            // yields true, while a private getter alone yields false.
            if (field != null && !field.isAccessible) return false
            val getter = (c as l_2<*>).getter.getJavaMethod()
            if (getter != null && !getter.isAccessible) return false
            val setter = c.setter.getJavaMethod()
            if (setter != null && !setter.isAccessible) return false

            true
        }

        is l_2<*> -> {
            val field = c.getJavaField()
            if (field != null && !field.isAccessible) return false
            val getter = c.getter.getJavaMethod()
            if (getter != null && !getter.isAccessible) return false

            true
        }

        is l_2.b_2<*> -> {
            val field = c.m().getJavaField()
            if (field != null && !field.isAccessible) return false
            val getter = c.getJavaMethod()
            if (getter != null && !getter.isAccessible) return false

            true
        }

        is h_2.a_2<*> -> {
            val field = c.m().getJavaField()
            if (field != null && !field.isAccessible) return false
            val setter = c.getJavaMethod()
            if (setter != null && !setter.isAccessible) return false

            true
        }

        is g<*> -> {
            val method = c.getJavaMethod()
            if (method != null && !method.isAccessible) return false
            // Besides the method and constructor, the member reached through a1_2.a(c)?.x()?.b()
            // is checked when it is an AccessibleObject.
            val caller = a1_2.a(c)?.x()
            val member = caller?.b() as? AccessibleObject
            if (member != null && !member.isAccessible) return false
            val constructor = c.getJavaConstructor()
            if (constructor != null && !constructor.isAccessible) return false

            true
        }

        else -> throw UnsupportedOperationException("Unknown callable: $c (${c::class.java})")
    }
}

/**
 * Mirrors isAccessible branch for branch, so the two must change together for isAccessible to
 * return true after this call.
 */
internal fun makeAccessible(c: c_2<*>) {
    when (c) {
        is h_2<*> -> {
            (c as l_2<*>).getJavaField()?.setAccessible(true)
            (c as l_2<*>).getter.getJavaMethod()?.setAccessible(true)
            c.setter.getJavaMethod()?.setAccessible(true)
        }

        is l_2<*> -> {
            c.getJavaField()?.setAccessible(true)
            c.getter.getJavaMethod()?.setAccessible(true)
        }

        is l_2.b_2<*> -> {
            c.m().getJavaField()?.setAccessible(true)
            c.getJavaMethod()?.setAccessible(true)
        }

        is h_2.a_2<*> -> {
            c.m().getJavaField()?.setAccessible(true)
            c.getJavaMethod()?.setAccessible(true)
        }

        is g<*> -> {
            c.getJavaMethod()?.setAccessible(true)
            val caller = a1_2.a(c)?.x()
            (caller?.b() as? AccessibleObject)?.setAccessible(true)
            c.getJavaConstructor()?.setAccessible(true)
        }

        else -> throw UnsupportedOperationException("Unknown callable: $c (${c::class.java})")
    }
}
