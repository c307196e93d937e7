/*
 * Reads a value of T from a kotlinx.serialization decoder, shaped by descriptor.
 */
package app.serial.codec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder as InputSource

interface Decoder<T> {
    val descriptor: SerialDescriptor
    fun deserialize(decoder: InputSource): T
}
