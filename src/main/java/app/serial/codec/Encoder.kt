package app.serial.codec

import kotlinx.serialization.descriptors.SerialDescriptor as ElementDescriptor
import kotlinx.serialization.encoding.Encoder as OutputSink

/**
 * Writes value to the sink in the shape that descriptor describes.
 */
interface Encoder<T> {
    val descriptor: ElementDescriptor
    fun serialize(encoder: OutputSink, value: T)
}
