package app.serial.codec

import descriptors.ElementDescriptor
import streams.OutputSink

/**
 * Writes value to the sink in the shape that descriptor describes.
 */
interface Encoder<T> {
    val descriptor: ElementDescriptor
    fun serialize(encoder: OutputSink, value: T)
}
