/*
 * Runtime class annotation naming a Codec class. When none is given, it names the Codec interface
 * itself.
 */
package app.serial.codec

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SerializerRef(val with: KClass<out Codec<*>> = Codec::class)
