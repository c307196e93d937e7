/*
 * Combines Encoder and Decoder and merges their two descriptor properties into one.
 */
package app.serial.codec

import kotlinx.serialization.descriptors.SerialDescriptor

interface Codec<T> : Encoder<T>, Decoder<T> {
    override val descriptor: SerialDescriptor
}
