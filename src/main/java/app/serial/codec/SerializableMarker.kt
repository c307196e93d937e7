/*
 * Class annotation kept at run time, so reflection can find it.
 */
package app.serial.codec

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SerializableMarker
