/*
 * Writes a value of T to a kotlinx.serialization encoder, with descriptor giving its shape.
 */
package app.serial.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder as OutputSink

interface Encoder<T> {
    val descriptor: SerialDescriptor
    fun serialize(encoder: OutputSink, value: T)
}
