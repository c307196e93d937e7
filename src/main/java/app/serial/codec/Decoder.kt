package app.serial.codec

import descriptors.ElementDescriptor
import streams.InputSource

/**
 * Reads a T from the source in the shape that descriptor describes.
 */
interface Decoder<T> {
    val descriptor: ElementDescriptor
    fun deserialize(decoder: InputSource): T
}
